/*
 * Shows one circle member's notification settings for a place: avatar, name, and two switches for
 * arrival and departure alerts. The switch states come from the status-in and status-out values,
 * and 1 means on. The static setters write a switch's boolean state back to the same values as 1
 * or 0.
 */
package com.fennetec.tracker.adapters.holders;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.ArrivesListener;
import unnamed.LeavesListener;
import unnamed.BaseViewHolder;
import unnamed.AvatarLoader;
import unnamed.CircleInvitation;
import com.fennetec.tracker.R;

public class PlaceMemberViewHolder extends BaseViewHolder<CircleInvitation> {
    @BindView(R.id.template_place_member_avatar_iamge_view)
    ImageView ivAvatar;

    @BindView(R.id.template_place_member_name_text_view)
    TextView tvName;

    @BindView(R.id.template_place_member_arrives_switch_compat)
    SwitchCompat scArrives;

    @BindView(R.id.template_place_member_leaves_switch_compat)
    SwitchCompat scLeaves;

    /**
     * tvOwner is public and is not set by bind.
     */
    @BindView(R.id.template_place_member_owner_text_view)
    public TextView tvOwner;

    public PlaceMemberViewHolder(View view) {
        super(view);
    }

    @Override
    public final void clear() {
        // Only the name is reset; the avatar and switches are overwritten by the next bind.
        tvName.setText(null);
    }

    @Override
    public final void bind(final CircleInvitation item) {
        // New listeners are created for each bind so that they carry the item currently shown.
        ArrivesListener onArrivesChangedListener = new ArrivesListener(item);
        LeavesListener onLeavesChangedListener = new LeavesListener(item);
        String url = item.getAvatar();
        AvatarLoader.INSTANCE.load(url, ivAvatar);

        String name = item.getName();
        tvName.setText(name);

        // Only a status of exactly 1 turns a switch on; 0 or any other value leaves it off.
        boolean isChecked = item.getStatusIn() == 1;
        // Detaching the old listener first keeps the programmatic setChecked from reaching a
        // listener created for the item this recycled row showed before.
        scArrives.setOnCheckedChangeListener(null);
        scArrives.setChecked(isChecked);
        scArrives.setOnCheckedChangeListener(onArrivesChangedListener);

        isChecked = item.getStatusOut() == 1;
        scLeaves.setOnCheckedChangeListener(null);
        scLeaves.setChecked(isChecked);
        scLeaves.setOnCheckedChangeListener(onLeavesChangedListener);
    }

    public static final void setArrives(CircleInvitation placeMemberSettings, boolean enabled) {
        // true is stored as 1 and false as 0, matching the check in bind.
        placeMemberSettings.setStatusIn(enabled ? 1 : 0);
    }

    public static final void setLeaves(CircleInvitation placeMemberSettings, boolean enabled) {
        placeMemberSettings.setStatusOut(enabled ? 1 : 0);
    }
}
