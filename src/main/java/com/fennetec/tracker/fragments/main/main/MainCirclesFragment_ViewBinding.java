/*
 * Binds MainCirclesFragment's recycler view and makes taps on its root layout call layoutClick,
 * which closes the circle list. unbind undoes both and throws if already unbound.
 */
package com.fennetec.tracker.fragments.main.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainCirclesFragment_ViewBinding implements Unbinder {
  private MainCirclesFragment target;

  /**
   * Kept only to detach the listener in unbind, since the layout has no field in the fragment.
   */
  private View layoutView;

  public MainCirclesFragment_ViewBinding(final MainCirclesFragment target, View source) {
    this.target = target;

    View view;
    target.rvCircles = Utils.findRequiredViewAsType(source, R.id.main_circles_recycler_view, "field 'rvCircles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.main_circles_layout, "method 'layoutClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainCirclesFragment target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircles = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
