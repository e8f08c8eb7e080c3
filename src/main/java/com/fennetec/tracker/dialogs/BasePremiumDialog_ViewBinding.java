/*
 * Wires the three premium dialog buttons to the handlers on BasePremiumDialog. The constructor
 * attaches a listener to each button found in the shell layout; unbind removes them and drops
 * every reference. Subclass bindings call this constructor first and this unbind last.
 */
package com.fennetec.tracker.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BasePremiumDialog_ViewBinding implements Unbinder {
  private BasePremiumDialog target;

  private View purchaseView;

  private View cancelView;

  private View restorePurchaseView;

  public BasePremiumDialog_ViewBinding(final BasePremiumDialog target, View source) {
    this.target = target;

    View view;
    // Each button is required: a missing id fails here. The quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.dialog_premium_purchase_text_view, "method 'purchaseClick'");
    purchaseView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap cannot start two
    // purchases. It forwards the click to the dialog method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.purchaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_premium_cancel_text_view, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_premium_restore_purchase_text_view, "method 'restorePurchaseClick'");
    restorePurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.restorePurchaseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second unbind; otherwise the listener removal below would run on null views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the references the anonymous classes hold to the dialog.
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    restorePurchaseView.setOnClickListener(null);
    restorePurchaseView = null;
  }
}
