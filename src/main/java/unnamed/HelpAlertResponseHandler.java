/*
 * Handles the help alert response by first hiding the loading indicator. On success it replaces
 * the alert fragment with a success fragment that receives the latitude, longitude and address. A
 * failed response just closes the alert fragment.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import com.fennetec.tracker.fragments.main.help.MainHelpAlertFragment;
import com.fennetec.tracker.fragments.main.help.MainHelpAlertSuccessFragment;
import rx.functions.Action1;

public final class HelpAlertResponseHandler implements Action1 {
  private final MainHelpAlertFragment fragment;

  @Override
  public final void call(final Object o) {
    MainHelpAlertFragment fragment = this.fragment;
    RestResponse memberRestResponse = (RestResponse) o;
    fragment.hideLoading();

    if (memberRestResponse.isSuccess()) {
      MainHelpAlertSuccessFragment newFragment = new MainHelpAlertSuccessFragment();
      // The values are copied into arguments now, because the alert fragment is popped off the
      // back stack in the next steps.
      Bundle args = new Bundle();
      args.putDouble("LATITUDE", fragment.latitude);
      args.putDouble("LONGITUDE", fragment.longitude);
      args.putString("ADDRESS", fragment.address);
      newFragment.setArguments(args);

      BaseActivity activity = fragment.getBaseActivity();

      // Android throws IllegalStateException when the back stack is popped after the activity has
      // saved its state. In that case the success fragment and its tag are queued in
      // pendingFragments instead of being shown now.
      try {
        activity.getFragmentManager().popBackStackImmediate();
        activity.showFragment(newFragment, "MainHelpAlertSuccessFragment");
      } catch (IllegalStateException e) {
        activity.pendingFragments.add(new Pair(newFragment, "MainHelpAlertSuccessFragment"));
      }
    } else {
      fragment.close();
    }
  }

  public HelpAlertResponseHandler(final MainHelpAlertFragment fragment) {
    this.fragment = fragment;
  }
}
