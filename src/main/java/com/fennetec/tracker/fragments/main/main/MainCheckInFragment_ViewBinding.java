/*
 * Binds MainCheckInFragment's address and avatar views by id and sends taps on the check-in image
 * to myLocationClick through a debounced listener. unbind clears those fields and the listener,
 * and it throws if called twice.
 */
package com.fennetec.tracker.fragments.main.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainCheckInFragment_ViewBinding implements Unbinder {
    private MainCheckInFragment target;

    /**
     * Kept only so unbind can remove the listener, since this view has no field in the fragment.
     */
    private View myLocationView;

    public MainCheckInFragment_ViewBinding(final MainCheckInFragment target, View source) {
        this.target = target;

        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.main_check_in_address_text_view, "field 'tvAddress'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.main_check_in_avatar_image_view, "field 'ivAvatar'", ImageView.class);
        // The quoted description appears only in the error thrown when the id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.main_map_check_in_image_view, "method 'myLocationClick'");
        myLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myLocationClick();
            }
        });
    }

    @Override
    public void unbind() {
        MainCheckInFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvAddress = null;
        target.ivAvatar = null;

        myLocationView.setOnClickListener(null);
        myLocationView = null;
    }
}
