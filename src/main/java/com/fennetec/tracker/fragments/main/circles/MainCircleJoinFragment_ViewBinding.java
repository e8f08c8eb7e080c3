package com.fennetec.tracker.fragments.main.circles;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;
import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;

import unnamed.md;
import unnamed.me_2;

/**
 * Binds the code layout and the submit view to a MainCircleJoinFragment. The submit view serves as
 * both the tvSubmit field and the click target.
 */
public class MainCircleJoinFragment_ViewBinding implements Unbinder {
  private MainCircleJoinFragment target;

  private View submitView;

  public MainCircleJoinFragment_ViewBinding(final MainCircleJoinFragment target, View source) {
    this.target = target;

    View view;
    target.maskedCode = me_2.b(source, R.id.main_circle_join_code_app_compat_edit_text, "field 'maskedCode'", MaskedInviteCodeLinearLayout.class);
    view = me_2.a(source, R.id.main_circle_join_submit_text_view, "field 'tvSubmit' and method 'submitClick'");
    // tvSubmit is taken from the same view found above, which also receives the click listener.
    target.tvSubmit = me_2.c(view, R.id.main_circle_join_submit_text_view, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new md() {
      @Override
      public void a(View v) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainCircleJoinFragment target = this.target;
    // Calling unbind() a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maskedCode = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
