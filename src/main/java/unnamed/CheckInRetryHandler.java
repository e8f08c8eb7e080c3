/*
 * Action1 that ignores the emitted value and runs checkIn again on the fragment with both flags
 * false, leaving fragment.address unchanged.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.main.MainCheckInFragment;
import rx.functions.Action1;

public final class CheckInRetryHandler implements Action1 {
  private final MainCheckInFragment fragment;

  @Override
  public final void call(final Object o) {
    fragment.checkIn(false, false);
  }

  public CheckInRetryHandler(final MainCheckInFragment fragment) {
    this.fragment = fragment;
  }
}
