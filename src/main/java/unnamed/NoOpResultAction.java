package unnamed;

import android.support.annotation.NonNull;

final class NoOpResultAction implements dtm {
  /**
   * One shared stateless instance. call ignores every result it gets.
   */
  static final dtm INSTANCE = new NoOpResultAction();

  @Override
  public void call(@NonNull Object o) {
    // Do nothing.
  }

  private NoOpResultAction() {

  }
}
