package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;

/**
 * Shared stateless callback; ignores its argument and calls reservedA.
 */
public final class FcmHandlerA implements ActionCallback {
	private FcmHandlerA() {
	}

	public static final ActionCallback INSTANCE = new FcmHandlerA();

	@Override
	public final void call(final Object argObject) {
		FirebaseMessagingService.reservedA();
	}
}
