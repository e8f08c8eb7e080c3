/*
 * Connects MessengerOutcomingPhotoViewHolder to its row layout. The constructor lets the base
 * binding wire the inherited views first, then looks up the avatar image; unbind runs in the
 * reverse order, clearing the avatar before handing off to the base unbind.
 */
package com.fennetec.tracker.adapters.holders.messenger.outcoming;

import android.view.View;
import android.widget.ImageView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.messenger.base.BaseMessengerPhotoViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class MessengerOutcomingPhotoViewHolder_ViewBinding extends BaseMessengerPhotoViewHolder_ViewBinding {
  private MessengerOutcomingPhotoViewHolder target;

  public MessengerOutcomingPhotoViewHolder_ViewBinding(MessengerOutcomingPhotoViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails right away if the layout has no view with this id or it is not an ImageView; the
    // quoted text names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.template_message_avatar_image_view, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public final void unbind() {
    MessengerOutcomingPhotoViewHolder target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.ivAvatar = null;

    super.unbind();
  }
}
