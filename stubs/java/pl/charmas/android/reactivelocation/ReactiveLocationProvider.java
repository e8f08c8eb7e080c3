// Stand-in for android-reactive-location's ReactiveLocationProvider (pl.charmas, not served by any
// registry; the real one wraps Play services): Observables over Android's own LocationManager and
// Geocoder. getUpdatedLocation takes the Play services LocationRequest stand-in.
package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class ReactiveLocationProvider {

    private final Context ctx;

    public ReactiveLocationProvider(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Emits the most recent last known fix of the enabled providers, if any, then completes; like
     * the library (which waits for Play services to connect), later on the main thread, so a caller
     * holds its Subscription before the fix arrives.
     */
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(Subscriber<? super Location> subscriber) {
                LocationManager manager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
                Location best = null;
                try {
                    for (String provider : manager.getProviders(true)) {
                        Location location = manager.getLastKnownLocation(provider);
                        if (location != null && (best == null || location.getTime() > best.getTime())) {
                            best = location;
                        }
                    }
                } catch (SecurityException e) {
                    subscriber.onError(e);
                    return;
                }
                if (best != null) {
                    subscriber.onNext(best);
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits each fix that LocationManager delivers for the request: GPS for high accuracy when it
     * is enabled, else the network provider, else the passive one. Unsubscribing stops the updates.
     */
    public Observable<Location> getUpdatedLocation(final LocationRequest request) {
        return Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                final LocationManager manager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
                String provider = LocationManager.PASSIVE_PROVIDER;
                if (request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                        && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    provider = LocationManager.GPS_PROVIDER;
                } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    provider = LocationManager.NETWORK_PROVIDER;
                }
                final LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        subscriber.onNext(location);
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
                try {
                    manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
                } catch (SecurityException e) {
                    subscriber.onError(e);
                    return;
                }
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        manager.removeUpdates(listener);
                    }
                }));
            }
        });
    }

    /** Emits the Geocoder's addresses for a point, then completes. */
    public Observable<List<Address>> getReverseGeocodeObservable(final double latitude, final double longitude, final int maxResults) {
        return Observable.create(new Observable.OnSubscribe<List<Address>>() {
            @Override
            public void call(Subscriber<? super List<Address>> subscriber) {
                try {
                    subscriber.onNext(new Geocoder(ctx).getFromLocation(latitude, longitude, maxResults));
                    subscriber.onCompleted();
                } catch (IOException | IllegalArgumentException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /** Emits the Geocoder's addresses for a place name, then completes. */
    public Observable<List<Address>> getGeocodeObservable(final String locationName, final int maxResults) {
        return Observable.create(new Observable.OnSubscribe<List<Address>>() {
            @Override
            public void call(Subscriber<? super List<Address>> subscriber) {
                try {
                    subscriber.onNext(new Geocoder(ctx).getFromLocationName(locationName, maxResults));
                    subscriber.onCompleted();
                } catch (IOException | IllegalArgumentException e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
