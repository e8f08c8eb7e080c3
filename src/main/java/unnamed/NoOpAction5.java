/*
 * Shared do-nothing Rx action, passed as the reconnect timer's error handler.
 */
package unnamed;

import rx.functions.Action1;

final class NoOpAction5 implements Action1 {

    static final Action1 NO_OP = new NoOpAction5();

    private NoOpAction5() { }

    @Override
    public final void call(Object o) {
    }
}
