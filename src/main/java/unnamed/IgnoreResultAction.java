/*
 * Shared Action1 that ignores every value; the private constructor leaves INSTANCE as the only
 * instance.
 */
package unnamed;

import rx.functions.Action1;

public final class IgnoreResultAction implements Action1 {
  public static final Action1 INSTANCE = new IgnoreResultAction();

  @Override
  public final void call(Object resultType) {
    // Do nothing.
  }

  private IgnoreResultAction() {

  }
}
