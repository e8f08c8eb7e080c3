/*
 * Binds an outgoing text message row the same way as the photo holder. Each call to bindMessage
 * loads the sender's avatar into ivAvatar and writes the item's status date into the inherited
 * tvDate view.
 */
package com.fennetec.tracker.adapters.holders.messenger.outcoming;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.messenger.base.BaseMessengerTextViewHolder;

import unnamed.AvatarLoader;
import unnamed.ChatItem;
import unnamed.DateBinder;
import unnamed.Member;

/**
 * View holder for Outcoming text messages
 */
public class MessengerOutcomingTextViewHolder extends BaseMessengerTextViewHolder {

    @BindView(R.id.template_message_avatar_image_view)
    public ImageView ivAvatar;

    public MessengerOutcomingTextViewHolder(View itemView, Context context, int avatarSize) {
        super(itemView, context, avatarSize);
    }

    /**
     * Reads the ava_size dimension as pixels truncated to an int. It ignores the avatarSize value
     * passed to the constructor.
     */
    @Override
    protected final int getAvatarSize() {
        return context.getResources().getDimensionPixelOffset(R.dimen.ava_size);
    }

    @Override
    public final void bindMessage(ChatItem chatItem, Member member) {
        // A null member sends a null avatar to the loader; chatItem must be non-null because its
        // status feeds the date view.
        String avatar = null;
        if (member != null) {
            avatar = member.getAvatar();
        }
        AvatarLoader.load(avatar, ivAvatar);
        DateBinder.bind(chatItem.getStatus2(), tvDate);
    }
}
