/*
 * Generated view binding for the small notification row: the constructor looks up the icon, title
 * and date views by id and stores them in the holder's package-visible fields, and unbind nulls
 * them again. The target is kept so unbind knows which holder to clear.
 */
package com.fennetec.tracker.adapters.holders.messenger.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MessengerNotificationSmallViewHolder_ViewBinding implements Unbinder {
    private MessengerNotificationSmallViewHolder target;

    public MessengerNotificationSmallViewHolder_ViewBinding(MessengerNotificationSmallViewHolder target, View source) {
        this.target = target;

        // Fails if the view is missing or of another type; the quoted field name is used in that
        // error message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.template_messenger_message_notification_small_icon_image_view, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.template_messenger_message_notification_small_title_text_view, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.template_messenger_message_notification_small_date_text_view, "field 'tvDate'", TextView.class);
    }

    @Override
    public final void unbind() {
        MessengerNotificationSmallViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvDate = null;
    }
}
