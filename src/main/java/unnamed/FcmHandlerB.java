package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;

/**
 * Shared stateless callback; ignores its argument and calls reservedB.
 */
public final class FcmHandlerB implements ActionCallback {
	private FcmHandlerB() {
	}

	public static final ActionCallback INSTANCE = new FcmHandlerB();

	@Override
	public final void call(final Object argObject) {
		FirebaseMessagingService.reservedB();
	}
}
