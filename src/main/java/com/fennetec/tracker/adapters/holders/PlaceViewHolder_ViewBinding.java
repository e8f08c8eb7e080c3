/*
 * Connects a PlaceViewHolder to its name text and enable switch. The constructor finds both views
 * by id and stores them, and unbind releases them once.
 */
package com.fennetec.tracker.adapters.holders;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class PlaceViewHolder_ViewBinding implements Unbinder {
    private PlaceViewHolder target;

    public PlaceViewHolder_ViewBinding(PlaceViewHolder target, View source) {
        this.target = target;

        target.tvPlaceName = Utils.findRequiredViewAsType(source,
                R.id.template_place_name_text_view, "field 'tvPlaceName'",
                TextView.class);
        // The switch is looked up as a SwitchCompat, and any other widget type fails the bind.
        target.scEnable = Utils.findRequiredViewAsType(source,
                R.id.template_place_enable_switch_compat, "field 'scEnable'",
                SwitchCompat.class);
    }

    @Override
    public final void unbind() {
        PlaceViewHolder target = this.target;
        if (target == null) {
            // A second unbind is rejected because target has already been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPlaceName = null;
        target.scEnable = null;
    }
}
