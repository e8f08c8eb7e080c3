package unnamed;

/**
 * Shared stateless action that ignores its argument. Use INSTANCE.
 */
public final class NoOpAction1 implements dtm {

  public static final dtm INSTANCE = new NoOpAction1();

  private NoOpAction1() {
  }

  @Override public final void call(Object o) {
  }
}
