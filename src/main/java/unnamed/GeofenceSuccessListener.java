package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs that the geofences were registered.
 */
final class GeofenceSuccessListener implements OnSuccessListener<Void> {
    static final GeofenceSuccessListener INSTANCE = new GeofenceSuccessListener();

    @Override
    public void onSuccess(Void result) {
        Log.d("LocationTracker", "geofences added");
    }
}
