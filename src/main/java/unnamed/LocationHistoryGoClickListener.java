/*
 * Click listener that calls openChat on the held location history fragment whenever the view it is
 * set on is clicked.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.history.MainLocationHistoryFragment;

public final class LocationHistoryGoClickListener implements View.OnClickListener {
  private final MainLocationHistoryFragment fragment;

  public LocationHistoryGoClickListener(final MainLocationHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View v) {
    fragment.openChat();
  }
}
