/*
 * Wraps a ReactiveLocationProvider to stream location fixes, read the last known fix, reverse
 * geocode coordinates and register geofences around a point. geocode hands a lookup with a 5000 ms
 * timeout to RetryPolicy.withRetry with 5 and delivers on the main thread; geocodeAddress uses 3,
 * runs on two private single-thread schedulers and turns the first result into a string;
 * reverseGeocode returns the raw provider Observable. setGeofences replaces registered geofences
 * with ten: two exit fences on the point and a ring of eight around it.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import android.support.v4.content.ContextCompat;
import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class LocationTracker {

    /**
     * geocodeAddress subscribes on the first executor's thread and observes on the second's,
     * keeping lookups off the main thread.
     */
    private final Scheduler ioScheduler;
    private final Scheduler observeScheduler;

    /**
     * priority and interval are read only while the constructor builds locationRequest; changing
     * priority later does not change the request.
     */
    public int priority;
    private int interval;
    public ReactiveLocationProvider locationProvider;
    private LocationRequest locationRequest;

    public LocationTracker(Context context) {
        ioScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        observeScheduler = Schedulers.from(Executors.newSingleThreadExecutor());
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        interval = 100;
        locationProvider = new ReactiveLocationProvider(context);
        locationRequest =
                LocationRequest.create()
                        .setPriority(priority)
                        .setInterval(interval);
    }

    public final Observable<Location> getLocationUpdates() {
        return locationProvider.getUpdatedLocation(locationRequest);
    }

    public final Observable<Location> getLastKnownLocation() {
        return locationProvider.getLastKnownLocation();
    }

    public final Observable<List<Address>> geocode(double latitude, double longitude) {
        return RetryPolicy.withRetry(locationProvider.getReverseGeocodeObservable(latitude, longitude, 1)
                        .timeout(5000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                5L);
    }

    public final Observable<String> geocodeAddress(double latitude, double longitude) {
        new StringBuilder("with params: latitude = [").append(latitude).append("], longitude = [").append(longitude).append(']');
        // Coordinates with a zero component are ignored
        if (latitude == 0 || longitude == 0) {
            // Emits an empty string at once, unlike the error AddressFormatter2 raises for an
            // empty lookup result.
            return Observable.just("");
        }
        // withRetry wraps only the raw lookup, so an empty-address error thrown by
        // AddressFormatter2 in the flatMap reaches the subscriber without being retried.
        return RetryPolicy.withRetry(locationProvider.getReverseGeocodeObservable(latitude, longitude, 1)
                        .subscribeOn(ioScheduler)
                        .observeOn(observeScheduler),
                3L)
                .flatMap(AddressFormatter2.INSTANCE)
                .observeOn(observeScheduler);
    }

    public final Observable<List<Address>> reverseGeocode(double latitude, double longitude) {
        return locationProvider.getReverseGeocodeObservable(latitude, longitude, 1);
    }

    /**
     * synchronized, so two calls on one tracker run their bodies one after the other; without fine
     * location permission nothing is removed or added.
     */
    public final synchronized void setGeofences(double latitude, double longitude, Context context) {
        GeoPoint location = new TestLocation(latitude, longitude);
        int permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            GeofenceHelper.removeAllGeofences(context);
            GeofencingClient geofencingClient = LocationServices.getGeofencingClient(context);
            List<Geofence> geofences = new ArrayList<>();

            // Both centre fences fire only on exit, with radii 200 and 2500 passed to
            // GeofenceHelper.buildGeofence.
            geofences.add(GeofenceHelper.buildGeofence("com.fennetec.tracker.GEOFENCE.main", location.getLatitude(),
                    location.getLongitude(), 200, Geofence.GEOFENCE_TRANSITION_EXIT));
            geofences.add(GeofenceHelper.buildGeofence("com.fennetec.tracker.GEOFENCE.big", location.getLatitude(),
                    location.getLongitude(), 2500, Geofence.GEOFENCE_TRANSITION_EXIT));

            // angular distance (in radians) of the surrounding geofences from the centre
            double radMain = 9.40719022906508e-05;
            // Places eight points at bearings 0, 45 up to 315 degrees, each radMain radians of arc
            // from the centre, using the spherical destination-point formula, and gives each a 400
            // radius fence that fires on entry and exit. Example: at bearing 0 the sine is 0, so
            // the atan2 term is 0 and only latitude moves, by radMain radians north.
            for (int i = 0; i < 8; i++) {
                double radBearingPoint = Math.toRadians((double) i * 45);
                double lat2 = Math.asin(Math.sin(Math.toRadians(location.getLatitude())) * Math.cos(radMain)
                        + Math.cos(Math.toRadians(location.getLatitude())) * Math.sin(radMain)
                        * Math.cos(radBearingPoint));
                double lon2 = Math.toRadians(location.getLongitude()) + Math.atan2(Math.sin(radBearingPoint) * Math.sin(radMain)
                        * Math.cos(Math.toRadians(location.getLatitude())), Math.cos(radMain) - Math.sin(Math.toRadians(location.getLatitude()))
                        * Math.sin(lat2));
                geofences.add(GeofenceHelper.buildGeofence("com.fennetec.tracker.GEOFENCE.id" + i, Math.toDegrees(lat2), Math.toDegrees(lon2), 400, Geofence.GEOFENCE_TRANSITION_ENTER
                                | Geofence.GEOFENCE_TRANSITION_EXIT));
            }

            // The initial trigger is dwell rather than enter, so being inside a fence when it is
            // registered does not raise an enter event.
            GeofencingRequest request = new GeofencingRequest.Builder()
                    .addGeofences(geofences)
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                    .build();
            // Both listeners are no-op instances, so the caller learns nothing about whether
            // registration succeeded.
            geofencingClient.addGeofences(request, GeofenceHelper.getTransitionPendingIntent(context))
                    .addOnSuccessListener(NoOpSuccessListener.INSTANCE).addOnFailureListener(NoOpFailureListener.INSTANCE);
        }
    }

    /**
     * Only removes registered geofences; none are added.
     */
    public static void initGeofences(Context context) {
        GeofenceHelper.removeAllGeofences(context);
    }
}
