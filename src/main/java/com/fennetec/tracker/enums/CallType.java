/*
 * Maps the four call kinds to the codes 1 to 4 and back.
 */
package com.fennetec.tracker.enums;

public enum CallType {
    INCOMING_CALL(1),
    CONVERSATION_CALL(2),
    LINE_BUSY(3),
    DEFAULT(4);

    /**
     * Any code outside 1 to 4 falls back to DEFAULT rather than null or an exception.
     */
    public static CallType parse(int value) {
        for (int i = 0; i < CallType.values().length; i++) {
            if (CallType.values()[i].value == value) {
                return CallType.values()[i];
            }
        }
        return DEFAULT;
    }

    public final int getValue() {
        return value;
    }

    private int value;

    CallType(int value) {
        this.value = value;
    }
}
