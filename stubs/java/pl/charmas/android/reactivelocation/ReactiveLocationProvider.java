package pl.charmas.android.reactivelocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Stand-in for android-reactive-location's ReactiveLocationProvider (pl.charmas, not served by any
 * registry; the real one wraps Play services): Observables over Android's own LocationManager and
 * Geocoder.
 */
public class ReactiveLocationProvider {

    private final Context ctx;

    public ReactiveLocationProvider(Context ctx) {
        this.ctx = ctx;
    }

    /** Emits the most recent last known fix of the enabled providers, if any, then completes. */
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
