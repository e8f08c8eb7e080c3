/*
 * Shared Action1 that ignores every value; the private constructor keeps INSTANCE the only
 * instance.
 */
package unnamed;

import rx.functions.Action1;

public final class SilentResultAction implements Action1 {
  public static final Action1 INSTANCE = new SilentResultAction();

  @Override
  public final void call(Object resultType) {
    // Do nothing.
  }

  private SilentResultAction() {

  }
}
