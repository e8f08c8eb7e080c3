package com.fennetec.tracker.adapters.holders;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Views are bound once in the constructor. There is no bind method, so the caller fills the public
 * fields.
 */
public class BatteryAlertViewHolder
        extends
        RecyclerView.ViewHolder {

    @BindView
    public ImageView ivAvatar;
    @BindView
    public SwitchCompat scSelect;
    @BindView
    public TextView tvName;

    public
    BatteryAlertViewHolder(final View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
