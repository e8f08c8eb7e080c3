package unnamed;

/**
 * Shared stateless action that ignores its argument. Use INSTANCE.
 */
public final class NoOpAction3 implements dtm {

  public static final dtm INSTANCE = new NoOpAction3();

  private NoOpAction3() {
  }

  @Override public final void call(Object o) {
  }
}
