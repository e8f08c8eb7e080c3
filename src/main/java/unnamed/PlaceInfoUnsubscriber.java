/*
 * RxJava action that, for any value it receives, unsubscribes the place info fragment's current
 * location subscription.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.places.MainPlaceInfoFragment;
import rx.functions.Action1;

public final class PlaceInfoUnsubscriber implements Action1 {

  private final MainPlaceInfoFragment fragment;

  public PlaceInfoUnsubscriber(MainPlaceInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void call(Object o) {
    fragment.locationSubscription.unsubscribe();
  }
}
