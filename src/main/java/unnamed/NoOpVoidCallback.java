/*
 * Singleton Action1 whose call discards its argument, reachable only through INSTANCE.
 */
package unnamed;

import rx.functions.Action1;

public final class NoOpVoidCallback implements Action1 {

    @Override
    public final void call(Object obj) {
    }

    private NoOpVoidCallback(){}

    public final static Action1 INSTANCE = new NoOpVoidCallback();
}
