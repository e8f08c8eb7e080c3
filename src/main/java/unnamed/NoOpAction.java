/*
 * Package-private Action1 that ignores every value, shared through INSTANCE.
 */
package unnamed;

import rx.functions.Action1;

final class NoOpAction implements Action1 {
  static final Action1 INSTANCE = new NoOpAction();

  @Override
  public final void call(Object resultType) {
    // Do nothing.
  }

  private NoOpAction() {

  }
}
