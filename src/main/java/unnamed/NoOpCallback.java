package unnamed;

/**
 * Shared stateless callback that ignores its argument.
 */
public final class NoOpCallback implements ActionCallback {
    public static final ActionCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
        super();
    }

    @Override
    public void call(Object v) {
        // ignore
    }
}
