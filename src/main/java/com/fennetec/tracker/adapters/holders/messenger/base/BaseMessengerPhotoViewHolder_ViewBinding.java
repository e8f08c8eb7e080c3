/*
 * Finds the photo and date views in the item view by id and stores them in the holder's fields;
 * unbind sets those fields back to null. findRequiredViewAsType makes construction fail if a view
 * is missing or has the wrong type.
 */
package com.fennetec.tracker.adapters.holders.messenger.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class BaseMessengerPhotoViewHolder_ViewBinding implements Unbinder {

    private BaseMessengerPhotoViewHolder target;

    public BaseMessengerPhotoViewHolder_ViewBinding(BaseMessengerPhotoViewHolder target, View source) {
        this.target = target;
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.template_message_photo_image_view, "field 'ivPhoto'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.template_message_date_text_view, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseMessengerPhotoViewHolder target = this.target;
        // Only one unbind is allowed: the first call clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.tvDate = null;
    }
}
