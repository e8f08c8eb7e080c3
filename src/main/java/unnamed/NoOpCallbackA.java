/*
 * Shared Rx action that ignores whatever value it receives and does nothing.
 */
package unnamed;

import rx.functions.Action1;

public final class NoOpCallbackA implements Action1 {
	private NoOpCallbackA() {
	}

	public static final Action1 INSTANCE = new NoOpCallbackA();

	@Override
	public final void call(final Object object) {

	}
}
