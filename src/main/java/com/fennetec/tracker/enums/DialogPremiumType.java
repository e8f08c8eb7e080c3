/*
 * Maps the three premium dialog kinds to the codes 0 to 2 and back.
 */
package com.fennetec.tracker.enums;

public enum DialogPremiumType {
    REAL_TIME_LOCATION(0),
    VIDEO_CHAT(1),
    REMOVE_ADS(2);

    /**
     * Codes start at 0 here, and an unknown code falls back to REAL_TIME_LOCATION, the same result
     * as parse(0).
     */
    public static DialogPremiumType parse(int value) {
        for (int i = 0; i < DialogPremiumType.values().length; i++) {
            if (DialogPremiumType.values()[i].value == value) {
                return DialogPremiumType.values()[i];
            }
        }
        return REAL_TIME_LOCATION;
    }

    public final int getValue() {
        return value;
    }

    private int value;

    DialogPremiumType(int value) {
        this.value = value;
    }
}
