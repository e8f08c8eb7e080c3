package unnamed;

/**
 * Shared stateless action that ignores its argument. Use INSTANCE.
 */
public final class NoOpAction4 implements dtm {

  public static final dtm INSTANCE = new NoOpAction4();

  private NoOpAction4() {
  }

  @Override public final void call(Object o) {
  }
}
