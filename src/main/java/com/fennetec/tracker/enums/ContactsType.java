/*
 * Maps the two contact kinds, phone and email, to the codes 1 and 2 and back.
 */
package com.fennetec.tracker.enums;

public enum ContactsType {
    PHONE(1),
    EMAIL(2);

    /**
     * Returns null for any other code, so callers must check the result before using it.
     */
    public static ContactsType parse(int value) {
        for (int i = 0; i < ContactsType.values().length; i++) {
            if (ContactsType.values()[i].value == value) {
                return ContactsType.values()[i];
            }
        }
        return null;
    }

    public final int getValue() {
        return value;
    }

    private int value;

    ContactsType(int value) {
        this.value = value;
    }
}
