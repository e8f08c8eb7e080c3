/*
 * Renders one FAQ answer paragraph, either as prebuilt styled text with clickable links or as
 * plain text taken from HTML.
 */
package com.fennetec.tracker.adapters.holders;

import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import unnamed.BaseViewHolder;
import unnamed.FaqContent;
import com.fennetec.tracker.R;

public class FAQDetailSubItemViewHolder
        extends
        BaseViewHolder<FaqContent> {

    @BindView(R.id.template_faq_detail_content_text_view)
    TextView tvContent;

    public
    FAQDetailSubItemViewHolder(final View view) {
        super(view);
    }

    @Override
    public final void bind(final FaqContent content) {
        // For bold entries the prepared SpannableString is shown as it is, and LinkMovementMethod
        // lets its link spans react to taps.
        if (content.bold) {
            SpannableString text = content.spannableText;
            this.tvContent.setText(text);
            this.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            String value;
            // HTML from either source is parsed and then turned back into a String, which keeps
            // the words but drops all styling and links.
            if (content.value == 0) {
                //there is no value id, use simple text
                value = Html.fromHtml(content.text).toString();
            } else {
                value = Html.fromHtml(this.context.getString(content.value)).toString();
            }

            this.tvContent.setText(value);
        }
    }

    @Override
    public final void clear() {
        this.tvContent.setText(null);
    }
}
