package unnamed;

/**
 * Shared stateless callback that ignores its argument; use INSTANCE.
 */
public final class NoOpCallbackD implements ActionCallback {
	private NoOpCallbackD() {
	}

	public static final ActionCallback INSTANCE = new NoOpCallbackD();

	@Override
	public final void call(final Object object) {

	}
}
