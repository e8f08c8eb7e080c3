/*
 * Binds an outgoing photo message row. Each call to bindMessage loads the sender's avatar into
 * ivAvatar and writes the item's status date into the tvDate view inherited from the photo base
 * holder.
 */
package com.fennetec.tracker.adapters.holders.messenger.outcoming;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.messenger.base.BaseMessengerPhotoViewHolder;

import unnamed.AvatarLoader;
import unnamed.ChatItem;
import unnamed.DateBinder;
import unnamed.Member;

/**
 * View holder for Outcoming photo for Messenger
 */
public class MessengerOutcomingPhotoViewHolder extends BaseMessengerPhotoViewHolder {

    @BindView(R.id.template_message_avatar_image_view)
    ImageView ivAvatar;

    public MessengerOutcomingPhotoViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public final void bindMessage(ChatItem chatItem, Member member) {
        // A null member is allowed and sends a null avatar to the loader; chatItem, by contrast,
        // must not be null or the date binding throws.
        String avatar = null;
        if (member != null) {
            avatar = member.getAvatar();
        }
        AvatarLoader.load(avatar, ivAvatar);
        DateBinder.bind(chatItem.getStatus2(), tvDate);
    }
}
