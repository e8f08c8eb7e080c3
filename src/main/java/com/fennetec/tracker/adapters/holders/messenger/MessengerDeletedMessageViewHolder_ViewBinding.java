/*
 * Finds the deleted-message text view for MessengerDeletedMessageViewHolder and sets it to null on
 * unbind. A missing or wrongly typed view throws in the constructor, and unbinding twice throws.
 */
package com.fennetec.tracker.adapters.holders.messenger;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MessengerDeletedMessageViewHolder_ViewBinding implements Unbinder {
  private MessengerDeletedMessageViewHolder target;

  public MessengerDeletedMessageViewHolder_ViewBinding(MessengerDeletedMessageViewHolder target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.template_message_deleted_text_view, "field 'tvMessage'", TextView.class);
  }

  @Override
  public final void unbind() {
    MessengerDeletedMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field makes any later unbind stop at the guard above.
    this.target = null;

    target.tvMessage = null;
  }
}
