/*
 * Shows a chat photo message. bind takes a list item, writes its formatted date and loads its
 * photo URL into the image view with Glide. It then hands the item and the inherited member field
 * to the subclass through bindMessage. The views are injected by the ButterKnife binding class
 * before bind can use them.
 */
package com.fennetec.tracker.adapters.holders.messenger.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;

import unnamed.ChatDateFormatter;
import unnamed.ChatItem;
import unnamed.MessengerAvatarViewHolder;
import unnamed.Member;
import com.fennetec.tracker.R;

public abstract class BaseMessengerPhotoViewHolder extends MessengerAvatarViewHolder {

    @BindView(R.id.template_message_photo_image_view)
    ImageView ivPhoto;

    @BindView(R.id.template_message_date_text_view)
    protected TextView tvDate;

    protected Context context;

    public BaseMessengerPhotoViewHolder(final View itemView, final Context context) {
        super(itemView);
        this.context = context;
    }

    /**
     * Final, so every photo holder gets the same date and image handling. The cast throws
     * ClassCastException for any item that is not a ChatItem.
     */
    @Override
    public final void bind(final Object chatItem) {
        final ChatItem item = (ChatItem) chatItem;

        final String time = ChatDateFormatter.formatDate(item.getDate2(), context);
        tvDate.setText(time);

        Glide.with(ivPhoto).load(item.getPhotoUrl2()).into(ivPhoto);

        bindMessage(item, member);
    }

    public abstract void bindMessage(final ChatItem item, final Member member);
}
