/*
 * Maps three device kinds to the codes 1 to 3 and back.
 */
package com.fennetec.tracker.enums;

public enum DeviceType {
    XIAOMI(1), MEIZU(2), OTHER(3);

    /**
     * Unrecognized codes map to OTHER, the same constant as code 3, so the two cases look alike
     * afterwards.
     */
    public static DeviceType parse(int value) {
        for (int i = 0; i < DeviceType.values().length; i++) {
            if (DeviceType.values()[i].value == value) {
                return DeviceType.values()[i];
            }
        }
        return OTHER;
    }

    public final int getValue() {
        return value;
    }

    private int value;

    DeviceType(int value) {
        this.value = value;
    }
}
