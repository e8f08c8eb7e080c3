/*
 * Adds sender details to incoming text messages and supplies the avatar width used in the base's
 * row estimate. bindMessage loads the member's avatar and works out a sender name. The name is
 * shown only when the inherited showSenderName flag is set.
 */
package com.fennetec.tracker.adapters.holders.messenger.incoming;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.messenger.base.BaseMessengerTextViewHolder;

import unnamed.AvatarLoader;
import unnamed.ChatItem;
import unnamed.Member;
import unnamed.TextBinder;

public class MessengerIncomingTextViewHolder extends BaseMessengerTextViewHolder {

    @BindView(R.id.template_message_username_text_view)
    TextView tvUserName;

    @BindView(R.id.template_message_avatar_image_view)
    public ImageView ivAvatar;

    public MessengerIncomingTextViewHolder(final View itemView,
                                           final Context context,
                                           final int maxWidth) {
        super(itemView, context, maxWidth);
    }

    @Override
    public final void bindMessage(final ChatItem item, final Member member) {
        final String senderAva;
        if (member != null) {
            senderAva = member.getAvatar();
        } else {
            senderAva = null;
        }

        // Falls back from the member's name to the item's sender name if that is non-empty, then
        // to the deleted_user string. The name is worked out even when it will not be shown, and
        // is dropped below when showSenderName is off.
        String senderName = member != null ? member.getName() : null;
        if (senderName == null) {
            if (!TextUtils.isEmpty(item.getSenderName2())) {
                senderName = item.getSenderName2();
            } else {
                senderName = context.getString(R.string.deleted_user);
            }
        }
        String name = showSenderName ? senderName : null;
        TextBinder.bindText(name, tvUserName);

        AvatarLoader.loadAvatar(senderAva, ivAvatar);
    }

    /**
     * Returns the ava_size dimension in whole pixels. The base adds it to the estimate on every
     * bind, whether or not an avatar has loaded.
     */
    @Override
    protected final int getAvatarSize() {
        return context.getResources().getDimensionPixelOffset(R.dimen.ava_size);
    }
}
