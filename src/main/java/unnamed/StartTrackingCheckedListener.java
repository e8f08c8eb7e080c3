/*
 * Switch listener that saves every checked-state change, true or false, as the developer setting
 * start_tracking through DevSettings, using the developer fragment's app object.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.fragments.main.settings.MainSettingsDeveloperFragment;

public final class StartTrackingCheckedListener implements CompoundButton.OnCheckedChangeListener {

  private final MainSettingsDeveloperFragment fragment;

  public StartTrackingCheckedListener(MainSettingsDeveloperFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    DevSettings.putDevSetting("start_tracking", isChecked, fragment.getApp());
  }
}
