/*
 * Maps the eight call states to the codes 1 to 8 and back.
 */
package com.fennetec.tracker.enums;

public enum CallStatusType {
    REQUESTING(1),
    WAITING(2),
    RINGING(3),
    CALL_ENDED(4),
    LINE_BUSY(5),
    INCOMING_CALL(6),
    FAILED_TO_CONNECT(7),
    DEFAULT(8);

    /**
     * An unknown code such as 0 or 9 is not rejected but mapped to FAILED_TO_CONNECT, so callers
     * never receive null.
     */
    public static CallStatusType parse(int value) {
        for (int i = 0; i < CallStatusType.values().length; i++) {
            if (CallStatusType.values()[i].value == value) {
                return CallStatusType.values()[i];
            }
        }
        return FAILED_TO_CONNECT;
    }

    public final int getValue() {
        return value;
    }

    private int value;

    CallStatusType(int value) {
        this.value = value;
    }
}
