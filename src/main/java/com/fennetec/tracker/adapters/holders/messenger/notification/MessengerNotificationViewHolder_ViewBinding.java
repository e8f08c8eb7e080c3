/*
 * Generated view binding for the full notification row: the constructor finds the icon, title,
 * date, divider, map and address views by id and assigns them to the holder's fields, and unbind
 * clears all six and refuses a second call. The map view is only looked up here; onCreate and
 * getMapAsync are called by the holder itself.
 */
package com.fennetec.tracker.adapters.holders.messenger.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;
import com.google.android.gms.maps.MapView;

import butterknife.internal.Utils;

public class MessengerNotificationViewHolder_ViewBinding implements Unbinder {
    private MessengerNotificationViewHolder target;

    public MessengerNotificationViewHolder_ViewBinding(MessengerNotificationViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.template_messenger_message_notification_icon_image_view, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.template_messenger_message_notification_title_text_view, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.template_messenger_message_notification_date_text_view, "field 'tvDate'", TextView.class);
        // The divider needs no specific type, since only its background is changed, so the untyped
        // lookup is used.
        target.vDivider = Utils.findRequiredView(source, R.id.template_messenger_message_notification_divider_view, "field 'vDivider'");
        target.mapView = Utils.findRequiredViewAsType(source, R.id.template_messenger_message_notification_map_view, "field 'mapView'", MapView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.template_messenger_message_notification_address_text_view, "field 'tvAddress'", TextView.class);
    }

    @Override
    public final void unbind() {
        MessengerNotificationViewHolder target = this.target;
        // A repeated unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.vDivider = null;
        target.mapView = null;
        target.tvAddress = null;
    }
}
