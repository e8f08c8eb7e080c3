/*
 * Connects a MemberRoomInfoViewHolder to the seven views of a member card: avatar, battery level,
 * name, date, chat icon, location-history icon and message counter. The constructor looks each one
 * up by id and assigns it to the holder, and unbind nulls them all. Each lookup requires the view
 * to exist and have the stated type, otherwise construction fails with an exception naming the
 * field.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MemberRoomInfoViewHolder_ViewBinding implements Unbinder {
    private MemberRoomInfoViewHolder target;

    public MemberRoomInfoViewHolder_ViewBinding(MemberRoomInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup casts to the holder field's type, so a layout change to another widget class
        // breaks binding here.
        target.ivAvatar = Utils.findRequiredViewAsType(source,
                R.id.template_main_bottom_avatar_image_view, "field 'ivAvatar'",
                ImageView.class);
        target.tvBatteryLevel = Utils.findRequiredViewAsType(source,
                R.id.template_main_bottom_battery_level_text_view, "field 'tvBatteryLevel'",
                TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.template_main_bottom_name_text_view, "field 'tvName'",
                TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source,
                R.id.template_main_bottom_date_text_view, "field 'tvDate'",
                TextView.class);
        target.ivChat = Utils.findRequiredViewAsType(source,
                R.id.template_main_bottom_chat_image_view, "field 'ivChat'",
                ImageView.class);
        target.ivLocationHistory = Utils.findRequiredViewAsType(source,
                R.id.template_main_bottom_location_history_image_view, "field 'ivLocationHistory'",
                ImageView.class);
        target.tvMessagesCounter = Utils.findRequiredViewAsType(source,
                R.id.template_main_bottom_counter_text_view, "field 'tvMessagesCounter'",
                TextView.class);
    }

    @Override
    public final void unbind() {
        MemberRoomInfoViewHolder target = this.target;
        // A binding can be released only once; a second call throws because target is already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is cleared here, so the holder no longer
        // references the card's views.
        target.ivAvatar = null;
        target.tvBatteryLevel = null;
        target.tvName = null;
        target.tvDate = null;
        target.ivChat = null;
        target.ivLocationHistory = null;
        target.tvMessagesCounter = null;
    }
}
