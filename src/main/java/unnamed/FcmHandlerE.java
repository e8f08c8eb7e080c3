package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;

/**
 * Shared stateless callback; ignores its argument and calls reservedE.
 */
public final class FcmHandlerE implements ActionCallback {
    private FcmHandlerE() {
    }

    public static final ActionCallback INSTANCE = new FcmHandlerE();

    @Override
    public final void call(final Object argObject) {
        FirebaseMessagingService.reservedE();
    }
}
