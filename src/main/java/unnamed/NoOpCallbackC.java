/*
 * Shared do-nothing Rx action, used where a callback is required but unused.
 */
package unnamed;

import rx.functions.Action1;

public final class NoOpCallbackC implements Action1 {
	private NoOpCallbackC() {
	}

	public static final Action1 INSTANCE = new NoOpCallbackC();

	@Override
	public final void call(final Object object) {

	}
}
