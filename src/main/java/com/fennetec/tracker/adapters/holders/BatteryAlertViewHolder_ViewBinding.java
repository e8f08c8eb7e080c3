/*
 * Resolves the switch, avatar and name views of a battery-alert row by id into a
 * BatteryAlertViewHolder when the holder's constructor calls ButterKnife.bind. unbind nulls them
 * again. unbind works only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.fennetec.tracker.adapters.holders;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class BatteryAlertViewHolder_ViewBinding implements Unbinder {
  private BatteryAlertViewHolder target;

  public BatteryAlertViewHolder_ViewBinding(BatteryAlertViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type.
    target.scSelect = Utils.findRequiredViewAsType(source, R.id.template_battery_item_selected_switch_compat, "field 'scSelect'", SwitchCompat.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.template_battery_item_avatar_iamge_view, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.template_battery_item_name_text_view, "field 'tvName'", TextView.class);
  }

  @Override
  public final void unbind() {
    BatteryAlertViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scSelect = null;
    target.ivAvatar = null;
    target.tvName = null;
  }
}
