package unnamed;

/**
 * Shared stateless callback that ignores its argument; use INSTANCE.
 */
public final class NoOpCallbackB implements ActionCallback {
	private NoOpCallbackB() {
	}

	public static final ActionCallback INSTANCE = new NoOpCallbackB();

	@Override
	public final void call(final Object object) {

	}
}
