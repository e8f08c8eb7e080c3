/*
 * Binds and releases the single text view of MainPremiumFragment. Construction fails if the layout
 * lacks the view, and a second unbind throws.
 */
package com.fennetec.tracker.fragments.main.premium;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MainPremiumFragment_ViewBinding implements Unbinder {

    private MainPremiumFragment target;

    public MainPremiumFragment_ViewBinding(MainPremiumFragment target, View source) {
        this.target = target;

        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.main_premium_app_name_text_view, "field 'tvAppName'", TextView.class);
    }

    @Override
    public final void unbind() {
        MainPremiumFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call hit the IllegalStateException above.
        this.target = null;

        target.tvAppName = null;
    }
}
