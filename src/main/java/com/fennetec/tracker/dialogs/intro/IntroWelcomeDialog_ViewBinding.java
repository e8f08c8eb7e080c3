/*
 * Routes taps on the welcome dialog's action view to inviteClick(). unbind() detaches that
 * listener, and a second call throws.
 */
package com.fennetec.tracker.dialogs.intro;

import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntroWelcomeDialog_ViewBinding implements Unbinder {
  private IntroWelcomeDialog target;

  private View actionView;

  public IntroWelcomeDialog_ViewBinding(final IntroWelcomeDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if this id is missing, naming inviteClick in the error.
    view = Utils.findRequiredView(source, R.id.dialog_intro_welcome_action_text_view, "method 'inviteClick'");
    actionView = view;
    // Debouncing keeps a quick double tap from calling inviteClick() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.inviteClick();
      }
    });
  }

  @Override
  public final void unbind() {
    IntroWelcomeDialog target = this.target;
    // The target is nulled on the first unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases the reference it holds to the dialog.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
