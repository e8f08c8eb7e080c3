/*
 * Shared stateless Action1 that ignores whatever value it receives.
 */
package unnamed;

import rx.functions.Action1;

final class EmptyCallback implements Action1 {
	static final Action1 INSTANCE = new EmptyCallback();

	private EmptyCallback() {}

	@Override
	public void call(Object s) {
	}
}
