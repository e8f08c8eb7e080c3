/*
 * Shared Rx action that calls FirebaseMessagingService.reservedC whenever it fires, ignoring the
 * value passed in.
 */
package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;
import rx.functions.Action1;

public final class FcmHandlerC implements Action1 {
	private FcmHandlerC() {
	}

	public static final Action1 INSTANCE = new FcmHandlerC();

	@Override
	public final void call(final Object argObject) {
		FirebaseMessagingService.reservedC();
	}
}
