/*
 * Connects PremiumSuccessDialog to its inflated layout. The constructor assigns the message
 * TextView and routes taps on the positive action view to positiveClick(). unbind() undoes both
 * steps, and it may run only once per instance.
 */
package com.fennetec.tracker.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PremiumSuccessDialog_ViewBinding implements Unbinder {
  private PremiumSuccessDialog target;

  private View positiveActionView;

  public PremiumSuccessDialog_ViewBinding(final PremiumSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.dialog_premium_success_message_text_view, "field 'tvMessage'", TextView.class);
    // The positive action view is kept only to detach its listener later. The dialog class holds
    // no field for it.
    view = Utils.findRequiredView(source, R.id.dialog_premium_success_positive_action_text_view, "method 'positiveClick'");
    positiveActionView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so positiveClick() does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.positiveClick();
      }
    });
  }

  @Override
  public final void unbind() {
    PremiumSuccessDialog target = this.target;
    // A second unbind() throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer keeps the dialog object alive.
    positiveActionView.setOnClickListener(null);
    positiveActionView = null;
  }
}
