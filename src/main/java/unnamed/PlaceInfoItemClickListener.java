/*
 * List item click handler that passes the tapped row's position to the place info fragment's
 * selectAddressSuggestion; the row view and id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.fennetec.tracker.fragments.main.places.MainPlaceInfoFragment;

public final class PlaceInfoItemClickListener implements AdapterView.OnItemClickListener {

  private final MainPlaceInfoFragment fragment;

  public PlaceInfoItemClickListener(MainPlaceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
    fragment.selectAddressSuggestion(i);
  }
}
