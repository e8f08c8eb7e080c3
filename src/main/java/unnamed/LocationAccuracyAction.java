/*
 * Buffers each location fix in the receiver while the receiver has a subscription, and can flush
 * once a fix is accurate enough.
 */
package unnamed;

import android.location.Location;

import com.fennetec.tracker.receivers.LocationReceiver;
import rx.functions.Action1;

public final class LocationAccuracyAction implements Action1 {
	private final LocationReceiver receiver;
	private final boolean stopWhenAccurate;
	private final int accuracyThreshold;

	public LocationAccuracyAction(LocationReceiver r, boolean s, int t) {
		receiver = r;
		stopWhenAccurate = s;
		accuracyThreshold = t;
	}

	@Override
	public final void call(final Object locationObject) {
		final LocationReceiver r = receiver;
		final boolean s = stopWhenAccurate;
		final int t = accuracyThreshold;
		final Location location = (Location) locationObject;
		new StringBuilder("with params: location = [").append(location).append(']');
		if (r.subscription != null && location.getAccuracy() != 0.0f) {
			r.pendingLocations.add(location);
			// Accuracy is in metres: with a threshold of 50, a 20 m fix flushes, while an 80 m fix
			// is only buffered. Fixes of exactly 0.0, which Android reports when accuracy is
			// unknown, are dropped above.
			if (s && location.getAccuracy() < t) {
				r.flush();
			}
		}
	}
}
