/*
 * Connects the cancel and call image views of the line-busy layout to the fragment's cancelClick
 * and callClick methods. The constructor finds each view by id in source, keeps it in a field and
 * gives it a debouncing click listener. unbind removes both listeners, drops the references and
 * can run only once.
 */
package com.fennetec.tracker.fragments.call;

import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LineBusyCallFragment_ViewBinding implements Unbinder {
  private LineBusyCallFragment target;

  private View cancelView;

  private View callView;

  public LineBusyCallFragment_ViewBinding(final LineBusyCallFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.line_busy_cancel_image_view, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.line_busy_call_image_view, "method 'callClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws here before it reaches listeners
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
