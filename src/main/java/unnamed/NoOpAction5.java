package unnamed;

final class NoOpAction5 implements dtm {

    /**
     * Shared instance passed where an action is required but nothing should happen.
     */
    static final dtm NO_OP = new NoOpAction5();

    private NoOpAction5() { }

    @Override
    public final void call(Object o) {
    }
}
