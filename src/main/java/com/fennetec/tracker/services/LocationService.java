/*
 * Defines a started service that asks the system to recreate it after it is killed and that
 * refuses binding. The constructor records its creation time in milliseconds and an empty location
 * list. onDestroy removes location updates, but only when both a location manager and a listener
 * are set.
 */
package com.fennetec.tracker.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class LocationService extends Service {

    private long lastUpdateTime;
    private List<Location> locations;
    private LocationManager locationManager;
    private LocationListener locationListener;

    public LocationService() {
        this.lastUpdateTime = System.currentTimeMillis();
        locations = new ArrayList<>();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY makes the system recreate the service after it is killed and call this
        // method again with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeUpdates needs the listener that was registered, so nothing is removed unless both
        // fields are set.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }
}
