/*
 * Checks coarse and fine location permission for the main page fragment and requests both when
 * either is missing. One entry point only requests, the other opens check-in at once if already
 * granted. Each uses its own request code, 6 or 7, so the fragment's permission result can tell
 * the two paths apart.
 */
package unnamed;

import android.content.Context;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;
import permissions.dispatcher.PermissionUtils;

public final class LocationPermissionHelper {

    private static final String[] locationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private static final String[] locationPermissionsAlt = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    public static void requestLocationPermission(MainPageFragment mainPageFragment) {
        // hasSelfPermissions is true only when every listed permission is granted, so one missing
        // permission triggers a request for both.
        if (!PermissionUtils.hasSelfPermissions((Context) mainPageFragment.getActivity(), locationPermissions)) {
            mainPageFragment.requestPermissions(locationPermissions, 6);
        }
    }

    public static void ensureLocationPermission(MainPageFragment mainPageFragment) {
        if (PermissionUtils.hasSelfPermissions((Context) mainPageFragment.getActivity(), locationPermissionsAlt)) {
            mainPageFragment.openCheckIn();
        } else {
            mainPageFragment.requestPermissions(locationPermissionsAlt, 7);
        }
    }
}
