/*
 * Renders a compact chat row for circle, GPS, battery, rename and speed notifications: bind picks
 * an icon and builds a styled sentence from the sender name, localized strings and notification
 * fields, and bindDate fills the date label. The three view fields are filled by the generated
 * binding class before bind runs, and context comes from the base holder. Types other than 1, 2,
 * 5, 6, 10 and 13 return without touching the icon or title views.
 */
package com.fennetec.tracker.adapters.holders.messenger.notification;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.views.CustomTypefaceSpan;

import unnamed.BaseMessengerViewHolder;
import com.binaryfork.spanny.Spanny;
import unnamed.Message;
import unnamed.MessageNotification;
import unnamed.NetworkUtils;

/**
 * This class provide ViewHolder for Notification item.
 *
 */
public class MessengerNotificationSmallViewHolder extends BaseMessengerViewHolder {

    /**
     * Icon chosen per notification type in bind; set by the generated binding and nulled again by
     * its unbind.
     */
    @BindView(R.id.template_messenger_message_notification_small_icon_image_view)
    ImageView ivIcon;

    /**
     * Receives the styled Spanny sentence built in bind.
     */
    @BindView(R.id.template_messenger_message_notification_small_title_text_view)
    TextView tvTitle;

    @BindView(R.id.template_messenger_message_notification_small_date_text_view)
    TextView tvDate;

    public MessengerNotificationSmallViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The date string arrives already formatted; it is shown as is.
     */
    @Override
    protected final void bindDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public final void recycle() {
    }

    @Override
    protected final void bind(Message message) {
        // Placeholders only: every case that reaches the end of the switch assigns both, and the
        // default case returns before either is used.
        int iconRes = 0;
        Spanny builder = null;

        MessageNotification notification = message.getNotification();
        // A null title becomes an empty string, so the circle name appended for types 1 and 2 is
        // never null.
        String circleName = notification.title != null ? notification.title : "";

        // Each case builds sender name, a space, then space-separated pieces, with only the key
        // words bold; for type 1, sender Ann and title Home give "Ann <join text> Home" with the
        // join text bold.
        switch (notification.getNotificationType()) {
            case 1:
                iconRes = R.mipmap.ic_notif_circle;
                String joinText = context.getString(R.string.chat_notification_join_text);
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(joinText, new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)))
                        .append(" ")
                        .append(circleName);
                break;
            case 2:
                iconRes = R.mipmap.ic_notif_circle_red;
                String leftText = context.getString(R.string.chat_notification_left_text);
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(leftText, new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)))
                        .append(" ")
                        .append(circleName);
                break;
            // Here the key words come last and carry two spans at once: the bold typeface and the
            // gps-off text color.
            case 5:
                iconRes = R.mipmap.ic_notif_gps;
                String gpsOffText = context.getString(R.string.chat_notification_gps_off);
                String switchedText = context.getString(R.string.chat_notification_switched);
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(switchedText)
                        .append(" ")
                        .append(gpsOffText,
                                new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)),
                                new ForegroundColorSpan(NetworkUtils.getColor(R.color.text_notification_gps_off, context)));
                break;
            case 6:
                iconRes = R.mipmap.ic_notif_battery;
                String lowBatteryText = context.getString(R.string.chat_notification_low_battery_text);
                String gotText = context.getString(R.string.chat_notification_got);
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(gotText)
                        .append(" ")

                        .append(lowBatteryText, new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)));
                break;
            // Old and new circle titles come straight from the notification; the renamed text and
            // the new title are bold, the old title is plain.
            case 13:
                iconRes = R.mipmap.ic_notif_circle_rename;
                String lowRenamedText = context.getString(R.string.chat_notification_low_renamed_text);
                String circleRenameText = context.getString(R.string.chat_notification_circle_rename);
                String circleRenameToText = context.getString(R.string.chat_notification_circle_rename_to);
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(lowRenamedText, new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)))
                        .append(" ")
                        .append(circleRenameText)
                        .append(" ")
                        .append(notification.getOldCircleTitle())
                        .append(" ")
                        .append(circleRenameToText)
                        .append(" ")
                        .append(notification.getNewCircleTitle(), new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)));
                break;
            // The speed value is turned into text and followed directly, with no space, by the
            // km/h unit, both bold and in the gps-off color; a value of 90 shows as "90" joined to
            // the unit string.
            case 10:
                iconRes = R.mipmap.ic_notif_speed_limit;
                String speedLimitUnitText = context.getString(R.string.speed_limit_km_per_h);
                String speedLimitText = context.getString(R.string.chat_notification_speed_limit);
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(speedLimitText)
                        .append(" ")
                        .append(String.valueOf(notification.getSpeedOverType()),
                                new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)),
                                new ForegroundColorSpan(NetworkUtils.getColor(R.color.text_notification_gps_off, context)))
                        .append(speedLimitUnitText,
                                new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)),
                                new ForegroundColorSpan(NetworkUtils.getColor(R.color.text_notification_gps_off, context)));
                break;
            // Unknown types leave early, so the zero icon id and null builder are never applied to
            // the views.
            default:
                return;
        }

        ivIcon.setImageResource(iconRes);
        tvTitle.setText(builder);
    }
}
