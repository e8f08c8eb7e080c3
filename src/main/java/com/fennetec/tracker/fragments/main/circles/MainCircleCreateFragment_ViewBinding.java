/*
 * Connects MainCircleCreateFragment to its layout. The constructor finds the name field and the
 * submit view in the given root and routes submit clicks to submitClick. unbind undoes both.
 */
package com.fennetec.tracker.fragments.main.circles;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainCircleCreateFragment_ViewBinding implements Unbinder {
  private MainCircleCreateFragment target;

  private View submitView;

  public MainCircleCreateFragment_ViewBinding(final MainCircleCreateFragment target, View source) {
    this.target = target;

    View view;
    target.acetCircleName = Utils.findRequiredViewAsType(source, R.id.main_circle_create_name_app_compat_edit_text, "field 'acetCircleName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.main_circle_create_submit_text_view, "method 'submitClick'");
    submitView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so clicks
    // queued behind the one being handled are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainCircleCreateFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetCircleName = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
