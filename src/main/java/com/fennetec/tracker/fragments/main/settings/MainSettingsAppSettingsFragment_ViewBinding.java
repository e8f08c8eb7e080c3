/*
 * Binds the settings RecyclerView of MainSettingsAppSettingsFragment and nulls that field on
 * unbind. It throws if the id is missing or the view is not a RecyclerView, and a second unbind
 * also throws.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MainSettingsAppSettingsFragment_ViewBinding implements Unbinder {

    private MainSettingsAppSettingsFragment target;

    public MainSettingsAppSettingsFragment_ViewBinding(MainSettingsAppSettingsFragment target, View source) {
        this.target = target;

        target.rvAppSetting = Utils.findRequiredViewAsType(source, R.id.main_app_settings_recycler_view, "field 'rvAppSetting'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        MainSettingsAppSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field means a repeated call stops at the check above.
        this.target = null;

        target.rvAppSetting = null;
    }
}
