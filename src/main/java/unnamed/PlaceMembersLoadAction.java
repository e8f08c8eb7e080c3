package unnamed;

import com.fennetec.tracker.fragments.main.places.MainPlaceMembersFragment;

public final class PlaceMembersLoadAction implements dtm {

  private final MainPlaceMembersFragment fragment;

  public PlaceMembersLoadAction(MainPlaceMembersFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Whatever value arrives, it stores the fragment's current place through the repository.
   */
  @Override public final void call(Object o) {
    fragment.placeRepository.insertOrUpdate(fragment.place);
  }
}
