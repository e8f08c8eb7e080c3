/*
 * Adds sender details to incoming photo messages. bindMessage, called at the end of the base bind,
 * loads the member's avatar. When the inherited showSenderName flag is set, it also shows a sender
 * name.
 */
package com.fennetec.tracker.adapters.holders.messenger.incoming;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.messenger.base.BaseMessengerPhotoViewHolder;

import unnamed.AvatarLoader;
import unnamed.ChatItem;
import unnamed.Member;
import unnamed.TextBinder;

public class MessengerIncomingPhotoViewHolder extends BaseMessengerPhotoViewHolder {

    @BindView(R.id.template_message_username_text_view)
    TextView tvUserName;

    @BindView(R.id.template_message_avatar_image_view)
    ImageView ivAvatar;

    public MessengerIncomingPhotoViewHolder(final View itemView, final Context context) {
        super(itemView, context);
    }

    @Override
    public final void bindMessage(final ChatItem item, final Member member) {
        // Without a member, the avatar URL is null and null is what AvatarLoader receives.
        final String senderAva;
        if (member != null) {
            senderAva = member.getAvatar();
        } else {
            senderAva = null;
        }

        // The name falls back from the member's name to the item's sender name if that is
        // non-empty, then to the deleted_user string. With showSenderName off it stays null.
        String name = null;
        if (showSenderName) {
            name = member != null ? member.getName() : null;
            if (name == null) {
                if (!TextUtils.isEmpty(item.getSenderName2())) {
                    name = item.getSenderName2();
                } else {
                    name = context.getString(R.string.deleted_user);
                }
            }
        }
        TextBinder.bindText(name, tvUserName);

        AvatarLoader.loadAvatar(senderAva, ivAvatar);
    }
}
