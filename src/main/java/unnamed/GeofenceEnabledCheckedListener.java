/*
 * Switch listener that saves every checked-state change, true or false, as the developer setting
 * enable_geofence through DevSettings, using the developer fragment's app object.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.fragments.main.settings.MainSettingsDeveloperFragment;

public final class GeofenceEnabledCheckedListener implements CompoundButton.OnCheckedChangeListener {

  private final MainSettingsDeveloperFragment fragment;

  public GeofenceEnabledCheckedListener(MainSettingsDeveloperFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    DevSettings.putDevSetting("enable_geofence", isChecked, fragment.getApp());
  }
}
