/*
 * Binds the email field and two clickable views of the forgot-password layout to
 * LoginForgotPasswordFragment. A tap on the toolbar's left icon calls close, and a tap on the
 * submit text calls submitClick. The constructor assigns acetEmail directly into the fragment.
 * unbind clears that field and both listeners, and a second call throws.
 */
package com.fennetec.tracker.fragments.login;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginForgotPasswordFragment_ViewBinding implements Unbinder {
  private LoginForgotPasswordFragment target;

  private View closeView;

  private View submitView;

  public LoginForgotPasswordFragment_ViewBinding(final LoginForgotPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if the id is missing or the view is not an AppCompatEditText,
    // so acetEmail is non-null once the constructor returns.
    target.acetEmail = Utils.findRequiredViewAsType(source, R.id.login_forgot_password_email_app_compat_edit_text, "field 'acetEmail'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.login_toolbar_left_icon_image_view, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgot_password_submit_text_view, "method 'submitClick'");
    submitView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not send two reset
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so this.target can be nulled first while the fragment's acetEmail is still
    // reachable.
    LoginForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetEmail = null;

    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
