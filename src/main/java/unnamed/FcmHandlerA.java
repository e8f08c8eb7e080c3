/*
 * Singleton Rx action that ignores the emitted value and calls FirebaseMessagingService.reservedA
 * each time it fires.
 */
package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;
import rx.functions.Action1;

public final class FcmHandlerA implements Action1 {
	private FcmHandlerA() {
	}

	public static final Action1 INSTANCE = new FcmHandlerA();

	@Override
	public final void call(final Object argObject) {
		FirebaseMessagingService.reservedA();
	}
}
