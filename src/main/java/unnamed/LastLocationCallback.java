/*
 * Action1 callback that stores the first emitted location on the help alert fragment and then ends
 * the location subscription.
 */
package unnamed;

import android.location.Location;

import com.fennetec.tracker.fragments.main.help.MainHelpAlertFragment;
import rx.functions.Action1;

public final class LastLocationCallback implements Action1 {
    private final MainHelpAlertFragment fragment;

    @Override
    public final void call(Object o) {
        MainHelpAlertFragment fragment = this.fragment;

        fragment.lastLocation = (Location) o;

        // locationSubscription must be set before a value arrives; nulling it afterwards marks
        // that no subscription is active.
        fragment.locationSubscription.unsubscribe();
        fragment.locationSubscription = null;
    }

    public LastLocationCallback(MainHelpAlertFragment fragment) {
        this.fragment = fragment;
    }
}
