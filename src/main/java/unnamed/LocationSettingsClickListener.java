/*
 * Opens the system location settings screen when its view is clicked, starting the activity from
 * the main page fragment so it runs in that fragment's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class LocationSettingsClickListener implements View.OnClickListener {
    private final MainPageFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public LocationSettingsClickListener(MainPageFragment fragment) {
        this.fragment = fragment;
    }
}
