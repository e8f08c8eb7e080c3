package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.helpers.DrawerMenuHelper;

/**
 * The drawer's ghost mode switch turns ghost mode on or off.
 */
public final class GhostModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public GhostModeSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DrawerMenuHelper.setGhostMode(activity, isChecked);
    }
}
