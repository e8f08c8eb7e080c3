/*
 * Click handler that calls save on the place info fragment whenever the attached view is tapped.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.places.MainPlaceInfoFragment;

public final class PlaceInfoClickListener implements View.OnClickListener {

  private final MainPlaceInfoFragment fragment;

  public PlaceInfoClickListener(MainPlaceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    fragment.save();
  }
}
