/*
 * Singleton Rx action that ignores its input and calls FirebaseMessagingService.reservedD on each
 * call.
 */
package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;
import rx.functions.Action1;

public final class FcmHandlerD implements Action1 {
	private FcmHandlerD() {
	}

	public static final Action1 INSTANCE = new FcmHandlerD();

	@Override
	public final void call(final Object object) {
		FirebaseMessagingService.reservedD();
	}
}
