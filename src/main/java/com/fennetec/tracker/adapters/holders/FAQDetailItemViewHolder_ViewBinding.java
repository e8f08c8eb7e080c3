/*
 * Resolves the title text view and the arrow image of an FAQ group row by id into a
 * FAQDetailItemViewHolder, throwing IllegalStateException if either is missing or has another
 * type. unbind nulls both fields once; target is cleared first, so a second unbind throws.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class FAQDetailItemViewHolder_ViewBinding implements Unbinder {
  private FAQDetailItemViewHolder target;

  public FAQDetailItemViewHolder_ViewBinding(FAQDetailItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.template_faq_detail_title_text_view, "field 'tvTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.template_faq_detail_arrow_icon_image_view, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public final void unbind() {
    FAQDetailItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivArrow = null;
  }
}
