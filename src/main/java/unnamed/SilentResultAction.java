package unnamed;

public final class SilentResultAction implements dtm {
  /**
   * One shared stateless instance. call ignores every result it gets.
   */
  public static final dtm INSTANCE = new SilentResultAction();

  @Override
  public final void call(Object resultType) {
    // Do nothing.
  }

  private SilentResultAction() {

  }
}
