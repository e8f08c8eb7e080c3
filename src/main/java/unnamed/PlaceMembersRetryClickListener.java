/*
 * Click handler that calls deletePlace on the place members fragment for each tap, ignoring which
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.places.MainPlaceMembersFragment;

public final class PlaceMembersRetryClickListener implements View.OnClickListener {

  private final MainPlaceMembersFragment fragment;

  public PlaceMembersRetryClickListener(MainPlaceMembersFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.deletePlace();
  }
}
