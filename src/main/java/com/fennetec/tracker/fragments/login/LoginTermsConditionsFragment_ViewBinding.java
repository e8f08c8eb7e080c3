/*
 * Binds a LoginTermsConditionsFragment to its layout by assigning the WebView and the title text
 * view. It also attaches a debounced listener on the toolbar's left icon that calls the fragment's
 * close. unbind undoes the assignments and the listener, and throws on a second call.
 */
package com.fennetec.tracker.fragments.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginTermsConditionsFragment_ViewBinding implements Unbinder {
  private LoginTermsConditionsFragment target;

  /**
   * Kept so unbind can detach the close listener.
   */
  private View closeView;

  public LoginTermsConditionsFragment_ViewBinding(final LoginTermsConditionsFragment target, View source) {
    this.target = target;

    View view;
    // Both required lookups throw if the id is missing or the view has the wrong type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.login_terms_web_view, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.login_terms_toolbar_title_text_view, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_toolbar_left_icon_image_view, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public final void unbind() {
    LoginTermsConditionsFragment target = this.target;
    // The target is cleared first, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
