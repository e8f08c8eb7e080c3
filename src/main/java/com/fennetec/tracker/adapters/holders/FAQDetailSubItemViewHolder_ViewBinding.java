/*
 * Finds the content text view of an FAQ answer row by id and stores it in a
 * FAQDetailSubItemViewHolder, throwing IllegalStateException if it is missing. unbind nulls the
 * field and throws if called again.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class FAQDetailSubItemViewHolder_ViewBinding implements Unbinder {
  private FAQDetailSubItemViewHolder target;

  public FAQDetailSubItemViewHolder_ViewBinding(FAQDetailSubItemViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.template_faq_detail_content_text_view, "field 'tvContent'", TextView.class);
  }

  @Override
  public final void unbind() {
    FAQDetailSubItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
