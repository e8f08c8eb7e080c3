/*
 * Sets the fragment's rvFaqs field to the RecyclerView found by ID in the inflated view, failing
 * if it is missing or of another type; unbind clears the field and throws IllegalStateException on
 * a second call.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MainSettingsFAQFragment_ViewBinding implements Unbinder {
    private MainSettingsFAQFragment target;

    public MainSettingsFAQFragment_ViewBinding(MainSettingsFAQFragment target, View source) {
        this.target = target;

        target.rvFaqs = Utils.findRequiredViewAsType(source, R.id.main_faq_recycler_view, "field 'rvFaqs'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        MainSettingsFAQFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFaqs = null;
    }
}
