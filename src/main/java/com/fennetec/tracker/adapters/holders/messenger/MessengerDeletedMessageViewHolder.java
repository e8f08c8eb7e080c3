/*
 * Shows the placeholder text for a deleted chat message, choosing between the "you deleted" text
 * and a text that names the sender.
 */
package com.fennetec.tracker.adapters.holders.messenger;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import unnamed.BaseViewHolder;
import unnamed.ChatItem;
import unnamed.Message;

public class MessengerDeletedMessageViewHolder extends BaseViewHolder {
    @BindView(R.id.template_message_deleted_text_view)
    TextView tvMessage;

    public MessengerDeletedMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void clear() {
        tvMessage.setText(null);
    }

    @Override
    public final void bind(Object o) {
        ChatItem item = (ChatItem) o;
        if (item instanceof Message) {
            // Only a non-content message whose delete status is 2 gets the sender-named text; a
            // content message with status 2, for example, still shows the "you deleted" string.
            if (((Message) item).isContentMessage() || ((Message) item).getDeleteStatus() != 2) {
                tvMessage.setText(R.string.you_deleted_message);
                return;
            }
            tvMessage.setText(context.getString(R.string.user_deleted_message, item.getSenderName2()));
        } else {
            // Any ChatItem that is not a Message is rejected here; input that is not a ChatItem
            // fails earlier, at the cast.
            throw new IllegalArgumentException("item not instanceof Message");
        }
    }
}
