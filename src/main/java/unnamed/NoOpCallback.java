/*
 * Shared Action1 singleton whose call ignores its argument, for subscriptions whose emitted values
 * need no handling.
 */
package unnamed;

import rx.functions.Action1;

public final class NoOpCallback implements Action1 {
    public static final Action1 INSTANCE = new NoOpCallback();

    private NoOpCallback() {
        super();
    }

    @Override
    public void call(Object v) {
        // ignore
    }
}
