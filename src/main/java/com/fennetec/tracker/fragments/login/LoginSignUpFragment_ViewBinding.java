/*
 * Connects a LoginSignUpFragment to its layout. The constructor assigns the name and password edit
 * texts from the source view and attaches debounced click listeners that call the fragment's close
 * and getStartedClick. unbind clears the target, nulls both fields and detaches the listeners, and
 * it throws if called a second time.
 */
package com.fennetec.tracker.fragments.login;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginSignUpFragment_ViewBinding implements Unbinder {
  private LoginSignUpFragment target;

  /**
   * Both clickable views are kept only so unbind can remove their listeners.
   */
  private View getStartedView;

  private View closeView;

  public LoginSignUpFragment_ViewBinding(final LoginSignUpFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, and the quoted field name appears in the
    // error.
    target.acetName = Utils.findRequiredViewAsType(source, R.id.login_create_account_name_app_compat_edit_text, "field 'acetName'", AppCompatEditText.class);
    target.acetPassword = Utils.findRequiredViewAsType(source, R.id.login_create_account_password_app_compat_edit_text, "field 'acetPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.login_toolbar_left_icon_image_view, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.close();
      }
    });
    // The lookup must find this view, or binding fails before the second listener is attached.
    view = Utils.findRequiredView(source, R.id.login_create_account_get_started_text_view, "method 'getStartedClick'");
    getStartedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.getStartedClick();
      }
    });
  }

  @Override
  public final void unbind() {
    LoginSignUpFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetName = null;
    target.acetPassword = null;

    closeView.setOnClickListener(null);
    closeView = null;
    getStartedView.setOnClickListener(null);
    getStartedView = null;
  }
}
