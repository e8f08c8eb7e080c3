package com.fennetec.tracker.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.enums.LocationType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import unnamed.AppPreferences;
import unnamed.LocationAccuracyAction;
import unnamed.LocationStopAction;
import unnamed.TestLocation;

/**
 * One location fix on request (the app's start, a push asking where the member is): location
 * updates are collected until one is within the satisfying accuracy or 30 seconds have passed, then
 * the most accurate one is uploaded.
 */
public class LocationReceiver extends BroadcastReceiver {
    /** Set while the fix is being taken. */
    public Subscription subscription;
    public final List<Location> pendingLocations = new ArrayList<>();
    private Subscription timeout;
    private MApplication app;
    private PendingResult pendingResult;

    public static Intent createLocationIntent(Context context) {
        return new Intent(context, LocationReceiver.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        app = (MApplication) context.getApplicationContext();
        pendingResult = goAsync();
        subscription = app.appComponent.getLocationTracker().getLocationUpdates()
                .subscribe(new LocationAccuracyAction(this, true, AppPreferences.getSatisfyAccuracy()), error -> flush());
        timeout = Observable.timer(30, TimeUnit.SECONDS).subscribe(new LocationStopAction(this, false), error -> { });
    }

    /** Stops listening and uploads the most accurate location collected, if any. */
    public final synchronized void flush() {
        if (subscription == null) {
            return;
        }
        subscription.unsubscribe();
        subscription = null;
        timeout.unsubscribe();
        Location best = null;
        for (Location location : pendingLocations) {
            if (best == null || location.getAccuracy() < best.getAccuracy()) {
                best = location;
            }
        }
        pendingLocations.clear();
        if (best != null) {
            app.appComponent.getLocationSender().sendLocation(new TestLocation(best, typeOf(best)), false);
        }
        if (pendingResult != null) {
            pendingResult.finish();
            pendingResult = null;
        }
    }

    private static LocationType typeOf(Location location) {
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            return LocationType.GPS_LOCATION;
        } else if (LocationManager.NETWORK_PROVIDER.equals(location.getProvider())) {
            return LocationType.NETWORK_LOCATION;
        } else if (LocationManager.PASSIVE_PROVIDER.equals(location.getProvider())) {
            return LocationType.PASSIVE_LOCATION;
        }
        return LocationType.PLAY_SERVICES_LOCATION;
    }
}
