/*
 * Singleton Rx action whose call discards its argument and has no effect.
 */
package unnamed;

import rx.functions.Action1;

public final class NoOpCallbackB implements Action1 {
	private NoOpCallbackB() {
	}

	public static final Action1 INSTANCE = new NoOpCallbackB();

	@Override
	public final void call(final Object object) {

	}
}
