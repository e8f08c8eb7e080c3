/*
 * RxJava action that handles a RestResponse for one place. Loading is hidden either way. On
 * success the item is persisted. On failure its enabled flag is inverted and the list is refreshed
 * so it shows that value.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.places.MainPlacesFragment;
import rx.functions.Action1;

public final class PlacesToggleAction implements Action1 {

  private final MainPlacesFragment fragment;
  private final Place item;

  public PlacesToggleAction(MainPlacesFragment fragment, Place item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override public final void call(Object o) {
    RestResponse response = (RestResponse) o;
    fragment.hideLoading();
    if (response.isSuccess()) {
      fragment.placeRepository.insertOrUpdate(item);
    } else {
      item.setEnabled(!item.isEnabled());
      fragment.itemAdapter.notifyAdapterDataSetChanged();
    }
  }
}
