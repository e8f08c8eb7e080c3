/*
 * Attaches a selectable count to each settings type: 2 for MAP and DISTANCE, and 3 for ALERTS and
 * BATTERY.
 */
package com.fennetec.tracker.enums;

public enum AppSettingsType {
    MAP(2),
    DISTANCE(2),
    ALERTS(3),
    BATTERY(3);

    private final int selectableCount;

    AppSettingsType(int selectableCount) {
        this.selectableCount = selectableCount;
    }

    public final int getSelectableCount() {
        return selectableCount;
    }
}
