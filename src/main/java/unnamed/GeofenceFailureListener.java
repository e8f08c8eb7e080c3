package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs why the geofences could not be registered.
 */
final class GeofenceFailureListener implements OnFailureListener {
    static final GeofenceFailureListener INSTANCE = new GeofenceFailureListener();

    @Override
    public void onFailure(Exception e) {
        Log.w("LocationTracker", "geofences not added", e);
    }
}
