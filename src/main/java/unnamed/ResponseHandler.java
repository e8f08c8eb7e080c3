package unnamed;

/**
 * CallQueue subscribes a queued call with onResult and onError.
 */
public abstract class ResponseHandler<T> {
	/** Called with the result of a successful call. */
	public abstract void onResult(T response);

	/** Called when the call fails. */
	public abstract void onError(Throwable error);
}
