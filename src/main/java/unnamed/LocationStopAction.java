/*
 * On any emitted value, flushes the receiver's pending locations; with forceStop set, flush runs a
 * second time.
 */
package unnamed;

import com.fennetec.tracker.receivers.LocationReceiver;
import rx.functions.Action1;

public final class LocationStopAction implements Action1 {
	private final LocationReceiver receiver;
	private final boolean forceStop;

	public LocationStopAction(LocationReceiver r, boolean f) {
		receiver = r;
		forceStop = f;
	}

	@Override
	public final void call(final Object object) {
		final LocationReceiver r = receiver;
		final boolean f = forceStop;

		r.flush();

		if (f) {
			r.flush();
		}
	}
}
