// Stand-in for AdColony's AdColonyZone (com.adcolony.sdk): the zone of a request.
package com.adcolony.sdk;

public class AdColonyZone {

    private final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }
}
