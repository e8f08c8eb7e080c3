/*
 * Wraps a queued call so that it subscribes on the queue's single thread and advances the queue
 * once it terminates.
 */
package unnamed;

import rx.Observable;

final class QueueCallFunc implements Observable.Transformer {
	private final CallQueue owner;

	@Override
	public final Object call(final Object value) {
		return ((Observable) value)
				.subscribeOn(owner.scheduler)
				.doAfterTerminate(new QueueAdvanceAction(owner));
	}

	QueueCallFunc(CallQueue o) {
		owner = o;
	}
}
