package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;

/**
 * Shared stateless callback; ignores its argument and calls reservedD.
 */
public final class FcmHandlerD implements ActionCallback {
	private FcmHandlerD() {
	}

	public static final ActionCallback INSTANCE = new FcmHandlerD();

	@Override
	public final void call(final Object object) {
		FirebaseMessagingService.reservedD();
	}
}
