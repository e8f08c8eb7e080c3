/*
 * Shows one saved place with its name, an enable switch, a private-place marker and the address.
 * bindTo takes a LocationRecord that must be a Place, and the static setEnabled writes a switch
 * state back to the place.
 */
package com.fennetec.tracker.adapters.holders;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import unnamed.PlaceEnabledListener;
import unnamed.AddressViewHolder;
import unnamed.LocationRecord;
import unnamed.Place;

public class PlaceViewHolder extends AddressViewHolder {
    @BindView(R.id.template_place_name_text_view)
    TextView tvPlaceName;

    @BindView(R.id.template_place_enable_switch_compat)
    public SwitchCompat scEnable;

    public PlaceViewHolder(View view) {
        super(view);
    }

    @Override
    protected final int getAddressViewId() {
        return R.id.template_place_address_text_view;
    }

    @Override
    public final void clear() {
        super.clear();
        tvPlaceName.setText(null);
    }

    @Override
    public final void bindTo(LocationRecord LocationRecord, boolean run) {
        // The cast fails if a record of another type reaches this holder.
        Place place = (Place) LocationRecord;
        PlaceEnabledListener enabledListener = new PlaceEnabledListener(place);

        String name = place.getTitle();
        tvPlaceName.setText(name);

        boolean isChecked = place.isEnabled();
        // The listener for this place is attached before setChecked, so a state change during
        // binding reaches that listener.
        scEnable.setOnCheckedChangeListener(enabledListener);
        scEnable.setChecked(isChecked);

        // Private places get an icon on the end side of the name. Other places clear all
        // drawables, which also removes an icon left by a previous bind.
        if (place.isPrivatePlace()) {
            tvPlaceName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_private, 0);
        } else {
            tvPlaceName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The address goes through the shared address handling with the caller's run flag.
        setAddressText(place.getAddress(), run);
    }

    public static final void setEnabled(Place place, boolean enabled) {
        place.setEnabled(enabled);
    }
}
