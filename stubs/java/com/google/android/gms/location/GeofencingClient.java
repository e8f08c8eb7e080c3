// Stand-in for Play services location's GeofencingClient (com.google.android.gms.location):
// geofencing needs Play services. The geofences added are kept for the running application; the
// client listens to Android's own LocationManager (the passive provider, which hears every fix,
// so a run can set the device's location) and sends the geofences' PendingIntent, with the
// transition, the geofences and the location (read by GeofencingEvent), when a fix enters or
// leaves one. The first fix after adding (the last known one, if any) reports only what the
// request's initial trigger asks for.
package com.google.android.gms.location;

import android.app.ActivityThread;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeofencingClient {

    /** A geofence as added, with the place last seen: null before the first fix. */
    private static final class Watched {
        final Geofence.Region geofence;
        final PendingIntent pendingIntent;
        final int initialTrigger;
        final long expiresAt;
        Boolean inside;

        Watched(Geofence.Region geofence, PendingIntent pendingIntent, int initialTrigger) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
            this.expiresAt = geofence.expirationDuration < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + geofence.expirationDuration;
        }
    }

    private static final List<Watched> watched = new ArrayList<>();
    private static Context owner;
    private static LocationListener listener;

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (watched) {
            try {
                startWatching(context);
            } catch (SecurityException e) {
                return Tasks.forException(e);
            }
            for (Geofence geofence : request.geofences) {
                removeById(geofence.getRequestId());
                watched.add(new Watched((Geofence.Region) geofence, pendingIntent, request.initialTrigger));
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location last = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (last != null) {
                onLocation(last);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> requestIds) {
        synchronized (watched) {
            forCurrentApplication(context);
            for (String id : requestIds) {
                removeById(id);
            }
            stopWatchingIfEmpty();
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (watched) {
            forCurrentApplication(context);
            removeGeofencesOf(pendingIntent);
            stopWatchingIfEmpty();
        }
        return Tasks.forResult(null);
    }

    static Geofence findGeofence(final String requestId) {
        synchronized (watched) {
            for (Watched w : watched) {
                if (w.geofence.requestId.equals(requestId)) {
                    return w.geofence;
                }
            }
        }
        return () -> requestId;
    }

    private static void removeById(String requestId) {
        for (Iterator<Watched> it = watched.iterator(); it.hasNext(); ) {
            if (it.next().geofence.requestId.equals(requestId)) {
                it.remove();
            }
        }
    }

    /** Geofences belong to one application; a new one (a new run) starts with none. */
    private static void forCurrentApplication(Context context) {
        Context application = ActivityThread.currentApplication() != null ? ActivityThread.currentApplication() : context;
        if (owner != null && owner != application) {
            watched.clear();
            listener = null;
        }
        owner = application;
    }

    private static void startWatching(Context context) {
        forCurrentApplication(context);
        if (listener == null) {
            LocationListener newListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    synchronized (watched) {
                        onLocation(location);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, newListener, Looper.getMainLooper());
            listener = newListener;
        }
    }

    private static void stopWatchingIfEmpty() {
        if (watched.isEmpty() && listener != null && owner != null) {
            ((LocationManager) owner.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
            listener = null;
        }
    }

    private static void onLocation(Location location) {
        List<Watched> entered = new ArrayList<>();
        List<Watched> exited = new ArrayList<>();
        long now = SystemClock.elapsedRealtime();
        for (Iterator<Watched> it = watched.iterator(); it.hasNext(); ) {
            Watched w = it.next();
            if (now >= w.expiresAt) {
                it.remove();
                continue;
            }
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), w.geofence.latitude, w.geofence.longitude, distance);
            boolean inside = distance[0] <= w.geofence.radius;
            boolean report = w.inside == null
                    ? (w.initialTrigger & (inside ? GeofencingRequest.INITIAL_TRIGGER_ENTER : GeofencingRequest.INITIAL_TRIGGER_EXIT)) != 0
                    : w.inside != inside;
            w.inside = inside;
            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            if (report && (w.geofence.transitionTypes & transition) != 0) {
                (inside ? entered : exited).add(w);
            }
        }
        send(entered, Geofence.GEOFENCE_TRANSITION_ENTER, location);
        send(exited, Geofence.GEOFENCE_TRANSITION_EXIT, location);
        stopWatchingIfEmpty();
    }

    /** One intent per PendingIntent, naming all of its geofences that made this transition. */
    private static void send(List<Watched> triggered, int transition, Location location) {
        while (!triggered.isEmpty()) {
            PendingIntent pendingIntent = triggered.get(0).pendingIntent;
            ArrayList<String> ids = new ArrayList<>();
            for (Iterator<Watched> it = triggered.iterator(); it.hasNext(); ) {
                Watched w = it.next();
                if (w.pendingIntent.equals(pendingIntent)) {
                    ids.add(w.geofence.requestId);
                    it.remove();
                }
            }
            Intent fillIn = new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putStringArrayListExtra(GeofencingEvent.EXTRA_GEOFENCES, ids)
                    .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
            try {
                pendingIntent.send(owner, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                removeGeofencesOf(pendingIntent);
            }
        }
    }

    private static void removeGeofencesOf(PendingIntent pendingIntent) {
        for (Iterator<Watched> it = watched.iterator(); it.hasNext(); ) {
            if (it.next().pendingIntent.equals(pendingIntent)) {
                it.remove();
            }
        }
    }
}
