/*
 * Fills the fragment's version label and settings list fields from the inflated view by ID, and
 * each lookup fails if the view is missing or of another type. unbind nulls both fields and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MainSettingsFragment_ViewBinding implements Unbinder {
    private MainSettingsFragment target;

    public MainSettingsFragment_ViewBinding(MainSettingsFragment target, View source) {
        this.target = target;

        target.tvVersionApp = Utils.findRequiredViewAsType(source, R.id.main_settings_version_text_view, "field 'tvVersionApp'", TextView.class);
        target.rvSetting = Utils.findRequiredViewAsType(source, R.id.main_settings_recycler_view, "field 'rvSetting'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        MainSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionApp = null;
        target.rvSetting = null;
    }
}
