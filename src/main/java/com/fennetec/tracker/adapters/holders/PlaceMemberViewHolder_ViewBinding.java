/*
 * Connects a PlaceMemberViewHolder to its row views: avatar, name, the arrival and departure
 * switches and the owner label. The constructor finds each view by id and assigns it, and unbind
 * nulls them once. A missing view or one of the wrong type makes construction throw.
 */
package com.fennetec.tracker.adapters.holders;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class PlaceMemberViewHolder_ViewBinding implements Unbinder {
    private PlaceMemberViewHolder target;

    public PlaceMemberViewHolder_ViewBinding(PlaceMemberViewHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source,
                R.id.template_place_member_avatar_iamge_view, "field 'ivAvatar'",
                ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.template_place_member_name_text_view, "field 'tvName'",
                TextView.class);
        // Both switches must be SwitchCompat instances, because the holder's fields are typed that
        // way.
        target.scArrives = Utils.findRequiredViewAsType(source,
                R.id.template_place_member_arrives_switch_compat, "field 'scArrives'",
                SwitchCompat.class);
        target.scLeaves = Utils.findRequiredViewAsType(source,
                R.id.template_place_member_leaves_switch_compat, "field 'scLeaves'",
                SwitchCompat.class);
        target.tvOwner = Utils.findRequiredViewAsType(source,
                R.id.template_place_member_owner_text_view, "field 'tvOwner'",
                TextView.class);
    }

    @Override
    public final void unbind() {
        PlaceMemberViewHolder target = this.target;
        if (target == null) {
            // Guards against a second unbind after target has been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All five fields assigned in the constructor are released.
        target.ivAvatar = null;
        target.tvName = null;
        target.scArrives = null;
        target.scLeaves = null;
        target.tvOwner = null;
    }
}
