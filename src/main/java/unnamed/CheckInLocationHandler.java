/*
 * Takes a resolved address string, stores it in the check-in fragment's address field, and then
 * runs checkIn with both flags false.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.main.MainCheckInFragment;
import rx.functions.Action1;

public final class CheckInLocationHandler implements Action1 {
  private final MainCheckInFragment fragment;

  @Override
  public final void call(final Object address) {
    MainCheckInFragment fragment = this.fragment;
    // The cast expects the emitted value to be a String; any other type throws ClassCastException.
    fragment.address = (String) address;
    fragment.checkIn(false, false);
  }

  public CheckInLocationHandler(final MainCheckInFragment fragment) {
    this.fragment = fragment;
  }
}
