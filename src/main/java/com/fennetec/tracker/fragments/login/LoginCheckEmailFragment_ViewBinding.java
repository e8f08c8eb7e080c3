/*
 * Binds the email field and two clickable views of the check-email layout to
 * LoginCheckEmailFragment. A tap on the toolbar's left icon calls close, and a tap on the continue
 * text calls continueClick. The constructor writes etEmail straight into the fragment. unbind
 * nulls that field and removes both listeners, and a second call throws.
 */
package com.fennetec.tracker.fragments.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginCheckEmailFragment_ViewBinding implements Unbinder {
  private LoginCheckEmailFragment target;

  private View closeView;

  private View continueView;

  public LoginCheckEmailFragment_ViewBinding(final LoginCheckEmailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view is not an
    // EditText, rather than at first use in the fragment.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.login_check_email_edit_text, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_toolbar_left_icon_image_view, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_check_email_continue_text_view, "method 'continueClick'");
    continueView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start two email
    // checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the fragment's etEmail is still
    // reachable.
    LoginCheckEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;

    closeView.setOnClickListener(null);
    closeView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
