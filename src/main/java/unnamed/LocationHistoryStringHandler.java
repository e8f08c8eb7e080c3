/*
 * Action1 bound to one history item at construction. When the address string arrives, it passes
 * the string and that item to onAddressResolved, so each lookup's result is paired with the item
 * it was started for.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.history.MainLocationHistoryFragment;
import rx.functions.Action1;

public final class LocationHistoryStringHandler implements Action1 {
  private final MainLocationHistoryFragment fragment;
  private final LocationHistoryItem item;

  @Override
  public final void call(final Object s) {
    fragment.onAddressResolved((String) s, item);
  }

  public LocationHistoryStringHandler(final MainLocationHistoryFragment fragment, final LocationHistoryItem item) {
    this.fragment = fragment;
    this.item = item;
  }
}
