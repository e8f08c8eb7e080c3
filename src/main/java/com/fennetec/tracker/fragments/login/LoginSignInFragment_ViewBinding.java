/*
 * Connects a LoginSignInFragment to its inflated layout. The constructor finds the password field
 * and the name label by id and assigns them into the fragment. It then attaches debounced click
 * listeners to three views, which call the fragment's close, getStartedClick and
 * openForgotPasswordFragment. unbind reverses all of this, so it must come after the constructor
 * and may run only once.
 */
package com.fennetec.tracker.fragments.login;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginSignInFragment_ViewBinding implements Unbinder {
  private LoginSignInFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener later.
   */
  private View closeView;

  private View getStartedView;

  private View forgotPasswordView;

  public LoginSignInFragment_ViewBinding(final LoginSignInFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.login_sign_in_password_app_compat_edit_text, "field 'etPassword'", AppCompatEditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.login_sing_in_name_text_view, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_toolbar_left_icon_image_view, "method 'close'");
    closeView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap runs close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sign_in_get_started_text_view, "method 'getStartedClick'");
    getStartedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.getStartedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sign_in_forgot_password_text_view, "method 'openForgotPasswordFragment'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.openForgotPasswordFragment();
      }
    });
  }

  @Override
  public final void unbind() {
    LoginSignInFragment target = this.target;
    // The target is cleared before anything else, so a second unbind throws here instead of
    // reaching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.tvName = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    closeView.setOnClickListener(null);
    closeView = null;
    getStartedView.setOnClickListener(null);
    getStartedView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
