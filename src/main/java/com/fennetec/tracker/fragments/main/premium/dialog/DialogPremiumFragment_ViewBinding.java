/*
 * Looks up the title, logo and message views of DialogPremiumFragment in the inflated layout and
 * assigns them to its fields. On unbind it clears those fields and its own target reference. The
 * constructor throws if any id is missing or a view has the wrong type, and unbind throws if
 * called twice.
 */
package com.fennetec.tracker.fragments.main.premium.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class DialogPremiumFragment_ViewBinding implements Unbinder {
    private DialogPremiumFragment target;

    public DialogPremiumFragment_ViewBinding(DialogPremiumFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_premium_title_text_view, "field 'tvTitle'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_premium_logo_image_view, "field 'ivLogo'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_premium_message_text_view, "field 'tvMessage'", TextView.class);
    }

    @Override
    public final void unbind() {
        DialogPremiumFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivLogo = null;
        target.tvMessage = null;
    }
}
