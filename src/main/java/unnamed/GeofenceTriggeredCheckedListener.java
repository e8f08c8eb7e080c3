/*
 * Switch listener that saves every checked-state change, true or false, as the developer setting
 * geofence_triggered through DevSettings, using the developer fragment's app object.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.fragments.main.settings.MainSettingsDeveloperFragment;

public final class GeofenceTriggeredCheckedListener implements CompoundButton.OnCheckedChangeListener {

  private final MainSettingsDeveloperFragment fragment;

  public GeofenceTriggeredCheckedListener(MainSettingsDeveloperFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    DevSettings.putDevSetting("geofence_triggered", isChecked, fragment.getApp());
  }
}
