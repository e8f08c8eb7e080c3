/*
 * Connects the places screen's views to MainPlacesFragment's fields and routes two clicks to its
 * methods. The create button goes to openCreatePlaceFragment and the empty-view action text goes
 * to createPlaceClick. The constructor looks up every view in the inflated source and assigns it
 * to the fragment. unbind undoes this by clearing those fields and detaching both listeners. The
 * two clickable views are also kept here, because unbind needs them after the fragment's fields
 * are cleared.
 */
package com.fennetec.tracker.fragments.main.places;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainPlacesFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the bindings as already
     * released, so a second unbind call throws.
     */
    private MainPlacesFragment target;

    /**
     * Kept only so unbind can detach the click listeners. The fragment's own fields hold the same
     * views, cast to their widget types.
     */
    private View fabCreateView;
    private View emptyActionView;

    public MainPlacesFragment_ViewBinding(final MainPlacesFragment target, View source) {
        this.target = target;

        target.rvPlaces = Utils.findRequiredViewAsType(source, R.id.main_place_recycler_view, "field 'rvPlaces'", RecyclerView.class);
        // findRequiredView throws if the id is absent from source, quoting this description. A
        // layout without the button therefore fails at bind time, not later through a null field.
        fabCreateView = Utils.findRequiredView(source, R.id.main_places_create_floating_action_button, "field 'fabCreate' and method 'openCreatePlaceFragment'");
        target.fabCreate = Utils.castView(fabCreateView, R.id.main_places_create_floating_action_button, "field 'fabCreate'", FloatingActionButton.class);
        // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
        // main thread.
        fabCreateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.openCreatePlaceFragment();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.main_places_title_text_view, "field 'tvTitle'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.main_places_logo_image_view, "field 'ivLogo'", ImageView.class);
        target.ivEmptyLogo = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_logo_image_view, "field 'ivEmptyLogo'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.layout_empty_view_title_text_view, "field 'tvEmptyTitle'", TextView.class);
        emptyActionView = Utils.findRequiredView(source, R.id.layout_empty_view_invite_member_text_view, "field 'tvEmptyAction' and method 'createPlaceClick'");
        target.tvEmptyAction = Utils.castView(emptyActionView, R.id.layout_empty_view_invite_member_text_view, "field 'tvEmptyAction'", TextView.class);
        emptyActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.createPlaceClick();
            }
        });
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.main_places_empty_view_layout, "field 'llEmptyView'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_place_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        MainPlacesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPlaces = null;
        target.fabCreate = null;
        target.tvTitle = null;
        target.ivLogo = null;
        target.ivEmptyLogo = null;
        target.tvEmptyTitle = null;
        target.tvEmptyAction = null;
        target.llEmptyView = null;
        target.swipeRefreshLayout = null;

        // Removing the listeners breaks the link from the views to the anonymous classes that
        // capture target. Without this, the views would keep the fragment reachable.
        fabCreateView.setOnClickListener(null);
        fabCreateView = null;
        emptyActionView.setOnClickListener(null);
        emptyActionView = null;
    }
}
