/*
 * Finds the container LinearLayout for an AdExpressViewHolder and clears it on unbind. The
 * constructor throws if the layout lacks the view, and a second unbind throws too.
 */
package com.fennetec.tracker.adapters.holders.admob;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class AdExpressViewHolder_ViewBinding implements Unbinder {
    private AdExpressViewHolder target;

    public AdExpressViewHolder_ViewBinding(AdExpressViewHolder target, View source) {
        this.target = target;

        // The holder's constructor adds the ad view to this field right after binding, so the
        // field must be set first.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.template_ad_express_container_linear_layout, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        AdExpressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
    }
}
