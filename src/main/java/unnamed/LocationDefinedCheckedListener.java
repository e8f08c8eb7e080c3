/*
 * Switch listener that saves every checked-state change, true or false, as the developer setting
 * location_defined through DevSettings, using the developer fragment's app object.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.fragments.main.settings.MainSettingsDeveloperFragment;

public final class LocationDefinedCheckedListener implements CompoundButton.OnCheckedChangeListener {

  private final MainSettingsDeveloperFragment fragment;

  public LocationDefinedCheckedListener(MainSettingsDeveloperFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    DevSettings.putDevSetting("location_defined", isChecked, fragment.getApp());
  }
}
