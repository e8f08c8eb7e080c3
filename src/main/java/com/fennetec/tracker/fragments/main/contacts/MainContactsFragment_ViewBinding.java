/*
 * Connects MainContactsFragment's two view fields to the inflated layout and clears them again.
 * The constructor finds the recycler view and the search field by id, and fails if either is
 * absent or of another type. unbind nulls both fields, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.fennetec.tracker.fragments.main.contacts;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class MainContactsFragment_ViewBinding implements Unbinder {
    private MainContactsFragment target;

    public MainContactsFragment_ViewBinding(MainContactsFragment target, View source) {
        this.target = target;

        target.rvContact = Utils.findRequiredViewAsType(source, R.id.main_contacts_recycler_view, "field 'rvContact'", RecyclerView.class);
        target.acetSearch = Utils.findRequiredViewAsType(source, R.id.main_contact_edit_text, "field 'acetSearch'", AppCompatEditText.class);
    }

    @Override
    public final void unbind() {
        MainContactsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContact = null;
        target.acetSearch = null;
    }
}
