/*
 * Package-private Action1 that ignores every value; AddressSearchAdapter uses it as the geocode
 * error handler, so search errors are dropped.
 */
package unnamed;

import android.support.annotation.NonNull;
import rx.functions.Action1;

final class NoOpResultAction implements Action1 {
  static final Action1 INSTANCE = new NoOpResultAction();

  @Override
  public void call(@NonNull Object o) {
    // Do nothing.
  }

  private NoOpResultAction() {

  }
}
