/*
 * Connects a SettingsLanguageViewHolder to its language text and selection icon. The constructor
 * finds both views by id and assigns them, and unbind clears them. The order of the two lookups
 * has no effect.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class SettingsLanguageViewHolder_ViewBinding implements Unbinder {
    private SettingsLanguageViewHolder target;

    public SettingsLanguageViewHolder_ViewBinding(SettingsLanguageViewHolder target, View source) {
        this.target = target;

        target.tvText = Utils.findRequiredViewAsType(source,
                R.id.template_settings_language_text_view, "field 'tvText'",
                TextView.class);
        // The selection icon must be an ImageView in this layout, or binding throws with an
        // exception naming ivSelected.
        target.ivSelected = Utils.findRequiredViewAsType(source,
                R.id.template_settings_language_selected_image_view, "field 'ivSelected'",
                ImageView.class);
    }

    @Override
    public final void unbind() {
        SettingsLanguageViewHolder target = this.target;
        if (target == null) {
            // Calling unbind twice throws, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvText = null;
        target.ivSelected = null;
    }
}
