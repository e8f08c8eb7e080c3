/*
 * Shared Rx action that ignores each emitted value and does nothing.
 */
package unnamed;

import rx.functions.Action1;

public final class NoOpCallbackE implements Action1 {
	private NoOpCallbackE() {
	}

	public static final Action1 INSTANCE = new NoOpCallbackE();

	@Override
	public final void call(final Object object) {

	}
}
