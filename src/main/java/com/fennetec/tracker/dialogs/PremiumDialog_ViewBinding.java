/*
 * Connects PremiumDialog to its layout. The base binding wires the three buttons first, then the
 * pager, indicator and pager background container are looked up; unbind clears those three fields
 * before the base removes the button listeners.
 */
package com.fennetec.tracker.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import com.fennetec.tracker.R;
import com.fennetec.tracker.views.ViewPagerSlideDuration;
import com.rd.PageIndicatorView;

import butterknife.internal.Utils;

public class PremiumDialog_ViewBinding extends BasePremiumDialog_ViewBinding {
  private PremiumDialog target;

  public PremiumDialog_ViewBinding(PremiumDialog target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at construction if the id is missing or the view is of another type. This
    // keeps setupContent from dereferencing a null view.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.dialog_premium_view_pager, "field 'viewPager'", ViewPagerSlideDuration.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.dialog_premium_page_indicator_view, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.llViewPager = Utils.findRequiredViewAsType(source, R.id.dialog_premium_view_pager_linear_layout, "field 'llViewPager'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    PremiumDialog target = this.target;
    // A second unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.viewPager = null;
    target.pageIndicatorView = null;
    target.llViewPager = null;

    super.unbind();
  }
}
