/*
 * RxJava action tied to one place item: each emitted string is passed with that item to the places
 * fragment's updateAddress.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.places.MainPlacesFragment;
import rx.functions.Action1;

public final class PlacesSearchAction implements Action1 {

  private final MainPlacesFragment fragment;
  private final PlaceItem item;

  public PlacesSearchAction(MainPlacesFragment fragment, PlaceItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override public final void call(Object o) {
    // Emitted values must be strings, or this cast throws.
    String s = (String) o;
    fragment.updateAddress(s, item);
  }
}
