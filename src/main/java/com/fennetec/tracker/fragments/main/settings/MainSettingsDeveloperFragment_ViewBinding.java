/*
 * Connects MainSettingsDeveloperFragment to its layout by looking up its four checkboxes by id and
 * storing them in the fragment's fields. unbind clears those fields and may be called only once.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MainSettingsDeveloperFragment_ViewBinding implements Unbinder {
  private MainSettingsDeveloperFragment target;

  public MainSettingsDeveloperFragment_ViewBinding(MainSettingsDeveloperFragment target, View source) {
    this.target = target;

    // Each lookup throws if the checkbox is missing from the layout or of another type, naming the
    // field in the error.
    target.cbStartTracking = Utils.findRequiredViewAsType(source, R.id.main_settings_developer_enable_start_tracking_check_box, "field 'cbStartTracking'", CheckBox.class);
    target.cbLocationDefined = Utils.findRequiredViewAsType(source, R.id.main_settings_developer_enable_location_defined_check_box, "field 'cbLocationDefined'", CheckBox.class);
    target.cbEnableGeofence = Utils.findRequiredViewAsType(source, R.id.main_settings_developer_enable_geofence_check_box, "field 'cbEnableGeofence'", CheckBox.class);
    target.cbGeofenceTriggered = Utils.findRequiredViewAsType(source, R.id.main_settings_developer_enable_geofence_triggered_check_box, "field 'cbGeofenceTriggered'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MainSettingsDeveloperFragment target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbStartTracking = null;
    target.cbLocationDefined = null;
    target.cbEnableGeofence = null;
    target.cbGeofenceTriggered = null;
  }
}
