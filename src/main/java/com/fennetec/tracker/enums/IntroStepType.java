/*
 * Maps the three intro steps to the codes 1 to 3 and back.
 */
package com.fennetec.tracker.enums;

public enum IntroStepType {
    INVITE(1),
    PLACE(2),
    WELCOME(3);

    /**
     * An unknown code falls back to WELCOME, the same result as parse(3).
     */
    public static IntroStepType parse(int value) {
        for (int i = 0; i < IntroStepType.values().length; i++) {
            if (IntroStepType.values()[i].value == value) {
                return IntroStepType.values()[i];
            }
        }
        return WELCOME;
    }

    public final int getValue() {
        return value;
    }

    private int value;

    IntroStepType(int value) {
        this.value = value;
    }
}
