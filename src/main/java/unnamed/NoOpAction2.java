package unnamed;

/**
 * Shared stateless action that ignores its argument. Use INSTANCE.
 */
public final class NoOpAction2 implements dtm {

  public static final dtm INSTANCE = new NoOpAction2();

  private NoOpAction2() {
  }

  @Override public final void call(Object o) {
  }
}
