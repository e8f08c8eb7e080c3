/*
 * Helpers for Play Services geofencing: they build never-expiring circular geofences, remove
 * registered ones, and supply the PendingIntent that routes transitions to
 * GeofenceTransitionsIntentService. The intent is cached in a static field, so every caller in the
 * process gets the same one.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fennetec.tracker.services.GeofenceTransitionsIntentService;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceHelper {
	private static PendingIntent sPendingIntent;

	public static void removeAllGeofences(Context context) {
		GeofencingClient c = LocationServices.getGeofencingClient(context);
		final List<String> ids = new ArrayList<>();
		// Removal covers a fixed set of ten request IDs (main, big, and id0 to id7), then
		// everything registered with the transition intent. Both outcomes are ignored through the
		// no-op listeners.
		ids.add("com.fennetec.tracker.GEOFENCE.main");
		ids.add("com.fennetec.tracker.GEOFENCE.big");
		for (int i = 0; i < 8; i++) {
			ids.add("com.fennetec.tracker.GEOFENCE.id" + i);
		}
		c.removeGeofences(ids)
				.addOnSuccessListener(NoOpSuccessListener.INSTANCE)
				.addOnFailureListener(NoOpFailureListener.INSTANCE);
		c.removeGeofences(getTransitionPendingIntent(context))
				.addOnSuccessListener(NoOpSuccessListener.INSTANCE)
				.addOnFailureListener(NoOpFailureListener.INSTANCE);
	}

	public static Geofence buildGeofence(final String id, final double lat, final double lng, final int rad, final int types) {
		return new Geofence.Builder().setRequestId(id).setCircularRegion(lat, lng, rad)
				.setExpirationDuration(Geofence.NEVER_EXPIRE)
				.setTransitionTypes(types).build();
	}

	public static PendingIntent getTransitionPendingIntent(Context context) {
		if (sPendingIntent != null) {
			return sPendingIntent;
		} else {
			Intent intent = new Intent(context, GeofenceTransitionsIntentService.class);
			// Uses request code 0 with FLAG_UPDATE_CURRENT; the first context passed creates the
			// intent, and contexts passed on later calls are ignored.
			sPendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			return sPendingIntent;
		}
	}
}
