/*
 * Connects MainCircleJoinFragment to its layout. The masked code view and the submit view are
 * found in the given root; the submit view serves both as the tvSubmit field and as the click
 * target for submitClick. unbind clears both fields and the listener.
 */
package com.fennetec.tracker.fragments.main.circles;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;
import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainCircleJoinFragment_ViewBinding implements Unbinder {
  private MainCircleJoinFragment target;

  private View submitView;

  public MainCircleJoinFragment_ViewBinding(final MainCircleJoinFragment target, View source) {
    this.target = target;

    View view;
    target.maskedCode = Utils.findRequiredViewAsType(source, R.id.main_circle_join_code_app_compat_edit_text, "field 'maskedCode'", MaskedInviteCodeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_circle_join_submit_text_view, "field 'tvSubmit' and method 'submitClick'");
    // castView checks that the submit view already found is a TextView, so one lookup fills both
    // the field and the click binding.
    target.tvSubmit = Utils.castView(view, R.id.main_circle_join_submit_text_view, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener drops submit clicks that arrive before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainCircleJoinFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maskedCode = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
