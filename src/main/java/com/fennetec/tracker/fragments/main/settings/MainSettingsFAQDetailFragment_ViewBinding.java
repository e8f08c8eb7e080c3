/*
 * Binds the fragment's RecyclerView field from the inflated layout and clears it again. The
 * constructor looks the view up by ID and fails if it is missing or of the wrong type; unbind
 * nulls the field and throws if it is called twice.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MainSettingsFAQDetailFragment_ViewBinding implements Unbinder {
    private MainSettingsFAQDetailFragment target;

    public MainSettingsFAQDetailFragment_ViewBinding(MainSettingsFAQDetailFragment target, View source) {
        this.target = target;

        target.rvFaqDetail = Utils.findRequiredViewAsType(source, R.id.main_faq_view_recycler_view, "field 'rvFaqDetail'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        MainSettingsFAQDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFaqDetail = null;
    }
}
