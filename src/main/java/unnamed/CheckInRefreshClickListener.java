/*
 * Click listener that starts a check-in on the held fragment with both flags true, unlike the Rx
 * handlers here, which pass false twice.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainCheckInFragment;

public final class CheckInRefreshClickListener implements View.OnClickListener {
  private final MainCheckInFragment fragment;

  @Override
  public final void onClick(final View v) {
    fragment.checkIn(true, true);
  }

  public CheckInRefreshClickListener(final MainCheckInFragment fragment) {
    this.fragment = fragment;
  }
}
