package unnamed;

public final class DiscardResultAction implements dtm {
  /**
   * One shared stateless instance. call ignores every result it gets.
   */
  public static final dtm INSTANCE = new DiscardResultAction();

  @Override
  public final void call(Object resultType) {
    // Do nothing.
  }

  private DiscardResultAction() {

  }
}
