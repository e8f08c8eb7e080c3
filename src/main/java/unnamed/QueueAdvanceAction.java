/*
 * Runs after a queued call terminates: it drops the finished head, then starts the next call.
 */
package unnamed;

import rx.functions.Action0;

final class QueueAdvanceAction implements Action0 {
	private final CallQueue queue;

	QueueAdvanceAction(CallQueue q) {
		queue = q;
	}

	@Override
	public final void call() {
		queue.removeHead();
		queue.runHead();
	}
}
