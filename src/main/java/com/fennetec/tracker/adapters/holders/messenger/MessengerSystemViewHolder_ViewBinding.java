/*
 * Finds the text view of a MessengerSystemViewHolder row by id and sets it to null on unbind. The
 * lookup throws if the view is missing or is not a TextView, and a second unbind throws.
 */
package com.fennetec.tracker.adapters.holders.messenger;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MessengerSystemViewHolder_ViewBinding implements Unbinder {
  private MessengerSystemViewHolder target;

  public MessengerSystemViewHolder_ViewBinding(MessengerSystemViewHolder target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.template_message_text_text_view, "field 'tvMessage'", TextView.class);
  }

  @Override
  public final void unbind() {
    MessengerSystemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
  }
}
