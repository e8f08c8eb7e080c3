/*
 * Finds the bubble, text and date views of a text message holder by id, and clears them on unbind
 * so the holder keeps no view references afterwards. A missing or wrongly typed view makes
 * construction fail.
 */
package com.fennetec.tracker.adapters.holders.messenger.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class BaseMessengerTextViewHolder_ViewBinding implements Unbinder {

    private BaseMessengerTextViewHolder target;

    public BaseMessengerTextViewHolder_ViewBinding(BaseMessengerTextViewHolder target, View source) {
        this.target = target;
        target.llBubble = Utils.findRequiredViewAsType(source, R.id.template_message_bubble_linear_layout, "field 'llBubble'", LinearLayout.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.template_message_text_text_view, "field 'tvText'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.template_message_date_text_view, "field 'tvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseMessengerTextViewHolder target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBubble = null;
        target.tvText = null;
        target.tvDate = null;
    }
}
