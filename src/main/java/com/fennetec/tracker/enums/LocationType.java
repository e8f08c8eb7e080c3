/*
 * Tags location sources with integer codes. The codes are not contiguous (0 to 4, 6, 10 and 11),
 * and no method maps a code back to its constant.
 */
package com.fennetec.tracker.enums;

public enum LocationType {
    EMPTY(0),
    PLAY_SERVICES_LOCATION(1),
    GPS_LOCATION(2),
    NETWORK_LOCATION(3),
    PASSIVE_LOCATION(4),
    WIFI_LOCATION(6),
    GEOFENCE_EXIT_LOCATION(10),
    GEOFENCE_ENTER_LOCATION(11);

    public final int getValue() {
        return value;
    }

    private int value;

    LocationType(int value) {
        this.value = value;
    }
}
