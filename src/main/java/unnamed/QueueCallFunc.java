package unnamed;

/**
 * Moves a call onto the queue's thread and attaches the step that advances the queue.
 */
final class QueueCallFunc implements ApiCall.Transformer {
	private final CallQueue owner;

	@Override
	public final Object call(final Object value) {
		return ((ApiCall) value)
				.subscribeOn(owner.scheduler)
				.doAfterTerminate(new QueueAdvanceAction(owner));
	}

	QueueCallFunc(CallQueue o) {
		owner = o;
	}
}
