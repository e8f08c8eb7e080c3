/*
 * Connects a MainSettingViewHolder to its title view. The constructor finds the view by id and
 * stores it in the holder, and unbind clears that field once and throws if called again.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MainSettingViewHolder_ViewBinding implements Unbinder {
    private MainSettingViewHolder target;

    public MainSettingViewHolder_ViewBinding(MainSettingViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.template_setting_title_text_view, "field 'tvTitle'",
                TextView.class);
    }

    @Override
    public final void unbind() {
        MainSettingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is dropped before the view field, so any later unbind hits the
        // check above.
        this.target = null;

        target.tvTitle = null;
    }
}
