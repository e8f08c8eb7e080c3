/*
 * Action1 whose call ignores its argument and does no work; it only holds the check-in fragment
 * given to its constructor.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.main.MainCheckInFragment;
import rx.functions.Action1;

public final class CheckInNoOpHandler implements Action1 {
  private final MainCheckInFragment fragment;

  @Override
  public final void call(final Object o) {

  }

  public CheckInNoOpHandler(final MainCheckInFragment fragment) {
    this.fragment = fragment;
  }
}
