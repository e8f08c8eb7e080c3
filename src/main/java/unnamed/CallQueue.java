/*
 * Runs queued Rx REST calls one at a time on a single background thread. enqueue wraps each call
 * so that it subscribes on that thread and, once it terminates, QueueAdvanceAction removes it and
 * runs the next one, so the head of the queue is the call in flight.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executors;

import retrofit2.Response;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;

public final class CallQueue {
	private final Queue<Pair<Observable<RestResponse<Response>>, ResponseHandler<RestResponse<Response>>>> pending =
			new LinkedList<>();

	final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor());

	public synchronized <T> void enqueue(Observable<RestResponse<Response>> call,
										 ResponseHandler<RestResponse<Response>> callback) {
		call = (Observable<RestResponse<Response>>) new QueueCallFunc(this).call(call);
		pending.add(new Pair<>(call, callback));
		startIfIdle();
	}

	private synchronized void startIfIdle() {
		// A size of 1 means nothing else is running: enqueuing A runs it at once, while enqueuing
		// B next only queues it until A terminates.
		if (pending.size() == 1) {
			runHead();
		}
	}

	final synchronized void runHead() {
		if (pending.peek() != null) {
			final Pair<Observable<RestResponse<Response>>,
					ResponseHandler<RestResponse<Response>>> head = pending.peek();
			head.first.subscribe(head.second::onResult, head.second::onError);
		}
	}

	final synchronized void removeHead() {
		pending.remove();
	}
}
