/*
 * Shared Action1 whose call ignores its value; the private constructor leaves INSTANCE as the only
 * instance.
 */
package unnamed;

import rx.functions.Action1;

public final class DiscardResultAction implements Action1 {
  public static final Action1 INSTANCE = new DiscardResultAction();

  @Override
  public final void call(Object resultType) {
    // Do nothing.
  }

  private DiscardResultAction() {

  }
}
