/*
 * Shows a title, an address and a map marker at coordinates taken from the fragment arguments.
 * initViews reads LATITUDE, LONGITUDE and ADDRESS into fields and the address view. onMapLoaded
 * places a marker with the current member's avatar at those coordinates and animates the camera to
 * it. Marker clicks and info windows get fixed answers, and both the close view and the back
 * button leave the screen.
 */
package com.fennetec.tracker.fragments.main.help;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.MarkerAnchorType;
import com.fennetec.tracker.enums.ToolBarType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import unnamed.AppPreferences;
import unnamed.BaseMapFragment;
import unnamed.CircleUserDao;
import unnamed.Member;

public class MainHelpAlertSuccessFragment extends BaseMapFragment {
    @BindView(R.id.main_detail_page_title_text_view)
    TextView tvTitle;
    @BindView(R.id.main_detail_page_address_text_view)
    TextView tvAddress;
    /**
     * Filled from the arguments in initViews; getDouble gives 0 when a key is missing.
     */
    private double latitude;
    private double longitude;

    @Override
    protected final int getMapViewId() {
        return R.id.main_detail_page_map_view;
    }

    @Override
    protected final void onMapLoaded() {
        LatLng location = new LatLng(latitude, longitude);
        CircleUserDao sessionProvider = getSessionProvider();
        getBaseActivity().getUserSettings();
        // When no member is stored for the user id, the marker gets a null avatar.
        Member user = sessionProvider.createObject(AppPreferences.getUserId());
        String avatar = user != null ? user.getAvatar() : null;
        addAvatarMarker(createMarkerOptions(location, MarkerAnchorType.BOTTOM_CENTER), avatar, marker -> {
            // The callback can run after the fragment has been detached, so the camera only moves
            // while it is still added.
            if (isAdded()) {
                animateCameraTo(marker.getPosition(), 18.0F);
            }
        });
    }

    @Override
    protected final boolean shouldShowInfoWindow() {
        return true;
    }

    @SuppressLint("InflateParams")
    @Override
    protected final View buildInfoWindow(Marker marker) {
        // Inflated without a parent, which the lint suppression covers. Every marker gets the same
        // template layout.
        View infoWindow = getActivity().getLayoutInflater().inflate(R.layout.template_no_info_window, null);
        return infoWindow;
    }

    @Override
    protected final boolean onMarkerClicked(Marker marker) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_detail_page;
    }

    @Override
    protected final void initViews() {
        super.initViews();
        tvTitle.setText(R.string.help_alert_success_title);
        Bundle bundle = getArguments();
        if (bundle != null) {
            latitude = bundle.getDouble("LATITUDE");
            longitude = bundle.getDouble("LONGITUDE");
            String address = bundle.getString("ADDRESS", "");
            // An absent or empty ADDRESS falls back to the unknown-location string.
            address = address.isEmpty() ? getString(R.string.unknown_location) : address;
            tvAddress.setText(address);
        }
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_help_alert_success;
    }

    @Override
    protected final void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_help_alert);
        toolBarHelper.setBackClickListener(backClickListener);

    }

    @OnClick(R.id.main_detail_page_close_text_view)
    protected void closeClick() {
        close();
    }
}
