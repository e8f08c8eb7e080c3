package unnamed;

/**
 * Shared stateless callback that ignores its argument; use INSTANCE.
 */
public final class NoOpCallbackC implements ActionCallback {
	private NoOpCallbackC() {
	}

	public static final ActionCallback INSTANCE = new NoOpCallbackC();

	@Override
	public final void call(final Object object) {

	}
}
