package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;

/**
 * Shared stateless callback; ignores its argument and calls reservedC.
 */
public final class FcmHandlerC implements ActionCallback {
	private FcmHandlerC() {
	}

	public static final ActionCallback INSTANCE = new FcmHandlerC();

	@Override
	public final void call(final Object argObject) {
		FirebaseMessagingService.reservedC();
	}
}
