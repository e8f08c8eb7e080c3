package unnamed;

import com.fennetec.tracker.fragments.main.places.MainPlaceInfoFragment;

public final class PlaceInfoUnsubscriber implements dtm {

  private final MainPlaceInfoFragment fragment;

  public PlaceInfoUnsubscriber(MainPlaceInfoFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Ignores the emitted value and ends the fragment's location subscription.
   */
  @Override public final void call(Object o) {
    fragment.locationSubscription.unsubscribe();
  }
}
