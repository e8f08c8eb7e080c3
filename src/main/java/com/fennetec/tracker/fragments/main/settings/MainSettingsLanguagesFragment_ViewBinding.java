package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennetec.tracker.R;

/**
 * Binds the language list into the fragment. A second unbind throws IllegalStateException.
 */
public class MainSettingsLanguagesFragment_ViewBinding implements Unbinder {
    private MainSettingsLanguagesFragment target;

    public MainSettingsLanguagesFragment_ViewBinding(MainSettingsLanguagesFragment target, View source) {
        this.target = target;

        target.rvLanguages = Utils.findRequiredViewAsType(source, R.id.main_settings_languages_recycler_view, "field 'rvLanguages'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        MainSettingsLanguagesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLanguages = null;
    }
}
