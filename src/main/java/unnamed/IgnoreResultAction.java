package unnamed;

public final class IgnoreResultAction implements dtm {
  /**
   * One shared stateless instance. call ignores every result it gets.
   */
  public static final dtm INSTANCE = new IgnoreResultAction();

  @Override
  public final void call(Object resultType) {
    // Do nothing.
  }

  private IgnoreResultAction() {

  }
}
