package unnamed;

/**
 * Shared stateless callback that ignores its argument; use INSTANCE.
 */
public final class NoOpCallbackE implements ActionCallback {
	private NoOpCallbackE() {
	}

	public static final ActionCallback INSTANCE = new NoOpCallbackE();

	@Override
	public final void call(final Object object) {

	}
}
