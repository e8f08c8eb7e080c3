/*
 * Singleton Rx action that discards its argument and calls FirebaseMessagingService.reservedB on
 * every emission.
 */
package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;
import rx.functions.Action1;

public final class FcmHandlerB implements Action1 {
	private FcmHandlerB() {
	}

	public static final Action1 INSTANCE = new FcmHandlerB();

	@Override
	public final void call(final Object argObject) {
		FirebaseMessagingService.reservedB();
	}
}
