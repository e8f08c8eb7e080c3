/*
 * Shows the title of an expandable FAQ group together with an up or down arrow that follows
 * whether the group is expanded.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import unnamed.BaseViewHolder;
import unnamed.FaqDetailItem;
import unnamed.ViewAnimations;

public class FAQDetailItemViewHolder
        extends
        BaseViewHolder<FaqDetailItem> {

    @BindView(R.id.template_faq_detail_title_text_view)
    TextView tvTitle;
    @BindView(R.id.template_faq_detail_arrow_icon_image_view)
    public ImageView ivArrow;

    public
    FAQDetailItemViewHolder(final View view) {
        super(view);
    }

    @Override
    public final void bind(final FaqDetailItem item) {
        // A titleResId of 0 means there is no resource, so the plain title string is used;
        // otherwise the string resource is loaded.
        String title = item.titleResId == 0? item.title: this.context.getString(item.titleResId);
        this.tvTitle.setText(title);

        final boolean opened = item.expanded;
        this.ivArrow.setImageResource(opened ? R.mipmap.arrow_up : R.mipmap.arrow_down);
        // The arrow's resource id is also stored as the view tag, so the arrow's current state can
        // be read back from the tag.
        this.ivArrow.setTag(opened ? R.mipmap.arrow_up : R.mipmap.arrow_down);
    }

    @Override
    public final void clear() {
        this.tvTitle.setText(null);
        ViewAnimations.rotateView(this.ivArrow, 0, 0);
    }
}
