/*
 * Developer screen whose four checkboxes show and change debug flags, three read from the
 * "dev_settings" preferences and one from DevSettings. show pushes a new instance onto the main
 * activity; initViews fills the boxes and then attaches one listener per box unless
 * ShareFlags.RELEASE_FLAG is set; setupViews gives it a back button and a fixed title.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.widget.CheckBox;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.enums.ToolBarType;

import unnamed.BaseMainFragment;
import unnamed.DevSettings;
import unnamed.GeofenceEnabledCheckedListener;
import unnamed.GeofenceTriggeredCheckedListener;
import unnamed.LocationDefinedCheckedListener;
import unnamed.ShareFlags;
import unnamed.StartTrackingCheckedListener;

public class MainSettingsDeveloperFragment extends BaseMainFragment {

    @BindView(R.id.main_settings_developer_enable_start_tracking_check_box)
    CheckBox cbStartTracking;
    @BindView(R.id.main_settings_developer_enable_location_defined_check_box)
    CheckBox cbLocationDefined;
    @BindView(R.id.main_settings_developer_enable_geofence_check_box)
    CheckBox cbEnableGeofence;
    @BindView(R.id.main_settings_developer_enable_geofence_triggered_check_box)
    CheckBox cbGeofenceTriggered;

    /**
     * Creates a fresh fragment each time and shows it under a fixed tag, so it can be looked up by
     * that name.
     */
    public static void show(MainActivity activity) {
        MainSettingsDeveloperFragment fragment = new MainSettingsDeveloperFragment();
        activity.showFragmentPopping(fragment, "MainSettingsDeveloperFragment", true);
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_settings_developer;
    }

    @Override
    protected void initViews() {
        // When ShareFlags.RELEASE_FLAG is true, the boxes keep their layout state and get no
        // listeners.
        if (ShareFlags.RELEASE_FLAG) {
            return;
        }
        cbStartTracking.setChecked(DevSettings.isTrackingStarted(getApp()));
        // Mode 0 is Context.MODE_PRIVATE; each missing key reads as false, so a fresh install
        // shows all three boxes unchecked.
        cbLocationDefined.setChecked(getApp().getSharedPreferences("dev_settings", 0).getBoolean("location_defined", false));
        cbEnableGeofence.setChecked(getApp().getSharedPreferences("dev_settings", 0).getBoolean("enable_geofence", false));
        cbGeofenceTriggered.setChecked(getApp().getSharedPreferences("dev_settings", 0).getBoolean("geofence_triggered", false));

        // Listeners are attached only after the saved states are set, so the setChecked calls
        // above do not fire them and write the same values back.
        cbStartTracking.setOnCheckedChangeListener(new StartTrackingCheckedListener(this));
        cbLocationDefined.setOnCheckedChangeListener(new LocationDefinedCheckedListener(this));
        cbEnableGeofence.setOnCheckedChangeListener(new GeofenceEnabledCheckedListener(this));
        cbGeofenceTriggered.setOnCheckedChangeListener(new GeofenceTriggeredCheckedListener(this));
    }

    @Override
    public void setupViews() {
        // The toolbar title is a fixed string rather than the resource from getTitleResId.
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.title = "Developer Page";
        toolBarHelper.setBackClickListener(backClickListener);
    }
}
