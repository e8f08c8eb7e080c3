/*
 * Receives a geocoder address list, turns its first entry into display text on the check-in
 * fragment, and shows that text in the fragment's address view.
 */
package unnamed;

import android.location.Address;

import com.fennetec.tracker.R;
import com.fennetec.tracker.fragments.main.main.MainCheckInFragment;

import java.util.List;
import rx.functions.Action1;

public final class CheckInAddressHandler implements Action1 {
  private final MainCheckInFragment fragment;

  @Override
  public final void call(final Object o) {
    MainCheckInFragment fragment = this.fragment;
    List addresses = (List) o;

    // Skips the update once the fragment is detached, because getString needs an attached
    // fragment.
    if (!fragment.isAdded()) {
      return;
    }

    // A null or empty list falls back to the unknown-location string. Otherwise only the first
    // address is formatted, kept in fragment.address and shown.
    fragment.address = (addresses == null || addresses.isEmpty())
        ? fragment.getString(R.string.unknown_location)
        : new AddressFormatter((Address) addresses.get(0)).format();
    fragment.tvAddress.setText(fragment.address);
  }

  public CheckInAddressHandler(final MainCheckInFragment fragment) {
    this.fragment = fragment;
  }
}
