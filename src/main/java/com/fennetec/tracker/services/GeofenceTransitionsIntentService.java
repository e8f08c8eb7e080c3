package com.fennetec.tracker.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.enums.LocationType;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

import unnamed.Analytics;
import unnamed.TestLocation;

/**
 * Each geofence intent is handled one at a time on the IntentService worker thread, so reading and
 * then writing the stored last location cannot interleave between deliveries.
 */
public class GeofenceTransitionsIntentService extends IntentService {

    /**
     * The name argument is ignored; both constructors use the same worker name. The no-argument
     * constructor is the one the system uses to create the service.
     */
    public GeofenceTransitionsIntentService(String name) {
        super("GeofenceTransitionsIntentService");
    }

    public GeofenceTransitionsIntentService() {
        super("GeofenceTransitionsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent eventLocation = GeofencingEvent.fromIntent(intent);
        if (eventLocation != null && !eventLocation.hasError()) {
            Location triggeringLocation = eventLocation.getTriggeringLocation();
            if (triggeringLocation != null) {
                new StringBuilder().append("onHandleIntent: triggeringLocation - ").append(triggeringLocation).toString();
                int transition = eventLocation.getGeofenceTransition();
                // Only enter and exit transitions are handled. Other transitions leave the stored
                // location untouched and send nothing.
                if (transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    ((MApplication) getApplicationContext().getApplicationContext()).appComponent.getUserProfile();
                    // A missing value reads as -1. A delivery counts as a repeat only when
                    // latitude, longitude and fix time all match exactly.
                    double lastGeofenceLatitude = Analytics.get("last_geofence_latitude", -1d).doubleValue();
                    double lastGeofenceLongitude = Analytics.get("last_geofence_longitude", -1d).doubleValue();
                    long lastGeofenceDate = Analytics.get("last_geofence_date", -1L).longValue();
                    // The same transition can be delivered more than once; skip a location already handled
                    if (lastGeofenceLatitude == triggeringLocation.getLatitude() && lastGeofenceLongitude == triggeringLocation.getLongitude() && lastGeofenceDate == triggeringLocation.getTime()) {
                        new StringBuilder().append("onHandleIntent: same location - ").append(triggeringLocation).toString();
                    } else {
                        describeGeofences(eventLocation.getTriggeringGeofences());
                        LocationType type = transition == Geofence.GEOFENCE_TRANSITION_ENTER ? LocationType.GEOFENCE_ENTER_LOCATION : LocationType.GEOFENCE_EXIT_LOCATION;
                        TestLocation location = new TestLocation(triggeringLocation, type);
                        double latitude = triggeringLocation.getLatitude();
                        double longitude = triggeringLocation.getLongitude();
                        long time = triggeringLocation.getTime();
                        // The location is stored before it is sent, so a redelivery of this fix is
                        // skipped even if the send fails.
                        Analytics.put("last_geofence_latitude", latitude);
                        Analytics.put("last_geofence_longitude", longitude);
                        Analytics.put("last_geofence_date", time);
                        ((MApplication) getApplicationContext()).appComponent.getLocationSender().sendLocation(location, true);
                    }
                }
            }
        } else if (eventLocation != null) {
            // An event with an error is not processed any further.
            new StringBuilder().append("errorMessage - ").append(eventLocation.getErrorCode()).toString();
        }
    }

    private static String describeGeofences(List<Geofence> geofences) {
        String descriptor = "";
        for (Geofence geofence : geofences) {
            descriptor += "---" + geofence.toString();
        }
        return descriptor;
    }
}
