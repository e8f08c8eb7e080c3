/*
 * Action1 callback that keeps, on the help alert fragment, the most accurate location seen so far.
 */
package unnamed;

import android.location.Location;

import com.fennetec.tracker.fragments.main.help.MainHelpAlertFragment;
import rx.functions.Action1;

public final class TrackLocationCallback implements Action1 {
    private final MainHelpAlertFragment fragment;

    @Override
    public final void call(Object o) {
        MainHelpAlertFragment fragment = this.fragment;
        Location location = (Location) o;
        new StringBuilder("startTrackLocation: ").append(location.toString());

        // A smaller getAccuracy radius wins: with 30 m stored, a 12 m fix replaces it, while a 50
        // m or equal fix is dropped.
        if (fragment.location == null || fragment.location.getAccuracy() > location.getAccuracy()) {
            fragment.location = location;
        }
    }

    public TrackLocationCallback(MainHelpAlertFragment fragment) {
        this.fragment = fragment;
    }
}
