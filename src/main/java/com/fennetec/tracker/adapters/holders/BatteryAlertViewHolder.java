/*
 * Plain RecyclerView holder for a battery-alert row that exposes an avatar, a name and a selection
 * switch as public fields for outside code to fill.
 */
package com.fennetec.tracker.adapters.holders;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.fennetec.tracker.R;

public class BatteryAlertViewHolder
        extends
        RecyclerView.ViewHolder {

    @BindView(R.id.template_battery_item_avatar_iamge_view)
    public ImageView ivAvatar;
    @BindView(R.id.template_battery_item_selected_switch_compat)
    public SwitchCompat scSelect;
    @BindView(R.id.template_battery_item_name_text_view)
    public TextView tvName;

    public
    BatteryAlertViewHolder(final View view) {
        super(view);
        // Fills the three public fields from view at construction, so they are set before any
        // caller touches the holder.
        ButterKnife.bind(this, view);
    }
}
