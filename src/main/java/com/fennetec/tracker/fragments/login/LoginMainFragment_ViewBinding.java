/*
 * Binds three views of the main login layout into LoginMainFragment: the actions layout, the
 * Facebook login button and the terms text. Taps on the Google row, the Facebook row and the email
 * text are routed to authGoogleClick, authFacebookClick and continueClick. Each clickable view is
 * kept in a field so unbind can remove its listener. unbind also nulls the three fragment fields,
 * and a second call throws.
 */
package com.fennetec.tracker.fragments.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.login.widget.LoginButton;
import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginMainFragment_ViewBinding implements Unbinder {
  private LoginMainFragment target;

  private View googleAuthView;

  private View facebookAuthView;

  private View emailAuthView;

  public LoginMainFragment_ViewBinding(final LoginMainFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // so all three fields are non-null once the constructor returns.
    target.llActions = Utils.findRequiredViewAsType(source, R.id.login_main_actions_linear_layout, "field 'llActions'", LinearLayout.class);
    target.lbFacebook = Utils.findRequiredViewAsType(source, R.id.login_main_auth_facebook_login_button, "field 'lbFacebook'", LoginButton.class);
    target.tvTermsAndPolicy = Utils.findRequiredViewAsType(source, R.id.login_main_terms_and_policy_text_view, "field 'tvTermsAndPolicy'", TextView.class);
    // The Google row is a plain layout; its tap only starts sign-in through authGoogleClick, which
    // checks the network first.
    view = Utils.findRequiredView(source, R.id.login_main_google_auth_linear_layout, "method 'authGoogleClick'");
    googleAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authGoogleClick();
      }
    });
    // The Facebook row is a separate view from lbFacebook; its tap reaches the SDK button only
    // through authFacebookClick.
    view = Utils.findRequiredView(source, R.id.login_main_facebook_auth_linear_layout, "method 'authFacebookClick'");
    facebookAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_main_email_auth_text_view, "method 'continueClick'");
    emailAuthView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not push the email
    // step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so this.target can be nulled before the fragment's fields are cleared
    // through it.
    LoginMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding these views after unbind, so any use of them afterwards hits
    // null.
    target.llActions = null;
    target.lbFacebook = null;
    target.tvTermsAndPolicy = null;

    googleAuthView.setOnClickListener(null);
    googleAuthView = null;
    facebookAuthView.setOnClickListener(null);
    facebookAuthView = null;
    emailAuthView.setOnClickListener(null);
    emailAuthView = null;
  }
}
