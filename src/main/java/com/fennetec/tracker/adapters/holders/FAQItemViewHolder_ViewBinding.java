/*
 * Connects a FAQItemViewHolder to the views of its row. The constructor looks up the icon and
 * title views by id and stores them in the holder's fields, and unbind clears them again; unbind
 * may run only once.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class FAQItemViewHolder_ViewBinding implements Unbinder {
    private FAQItemViewHolder target;

    public FAQItemViewHolder_ViewBinding(FAQItemViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception thrown when the id is missing or the
        // view has another type.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.template_faq_icon_image_view, "field 'ivIcon'",
                ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.template_faq_title_text_view, "field 'tvTitle'",
                TextView.class);
    }

    @Override
    public final void unbind() {
        FAQItemViewHolder target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
    }
}
