package unnamed;

import com.fennetec.tracker.fragments.main.main.MainCheckInFragment;

/**
 * Callback that ignores its argument and does nothing.
 */
public final class CheckInNoOpHandler implements ActionCallback {
  private final MainCheckInFragment fragment;

  @Override
  public final void call(final Object o) {

  }

  public CheckInNoOpHandler(final MainCheckInFragment fragment) {
    this.fragment = fragment;
  }
}
