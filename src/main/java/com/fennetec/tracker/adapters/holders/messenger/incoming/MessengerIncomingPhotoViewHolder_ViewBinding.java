/*
 * Extends the photo binding with the avatar and user name views. The constructor lets the base
 * bind the photo and date views first. unbind clears this class's fields and then calls the base
 * unbind, which clears the base's own target and fields.
 */
package com.fennetec.tracker.adapters.holders.messenger.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.messenger.base.BaseMessengerPhotoViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class MessengerIncomingPhotoViewHolder_ViewBinding extends BaseMessengerPhotoViewHolder_ViewBinding {

    private MessengerIncomingPhotoViewHolder target;

    public MessengerIncomingPhotoViewHolder_ViewBinding(MessengerIncomingPhotoViewHolder target, View source) {
        super(target, source);

        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.template_message_avatar_image_view, "field 'ivAvatar'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.template_message_username_text_view, "field 'tvUserName'", TextView.class);
    }

    @Override
    public final void unbind() {
        MessengerIncomingPhotoViewHolder target = this.target;
        // Each level keeps its own private target, so a second unbind throws here before the base
        // is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvUserName = null;

        super.unbind();
    }
}
