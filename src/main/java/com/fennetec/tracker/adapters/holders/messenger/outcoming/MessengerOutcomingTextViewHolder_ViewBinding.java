/*
 * Connects MessengerOutcomingTextViewHolder to its row layout. The base binding wires the
 * inherited text views first, then the avatar image is looked up; unbind clears the avatar and
 * then delegates to the base unbind.
 */
package com.fennetec.tracker.adapters.holders.messenger.outcoming;

import android.view.View;
import android.widget.ImageView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.messenger.base.BaseMessengerTextViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class MessengerOutcomingTextViewHolder_ViewBinding extends BaseMessengerTextViewHolder_ViewBinding {
  private MessengerOutcomingTextViewHolder target;

  public MessengerOutcomingTextViewHolder_ViewBinding(MessengerOutcomingTextViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails at construction if the avatar id is missing from the layout or is not an ImageView, so
    // bindMessage never sees a null avatar view.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.template_message_avatar_image_view, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public final void unbind() {
    MessengerOutcomingTextViewHolder target = this.target;
    // A repeated unbind throws, which keeps the field clearing from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.ivAvatar = null;

    super.unbind();
  }
}
