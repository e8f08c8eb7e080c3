/*
 * Singleton Rx action that accepts any value and performs no work.
 */
package unnamed;

import rx.functions.Action1;

public final class NoOpCallbackD implements Action1 {
	private NoOpCallbackD() {
	}

	public static final Action1 INSTANCE = new NoOpCallbackD();

	@Override
	public final void call(final Object object) {

	}
}
