/*
 * Rx mapping step for the help alert. It takes the geocoder result and updates the fragment's
 * address from the first entry. It then builds the help alert REST call from the access token, the
 * Android id, the selected circle, and the fragment's coordinates and address.
 */
package unnamed;

import android.location.Address;

import com.fennetec.tracker.fragments.main.help.MainHelpAlertFragment;

import java.util.List;
import rx.functions.Func1;

public final class HelpAlertRequest implements Func1 {
  private final MainHelpAlertFragment fragment;

  @Override
  public final Object call(final Object o) {
    List addresses = (List) o;
    // A null or empty list leaves fragment.address at its earlier value, and that value is sent as
    // it is.
    if (addresses != null && !addresses.isEmpty()) {
      fragment.address = new AddressFormatter((Address) addresses.get(0)).format();
    }

    RemoteApi remoteApiHelper = fragment.getBaseActivity().getApiHelper();
    double latitude = fragment.latitude;
    double longitude = fragment.longitude;
    String address = fragment.address;

    new StringBuilder().append("with params: latitude = [").append(latitude).append("], longitude = [").append(longitude).append("], address = [").append(address).append(']');

    // Returns the call's observable after RemoteApi.applySchedulers. This step does not subscribe
    // to it.
    return RemoteApi.applySchedulers(remoteApiHelper.restService.helpAlert(AppPreferences.getAccessToken(), remoteApiHelper.deviceInfo.getAndroidId(), AppPreferences.getSelectedCircleId(), latitude, longitude, address));
  }

  public HelpAlertRequest(final MainHelpAlertFragment fragment) {
    this.fragment = fragment;
  }
}
