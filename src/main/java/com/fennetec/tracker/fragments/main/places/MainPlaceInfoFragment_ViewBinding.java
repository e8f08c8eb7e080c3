/*
 * Connects a MainPlaceInfoFragment to its inflated layout: each required view is found by ID, cast
 * and stored in the fragment's field, and click listeners are attached. All five distance views
 * share one handler, firstDistanceClick, which receives the clicked view as a TextView and works
 * out the preset from its ID. The my-location button calls myLocationClick. unbind clears the
 * fragment's fields and detaches every listener, and may be called only once.
 */
package com.fennetec.tracker.fragments.main.places;

import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainPlaceInfoFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MainPlaceInfoFragment target;
    /**
     * Views held only so unbind can remove their listeners; the my-location view has no field in
     * the fragment.
     */
    private View distanceFirstView;
    private View distanceSecondView;
    private View distanceThirdView;
    private View distanceFourthView;
    private View distanceFifthView;
    private View myLocationView;

    public MainPlaceInfoFragment_ViewBinding(final MainPlaceInfoFragment target, View source) {
        this.target = target;

        target.acetPlaceName = Utils.findRequiredViewAsType(source, R.id.main_place_info_place_name_app_compat_edit_text, "field 'acetPlaceName'", AppCompatEditText.class);
        target.acactvAddress = Utils.findRequiredViewAsType(source, R.id.main_place_info_address_app_compat_auto_complete_text_view, "field 'acactvAddress'", AppCompatAutoCompleteTextView.class);
        View view;
        // Found as a plain View first so the same lookup both fills tvDistanceFirst and carries
        // the listener; a missing view throws with this description.
        view = Utils.findRequiredView(source, R.id.main_place_info_distance_first_text_view, "field 'tvDistanceFirst' and method 'firstDistanceClick'");
        target.tvDistanceFirst = Utils.castView(view, R.id.main_place_info_distance_first_text_view, "field 'tvDistanceFirst'", TextView.class);
        distanceFirstView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after one being
        // handled; the fragment's performClick calls in initViews also arrive here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View paramView) {
            	// castParam checks that the clicked view is a TextView before handing it over; the
            	// handler tells the presets apart by the view's ID.
            	target.firstDistanceClick(Utils.castParam(paramView, "doClick", 0, "firstDistanceClick", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.main_place_info_distance_second_text_view, "field 'tvDistanceSecond' and method 'firstDistanceClick'");
        target.tvDistanceSecond = Utils.castView(view, R.id.main_place_info_distance_second_text_view, "field 'tvDistanceSecond'", TextView.class);
        distanceSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View paramView) {
            	target.firstDistanceClick(Utils.castParam(paramView, "doClick", 0, "firstDistanceClick", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.main_place_info_distance_third_text_view, "field 'tvDistanceThird' and method 'firstDistanceClick'");
        target.tvDistanceThird = Utils.castView(view, R.id.main_place_info_distance_third_text_view, "field 'tvDistanceThird'", TextView.class);
        distanceThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View paramView) {
            	target.firstDistanceClick(Utils.castParam(paramView, "doClick", 0, "firstDistanceClick", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.main_place_info_distance_fourth_text_view, "field 'tvDistanceFourth' and method 'firstDistanceClick'");
        target.tvDistanceFourth = Utils.castView(view, R.id.main_place_info_distance_fourth_text_view, "field 'tvDistanceFourth'", TextView.class);
        distanceFourthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View paramView) {
            	target.firstDistanceClick(Utils.castParam(paramView, "doClick", 0, "firstDistanceClick", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.main_place_info_distance_fifth_text_view, "field 'tvDistanceFifth' and method 'firstDistanceClick'");
        target.tvDistanceFifth = Utils.castView(view, R.id.main_place_info_distance_fifth_text_view, "field 'tvDistanceFifth'", TextView.class);
        distanceFifthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View paramView) {
            	target.firstDistanceClick(Utils.castParam(paramView, "doClick", 0, "firstDistanceClick", 0, TextView.class));
            }
        });
        target.scPrivatePlace = Utils.findRequiredViewAsType(source, R.id.main_place_info_private_place_switch_compat, "field 'scPrivatePlace'", SwitchCompat.class);
        // The button is not stored in the fragment; it is looked up only to attach
        // myLocationClick.
        view = Utils.findRequiredView(source, R.id.main_place_info_my_location_floating_action_button, "method 'myLocationClick'");
        myLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View paramView) {
            	target.myLocationClick();
            }
        });
    }

    @Override
    public final void unbind() {
        MainPlaceInfoFragment target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's bound fields are null, so fragment code that runs later must
        // check them, as save does.
        target.acetPlaceName = null;
        target.acactvAddress = null;
        target.tvDistanceFirst = null;
        target.tvDistanceSecond = null;
        target.tvDistanceThird = null;
        target.tvDistanceFourth = null;
        target.tvDistanceFifth = null;
        target.scPrivatePlace = null;

        // Detaching the listeners stops a late click from calling into the fragment after unbind.
        distanceFirstView.setOnClickListener(null);
        distanceFirstView = null;
        distanceSecondView.setOnClickListener(null);
        distanceSecondView = null;
        distanceThirdView.setOnClickListener(null);
        distanceThirdView = null;
        distanceFourthView.setOnClickListener(null);
        distanceFourthView = null;
        distanceFifthView.setOnClickListener(null);
        distanceFifthView = null;
        myLocationView.setOnClickListener(null);
        myLocationView = null;
    }
}
