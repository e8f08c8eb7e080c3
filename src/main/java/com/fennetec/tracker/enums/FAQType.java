/*
 * Maps the six FAQ sections to the codes 1 to 6 and back.
 */
package com.fennetec.tracker.enums;

public enum FAQType {
    GENERAL(1),
    CIRCLES(2),
    PREMIUM(3),
    MAP_AND_LOCATION(4),
    PLACES(5),
    ACCOUNT_AND_PROFILE(6);

    /**
     * An unknown code falls back to GENERAL, the same constant that parse(1) returns.
     */
    public static FAQType parse(int value) {
        for (int i = 0; i < FAQType.values().length; i++) {
            if (FAQType.values()[i].value == value) {
                return FAQType.values()[i];
            }
        }
        return GENERAL;
    }

    public final int getValue() {
        return value;
    }

    private int value;

    FAQType(int value) {
        this.value = value;
    }
}
