/*
 * Fills one member card with an avatar, battery level, name, last-tracked time, an address or
 * status message, and an unread counter. Most of the display depends on the member's status code.
 * Code 0 shows the address or the room name, 1 to 5 show a fixed status string, and only 0 and 1
 * keep the battery visible. currentUserId must be set before bindTo, because it decides whether
 * the name reads as "you" and whether the chat icon is hidden.
 */
package com.fennetec.tracker.adapters.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import unnamed.AddressViewHolder;
import unnamed.TimeFormatter;
import unnamed.AvatarLoader;
import unnamed.LocationRecord;
import unnamed.MemberRoomInfo;

public class MemberRoomInfoViewHolder extends AddressViewHolder {
    @BindView(R.id.template_main_bottom_avatar_image_view)
    ImageView ivAvatar;

    @BindView(R.id.template_main_bottom_battery_level_text_view)
    TextView tvBatteryLevel;

    @BindView(R.id.template_main_bottom_name_text_view)
    TextView tvName;

    @BindView(R.id.template_main_bottom_date_text_view)
    TextView tvDate;

    @BindView(R.id.template_main_bottom_chat_image_view)
    public ImageView ivChat;

    @BindView(R.id.template_main_bottom_location_history_image_view)
    public ImageView ivLocationHistory;

    @BindView(R.id.template_main_bottom_counter_text_view)
    TextView tvMessagesCounter;

    /**
     * Id of the signed-in user, compared with each member's id.
     */
    public int currentUserId;

    public MemberRoomInfoViewHolder(View view) {
        super(view);
    }

    @Override
    protected final int getAddressViewId() {
        return R.id.template_main_bottom_address_text_view;
    }

    @Override
    public final void bindTo(LocationRecord LocationRecord, boolean run) {
        MemberRoomInfo memberRoomInfo = (MemberRoomInfo) LocationRecord;

        String url = memberRoomInfo.member.getAvatar();
        AvatarLoader.INSTANCE.load(url, ivAvatar);

        int batteryLevel = memberRoomInfo.member.getBatteryLevel();
        // Battery icon thresholds are 80 and up for full, 40 to 79 for normal and below 40 for
        // low. A level of 55 shows the normal icon with the text "55%".
        int drawable = batteryLevel >= 80 ? R.mipmap.ic_battery_status_full :
                batteryLevel >= 40 ? R.mipmap.ic_battery_status_normal : R.mipmap.ic_battery_status_low;
        tvBatteryLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        tvBatteryLevel.setText(batteryLevel + "%");

        String name = memberRoomInfo.member.getId() == currentUserId ? context.getString(R.string.you) :
                memberRoomInfo.member.getName();
        tvName.setText(name);

        long time = memberRoomInfo.member.getLastTrackedDate();
        // A last-tracked value of 0 hides the date line instead of formatting it.
        if (time == 0) {
            tvDate.setVisibility(View.GONE);
        } else {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(context.getString(R.string.last_tracked, TimeFormatter.format(time, context)));
        }

        boolean clear = false;

        int memberStatus = memberRoomInfo.member.getMemberStatus();
        // Status 0: member is reachable, show the address
        if (memberStatus == 0) {
            // When the address is empty the room name is shown instead, and only in that case is
            // run passed on. A real address is always set with run false.
            String text = TextUtils.isEmpty(memberRoomInfo.member.getAddress()) ? memberRoomInfo.member.getRoomName() :
                    memberRoomInfo.member.getAddress();

            clear = !TextUtils.isEmpty(memberRoomInfo.member.getAddress());
            tvDate.setVisibility(View.VISIBLE);
            setAddressText(text, !clear ? run : false);
        } else {
            int statusResId;
            switch (memberStatus) {
                case 1:
                    statusResId = R.string.member_status_disable_gps;
                    break;
                case 2:
                    statusResId = R.string.member_status_no_network_or_phone_off;
                    break;
                case 3:
                    statusResId = R.string.member_status_logged_out;
                    break;
                case 4:
                    statusResId = R.string.member_status_location_tracking_paused;
                    break;
                case 5:
                    statusResId = R.string.member_status_deleted_app;
                    break;
                default:
                    statusResId = 0;
                    break;
            }

            // An unknown status maps to 0 and leaves the status text and the date line as they
            // were. A known status shows its message and hides the date.
            if (statusResId != 0) {
                tvStatus.setText(statusResId);
                tvDate.setVisibility(View.GONE);
            }
        }

        // The room status value is shown as the unread counter, and 0 hides the counter.
        int counter = memberRoomInfo.getRoomStatus();
        if (counter != 0) {
            tvMessagesCounter.setVisibility(View.VISIBLE);
            tvMessagesCounter.setText(String.valueOf(counter));
        } else {
            tvMessagesCounter.setVisibility(View.GONE);
        }

        boolean isCurrentUser = memberRoomInfo.member.getId() == currentUserId;
        // The chat icon is hidden on the current user's own card.
        ivChat.setVisibility(!isCurrentUser ? View.VISIBLE : View.GONE);

        boolean isBatteryVisible = memberStatus == 0 || memberStatus == 1;
        tvBatteryLevel.setVisibility(!isBatteryVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void clear() {
        // Only texts are reset here; visibilities are set again by the next bindTo.
        super.clear();
        tvBatteryLevel.setText(null);
        tvName.setText(null);
        tvDate.setText(null);
        tvMessagesCounter.setText(null);
    }
}
