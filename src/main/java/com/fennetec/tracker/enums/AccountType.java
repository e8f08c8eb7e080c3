/*
 * Maps the three account kinds to the integer codes 1, 2 and 3, and parse maps a code back to its
 * kind.
 */
package com.fennetec.tracker.enums;

public enum AccountType {
    EMAIL(1),
    GOOGLE(2),
    FACEBOOK(3);


    private int typeValue;

    /**
     * Scans the constants one by one. Unlike the other parse methods in these enums, an unknown
     * code such as parse(4) throws IllegalArgumentException instead of returning a fallback.
     */
    public static AccountType parse(int type) {
        for (int i = 0; i < AccountType.values().length; i++) {
            if (AccountType.values()[i].typeValue == type) {
                return AccountType.values()[i];
            }
        }
        throw new IllegalArgumentException("Incorrect type value - " + type);
    }

    AccountType(int typeValue) {
        this.typeValue = typeValue;
    }

    public final int getTypeValue() {
        return typeValue;
    }

    @Override
    public final String toString() {
        return "AccountType{"
                + "typeValue=" + typeValue
                + '}';
    }
}
