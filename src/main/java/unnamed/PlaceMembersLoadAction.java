/*
 * RxJava action that ignores its value and writes the fragment's place through
 * placeRepository.insertOrUpdate, reading place at call time rather than when the action is built.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.places.MainPlaceMembersFragment;
import rx.functions.Action1;

public final class PlaceMembersLoadAction implements Action1 {

  private final MainPlaceMembersFragment fragment;

  public PlaceMembersLoadAction(MainPlaceMembersFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void call(Object o) {
    fragment.placeRepository.insertOrUpdate(fragment.place);
  }
}
