/*
 * Extends the text binding with the avatar and user name views of incoming messages. The base
 * constructor binds the bubble, text and date before this class binds its two views. unbind works
 * in the reverse order, clearing this class's fields before calling the base unbind.
 */
package com.fennetec.tracker.adapters.holders.messenger.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.messenger.base.BaseMessengerTextViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class MessengerIncomingTextViewHolder_ViewBinding extends BaseMessengerTextViewHolder_ViewBinding {

    private MessengerIncomingTextViewHolder target;

    public MessengerIncomingTextViewHolder_ViewBinding(MessengerIncomingTextViewHolder target, View source) {
        super(target, source);

        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.template_message_avatar_image_view, "field 'ivAvatar'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.template_message_username_text_view, "field 'tvUserName'", TextView.class);
    }

    @Override
    public final void unbind() {
        MessengerIncomingTextViewHolder target = this.target;
        // This class and the base each keep their own target, and both are cleared; a repeated
        // unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvUserName = null;

        super.unbind();
    }
}
