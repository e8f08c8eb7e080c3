package unnamed;

public final class NoOpObjectCallback implements ActionCallback {

    @Override
    public final void call(Object obj) {
    }

    private NoOpObjectCallback(){}

    /**
     * Shared instance that ignores its argument, for places that need a callback but no action.
     */
    public final static ActionCallback INSTANCE = new NoOpObjectCallback();
}
