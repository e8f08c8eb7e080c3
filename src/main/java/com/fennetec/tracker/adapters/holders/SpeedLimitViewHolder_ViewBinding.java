/*
 * Connects a SpeedLimitViewHolder to five views in its row: avatar, name, speed text, speedometer
 * seek bar and unit label. The constructor stores each view in the holder's fields, and unbind()
 * sets those fields back to null, so unbind only works after construction and only once.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class SpeedLimitViewHolder_ViewBinding implements Unbinder {
  private SpeedLimitViewHolder target;

  public SpeedLimitViewHolder_ViewBinding(SpeedLimitViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain all five views.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.template_speed_limit_user_avatar_image_view, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.template_speed_limit_user_name_text_view, "field 'tvName'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.main_speed_limit_speed_text_view, "field 'tvSpeed'", TextView.class);
    target.sbSpeedometer = Utils.findRequiredViewAsType(source, R.id.main_speed_limit_speedometer_seek_bar, "field 'sbSpeedometer'", SeekBar.class);
    target.tvKmH = Utils.findRequiredViewAsType(source, R.id.main_speed_limit_km_h_text_view, "field 'tvKmH'", TextView.class);
  }

  @Override
  public final void unbind() {
    SpeedLimitViewHolder target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvSpeed = null;
    target.sbSpeedometer = null;
    target.tvKmH = null;
  }
}
