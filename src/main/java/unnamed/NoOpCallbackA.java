package unnamed;

/**
 * Shared stateless callback that ignores its argument; use INSTANCE.
 */
public final class NoOpCallbackA implements ActionCallback {
	private NoOpCallbackA() {
	}

	public static final ActionCallback INSTANCE = new NoOpCallbackA();

	@Override
	public final void call(final Object object) {

	}
}
