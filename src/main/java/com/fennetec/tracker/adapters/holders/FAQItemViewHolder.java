/*
 * Shows one top-level FAQ entry as an icon and a title, both given as resource ids on the
 * FaqEntry.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.BaseViewHolder;
import unnamed.FaqEntry;
import com.fennetec.tracker.R;

public class FAQItemViewHolder
        extends
        BaseViewHolder<FaqEntry> {

    @BindView(R.id.template_faq_icon_image_view)
    ImageView ivIcon;
    @BindView(R.id.template_faq_title_text_view)
    TextView tvTitle;

    public
    FAQItemViewHolder(final View view) {
        super(view);
    }

    @Override
    public final void bind(final FaqEntry item) {
        // The icon comes from contentResId; clear resets only the title, so the icon stays until
        // the next bind.
        final int icon = item.contentResId;
        this.ivIcon.setImageResource(icon);
        this.tvTitle.setText(item.titleResId);
    }

    @Override
    public final void clear() {
        this.tvTitle.setText(null);
    }
}
