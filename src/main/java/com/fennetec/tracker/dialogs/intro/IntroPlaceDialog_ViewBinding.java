/*
 * Routes taps on the place dialog's action view to inviteClick(). unbind() removes that listener,
 * and it may be called only once.
 */
package com.fennetec.tracker.dialogs.intro;

import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntroPlaceDialog_ViewBinding implements Unbinder {
  private IntroPlaceDialog target;

  private View actionView;

  public IntroPlaceDialog_ViewBinding(final IntroPlaceDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id. The quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.dialog_intro_place_action_text_view, "method 'inviteClick'");
    actionView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first is handled, so
    // dismiss() and onInvite() are not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.inviteClick();
      }
    });
  }

  @Override
  public final void unbind() {
    IntroPlaceDialog target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops its hold on the target.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
