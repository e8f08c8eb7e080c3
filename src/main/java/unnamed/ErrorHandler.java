/*
 * Adapts an Rx error callback: it casts the argument to Throwable, calls onError, and swallows any
 * Exception that onError throws.
 */
package unnamed;

import rx.functions.Action1;

public abstract class ErrorHandler implements Action1 {
	@Override
	public void call(final Object argObject) {
		final Throwable arg = (Throwable) argObject;
		try {
			onError(arg);
		} catch (final Exception ignored) {

		}
	}

	public abstract void onError(Throwable error);
}
