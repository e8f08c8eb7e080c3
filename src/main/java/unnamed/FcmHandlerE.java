/*
 * Shared singleton Rx action that disregards the emitted value and calls
 * FirebaseMessagingService.reservedE every time it runs.
 */
package unnamed;

import com.fennetec.tracker.services.firebase.FirebaseMessagingService;
import rx.functions.Action1;

public final class FcmHandlerE implements Action1 {
    private FcmHandlerE() {
    }

    public static final Action1 INSTANCE = new FcmHandlerE();

    @Override
    public final void call(final Object argObject) {
        FirebaseMessagingService.reservedE();
    }
}
