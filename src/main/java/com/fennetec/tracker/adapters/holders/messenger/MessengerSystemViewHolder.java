/*
 * Sets the text of a system row in a chat list. The row is either a day separator, a new-messages
 * divider, or a row that shows the item's own text. A separator shows today, yesterday, or a
 * localized short month, day and year.
 */
package com.fennetec.tracker.adapters.holders.messenger;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import java.util.Calendar;

import unnamed.BaseViewHolder;
import unnamed.ChatItem;
import unnamed.NetworkUtils;

public class MessengerSystemViewHolder extends BaseViewHolder {
    @BindView(R.id.template_message_text_text_view)
    TextView tvMessage;

    public MessengerSystemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void clear() {

    }

    @Override
    public final void bind(Object o) {
        ChatItem chatItem = (ChatItem) o;
        String message;
        // 774: date separator, 773: new-messages divider, anything else shows its own text
        if (chatItem.getLocalType() == 774) {
            long timestamp = chatItem.getDate2();
            Context context = this.context;
            // getDate2 is treated as seconds and scaled to milliseconds for Calendar, so 1,000
            // becomes 1,000,000.
            long date = timestamp * 1000;
            Calendar today = Calendar.getInstance();
            Calendar date1 = Calendar.getInstance();
            date1.setTimeInMillis(date);
            // The full date string is built first and kept unless one of the same-day checks below
            // replaces it.
            message = new StringBuilder().append(date1.getDisplayName(Calendar.MONTH, Calendar.SHORT, context.getResources().getConfiguration().locale))
                    .append(" ").append(date1.get(Calendar.DAY_OF_MONTH)).append(", ").append(date1.get(Calendar.YEAR)).toString();
            if (NetworkUtils.isSameDay(date, today)) {
                message = context.getString(R.string.string_today);
            } else {
                // Moving the current time back one day lets the same isSameDay check detect
                // yesterday.
                today.add(Calendar.DAY_OF_MONTH, -1);
                if (NetworkUtils.isSameDay(date, today)) {
                    message = context.getString(R.string.string_yesterday);
                }
            }
        } else if (chatItem.getLocalType() == 773) {
            message = context.getString(R.string.chat_new_message_text);
        } else {
            message = chatItem.getText2();
        }
        tvMessage.setText(message);
    }
}
