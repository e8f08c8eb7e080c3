/*
 * Click listener that opens the member detail view of the held location history fragment. The
 * clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.history.MainLocationHistoryFragment;

public final class LocationHistoryActionClickListener implements View.OnClickListener {
  private final MainLocationHistoryFragment fragment;

  public LocationHistoryActionClickListener(final MainLocationHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View v) {
    fragment.showMemberDetail();
  }
}
