package unnamed;

/**
 * Shared stateless callback that ignores its argument.
 */
final class EmptyCallback implements ActionCallback {
	static final ActionCallback INSTANCE = new EmptyCallback();

	private EmptyCallback() {}

	@Override
	public void call(Object s) {
	}
}
