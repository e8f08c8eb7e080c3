/*
 * Shared stateless RxJava action that ignores whatever value it is called with.
 */
package unnamed;

import rx.functions.Action1;

public final class NoOpAction1 implements Action1 {

  public static final Action1 INSTANCE = new NoOpAction1();

  private NoOpAction1() {
  }

  @Override public final void call(Object o) {
  }
}
