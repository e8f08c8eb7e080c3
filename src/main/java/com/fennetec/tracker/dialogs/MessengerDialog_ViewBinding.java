/*
 * Connects MessengerDialog to its layout. The title is found as a plain field; the three action
 * views the dialog exposes are found, cast and given click listeners; the delete-for-myself view
 * gets only a listener. Unbind nulls the dialog's fields and removes every listener.
 */
package com.fennetec.tracker.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessengerDialog_ViewBinding implements Unbinder {
  private MessengerDialog target;

  private View deleteForEveryoneView;

  private View copyView;

  private View shareView;

  private View deleteForMyselfView;

  public MessengerDialog_ViewBinding(final MessengerDialog target, View source) {
    this.target = target;

    View view;
    // Every view here is required: a missing id or a wrong view type fails at construction, naming
    // the field or method in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_messenger_title_text_view, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_messenger_delete_for_everyone_text_view, "field 'tvDeleteForEveryone' and method 'deleteForEveryoneClick'");
    // The same view serves as the public field and as the click source, so castView checks its
    // type before it is stored.
    target.tvDeleteForEveryone = Utils.castView(view, R.id.dialog_messenger_delete_for_everyone_text_view, "field 'tvDeleteForEveryone'", TextView.class);
    deleteForEveryoneView = view;
    // The debouncing listener drops rapid repeated taps, so a delete callback is not fired twice
    // for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.deleteForEveryoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_messenger_copy_text_view, "field 'tvCopy' and method 'copyClick'");
    target.tvCopy = Utils.castView(view, R.id.dialog_messenger_copy_text_view, "field 'tvCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.copyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_messenger_share_text_view, "field 'tvShare' and method 'shareClick'");
    target.tvShare = Utils.castView(view, R.id.dialog_messenger_share_text_view, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.shareClick();
      }
    });
    // This view has a click handler but no field in the dialog, so only the listener reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_messenger_delete_for_myself_text_view, "method 'deleteForMyselfClick'");
    deleteForMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.deleteForMyselfClick();
      }
    });
  }

  @Override
  public final void unbind() {
    MessengerDialog target = this.target;
    // A second unbind throws rather than clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvTitle = null;
    target.tvDeleteForEveryone = null;
    target.tvCopy = null;
    target.tvShare = null;

    // Removing the listeners stops the anonymous classes from holding the dialog after unbind.
    deleteForEveryoneView.setOnClickListener(null);
    deleteForEveryoneView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    deleteForMyselfView.setOnClickListener(null);
    deleteForMyselfView = null;
  }
}
