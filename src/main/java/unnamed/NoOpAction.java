package unnamed;

final class NoOpAction implements dtm {
  /**
   * One shared stateless instance. call ignores every result it gets.
   */
  static final dtm INSTANCE = new NoOpAction();

  @Override
  public final void call(Object resultType) {
    // Do nothing.
  }

  private NoOpAction() {

  }
}
