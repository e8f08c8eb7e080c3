/*
 * Runs a map screen for creating or editing a place: a marker with a circle whose radius comes
 * from five preset distance views, plus name, address and private-place inputs. initViews reads
 * the fragment arguments to pick create or edit mode and fill the form. Once the map loads,
 * showLocation places the marker and circle at the stored place, the initial coordinates or the
 * last known location. Every marker move reverse geocodes the point into the address field and
 * rechecks whether the toolbar action is enabled. save either hands the data on to
 * MainPlaceMembersFragment for a new place, or sends the edited place to the server and stores it
 * locally on success.
 */
package com.fennetec.tracker.fragments.main.places;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.MarkerAnchorType;
import com.fennetec.tracker.enums.ToolBarType;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import unnamed.AddressFormatter;
import unnamed.AddressSearchAdapter;
import unnamed.AppPreferences;
import unnamed.BaseMapFragment;
import unnamed.ConversationPlaceDao;
import unnamed.LocationTracker;
import unnamed.NetworkUtils;
import unnamed.NoOpAction1;
import android.support.v4.content.ContextCompat;
import unnamed.Place;
import unnamed.PlaceInfoClickListener;
import unnamed.PlaceInfoItemClickListener;
import unnamed.PlaceInfoUnsubscriber;
import unnamed.RemoteApi;
import rx.Subscription;
import unnamed.TextChangedListener;

public class MainPlaceInfoFragment extends BaseMapFragment {
    @BindView(R.id.main_place_info_place_name_app_compat_edit_text) protected AppCompatEditText acetPlaceName;
    @BindView(R.id.main_place_info_address_app_compat_auto_complete_text_view) protected AppCompatAutoCompleteTextView acactvAddress;
    @BindView(R.id.main_place_info_distance_second_text_view) TextView tvDistanceSecond;
    @BindView(R.id.main_place_info_distance_first_text_view) protected TextView tvDistanceFirst;
    @BindView(R.id.main_place_info_private_place_switch_compat) SwitchCompat scPrivatePlace;
    @BindView(R.id.main_place_info_distance_fifth_text_view) TextView tvDistanceFifth;
    @BindView(R.id.main_place_info_distance_fourth_text_view) TextView tvDistanceFourth;
    @BindView(R.id.main_place_info_distance_third_text_view) TextView tvDistanceThird;
    public Subscription locationSubscription;
    private LocationTracker locationProvider;
    private ConversationPlaceDao placeRepository;
    private Place place;
    private Marker marker;
    private Circle circle;
    /**
     * Circle radius in meters, as given to Circle.setRadius; set from distanceValues by a preset
     * click, or kept from the stored place when it matches no preset.
     */
    private int radius;
    /**
     * The preset view currently shown as selected; null until the first preset click.
     */
    private TextView selectedDistanceView;
    /**
     * Stays true when the fragment has no arguments, so a bare instance opens in create mode.
     */
    private boolean isCreating = true;
    private boolean openedFromIntro;
    /**
     * A coordinate of exactly 0 is read as not given, both in initViews and in onMapLoaded.
     */
    private double initialLatitude = 0;
    private double initialLongitude = 0;
    /**
     * Radius values by preset index 0 to 4, always read from the same array whatever unit the
     * labels show.
     */
    private int[] distanceValues;
    private AddressSearchAdapter addressAdapter;

    /**
     * Does nothing without fine or coarse location permission. Otherwise it subscribes to the last
     * known location, moves the marker there and unsubscribes from inside the callback so later
     * emissions are not shown; errors go to a PlaceInfoUnsubscriber.
     */
    @OnClick(R.id.main_place_info_my_location_floating_action_button) protected void myLocationClick() {
        if (ContextCompat.checkSelfPermission((Context) getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission((Context) getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationSubscription = this.locationProvider.getLastKnownLocation().subscribe(location -> {
                showLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                locationSubscription.unsubscribe();
            }, new PlaceInfoUnsubscriber(this));
        }
    }

    /**
     * Builds create-mode arguments that start the map at the given point and mark the screen as
     * opened from the intro; the null PLACE_ID is never read because EDIT_PLACE is false.
     */
    public static MainPlaceInfoFragment newInstance(double latitude, double longitude) {
        MainPlaceInfoFragment result = new MainPlaceInfoFragment();
        Bundle b = new Bundle();
        b.putBoolean("EDIT_PLACE", false);
        b.putString("PLACE_ID", null);
        b.putDouble("LATITUDE", latitude);
        b.putDouble("LONGITUDE", longitude);
        b.putBoolean("IS_OPEN_FROM_INTRO", true);
        result.setArguments(b);
        return result;
    }

    @Override protected final void onMapClicked(LatLng latLng) {
        showLocation(latLng);
    }

    @Override protected final int getLayoutId() {
        return R.layout.fragment_main_place_info;
    }

    @Override protected final void initViews() {
        super.initViews();
        // Labels come from the miles array when the distance type preference is 0 and from the
        // meters array otherwise.
        String[] distanceArray = getResources().getStringArray(getPreferences().getDistanceType() == 0 ? R.array.distance_miles : R.array.distance_meters);
        distanceValues = getResources().getIntArray(R.array.distance_m);
        placeRepository = getPlaceRepository();
        locationProvider = repositoryProvider.getLocationTracker();
        Bundle b = getArguments();
        if (b != null) {
            isCreating = !b.getBoolean("EDIT_PLACE", false);
            if (!isCreating) {
                String id = b.getString("PLACE_ID");
                // In edit mode PLACE_ID must name a stored place, since its fields are read right
                // away.
                place = placeRepository.copyFromRealm(id);
                String name = place.getTitle();
                String address = place.getAddress();
                boolean isPrivate = place.isPrivatePlace();
                acetPlaceName.setText(name);
                acactvAddress.setText(address);
                scPrivatePlace.setChecked(isPrivate);
                // When the geocode returns, its formatted address replaces the stored address set
                // just above, or clears it if no address is found.
                reverseGeocode(place.getLatitude(), place.getLongitude());
                // A stored radius that matches no preset selects no view and is kept as the
                // radius.
                if (place.getRadius() == distanceValues[0]) {
                    tvDistanceFirst.performClick();
                } else if (place.getRadius() == distanceValues[1]) {
                    tvDistanceSecond.performClick();
                } else if (place.getRadius() == distanceValues[2]) {
                    tvDistanceThird.performClick();
                } else if (place.getRadius() == distanceValues[3]) {
                    tvDistanceFourth.performClick();
                } else if (place.getRadius() == distanceValues[4]) {
                    tvDistanceFifth.performClick();
                } else {
                    radius = (int) place.getRadius();
                }
            }
            // Initial coordinates are read in both modes; for an edited place they trigger a
            // second reverse geocode when both are non-zero.
            initialLatitude = b.getDouble("LATITUDE", 0);
            initialLongitude = b.getDouble("LONGITUDE", 0);
            openedFromIntro = b.getBoolean("IS_OPEN_FROM_INTRO", false);
            if ((initialLatitude != 0) && (initialLongitude != 0)) {
                reverseGeocode(initialLatitude, initialLongitude);
            }
        }
        // A threshold of 1 starts address suggestions from the first typed character.
        acactvAddress.setThreshold(1);
        addressAdapter = new AddressSearchAdapter(getMainActivity());
        acactvAddress.setAdapter(addressAdapter);
        acactvAddress.setOnItemClickListener(new PlaceInfoItemClickListener(this));
        acetPlaceName.addTextChangedListener(new TextChangedListener() {
            @Override
            public final void onTextChanged(String text) {
                updateSaveState();
            }
        });
        tvDistanceFirst.setText(distanceArray[0]);
        tvDistanceSecond.setText(distanceArray[1]);
        tvDistanceThird.setText(distanceArray[2]);
        tvDistanceFourth.setText(distanceArray[3]);
        tvDistanceFifth.setText(distanceArray[4]);
        // A new place starts on the first preset; performClick runs firstDistanceClick through the
        // bound listener, so radius is set before the map loads.
        if (isCreating) {
            tvDistanceFirst.performClick();
        }
    }

    /**
     * position indexes the adapter's results list; the map moves to that result, and showLocation
     * reverse geocodes it into the field again.
     */
    public final void selectAddressSuggestion(int position) {
        hideKeyboard();
        showLocation(new LatLng(addressAdapter.results.get(position).getLatitude(), addressAdapter.results.get(position).getLongitude()));
    }

    @Override protected final int getTitleResId() {
        return isCreating ? R.string.analytics_place_info_create : R.string.analytics_place_info_edit;
    }

    @Override public void onResume() {
        super.onResume();
        // Recomputes whether the toolbar action is enabled from the marker and the current name.
        updateSaveState();
    }

    @Override protected final int getMapViewId() {
        return R.id.main_place_info_map_view;
    }

    @Override protected final boolean shouldShowInfoWindow() {
        return true;
    }

    @SuppressLint("InflateParams")
    @Override protected final View buildInfoWindow(Marker marker) {
        // Inflates with no parent, which is why the InflateParams lint warning is suppressed.
        return getActivity().getLayoutInflater().inflate(R.layout.template_no_info_window, null);
    }

    /**
     * Start point priority: the edited place, then non-zero initial coordinates, then the device's
     * last known location.
     */
    @Override protected final void onMapLoaded() {
        if ((place != null)) {
            showLocation(new LatLng(place.getLatitude(), place.getLongitude()));
        } else if ((initialLatitude != 0) && (initialLongitude != 0)) {
            showLocation(new LatLng(initialLatitude, initialLongitude));
        } else {
            myLocationClick();
        }
    }

    @Override protected final boolean onMarkerClicked(Marker marker) {
        return false;
    }

    @Override public final void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_ICON;
        toolBarHelper.setTitle(isCreating ? R.string.title_place_info_create : R.string.title_place_info_edit);
        toolBarHelper.setBackClickListener(backClickListener);
        toolBarHelper.setRightIcon(isCreating ? R.mipmap.ic_next_bg : R.mipmap.ic_bar_save);
        toolBarHelper.setRightClickListener(new PlaceInfoClickListener(this));
        // In create mode the next action starts disabled until updateSaveState finds a marker and
        // a non-blank name.
        toolBarHelper.setRightIconEnabled(!isCreating);
    }

    @OnClick({R.id.main_place_info_distance_first_text_view, R.id.main_place_info_distance_second_text_view,
            R.id.main_place_info_distance_third_text_view, R.id.main_place_info_distance_fourth_text_view,
            R.id.main_place_info_distance_fifth_text_view})
    protected void firstDistanceClick(TextView tvSelected) {
        // The first preset has no case below, so it keeps index 0.
        int index = 0;
        // Only one preset is shown selected at a time.
        if ((selectedDistanceView != null)) {
            selectedDistanceView.setSelected(false);
        }
        selectedDistanceView = tvSelected;
        selectedDistanceView.setSelected(true);
        switch (tvSelected.getId()) {
            case R.id.main_place_info_distance_second_text_view: {
                index = 1;
                break;
            }
            case R.id.main_place_info_distance_third_text_view: {
                index = 2;
                break;
            }
            case R.id.main_place_info_distance_fourth_text_view: {
                index = 3;
                break;
            }
            case R.id.main_place_info_distance_fifth_text_view: {
                index = 4;
                break;
            }
        }
        // Example: tapping the third preset sets radius to distanceValues[2] and, if the circle
        // exists, resizes it and re-zooms around it.
        radius = distanceValues[index];
        updateCircleZoom();
    }

    public final void save() {
        // Guards against a toolbar click arriving after the views were unbound or the fragment
        // detached.
        if (isAdded() && acetPlaceName != null && acactvAddress != null) {
            hideKeyboard();
            if (isCreating) {
                // Reads marker's position, which relies on updateSaveState enabling the action
                // only once a marker exists.
                addFragment(MainPlaceMembersFragment.newInstanceForNewPlace(acetPlaceName.getText().toString().trim(), acactvAddress.getText().toString().trim(), radius, marker.getPosition().latitude, marker.getPosition().longitude, scPrivatePlace.isChecked(), openedFromIntro), "MainPlaceMembersFragment");
            } else if (!NetworkUtils.isNetworkAvailable(getApp())) {
                getBaseActivity().notifyUiRefresh();
            } else {
                showLoading();
                place.setTitle(acetPlaceName.getText().toString().trim());
                Place p = place;
                String address = acactvAddress.getText().toString().trim();

                    // An empty address field keeps the place's previous address instead of
                    // blanking it.
                    if (!TextUtils.isEmpty(address)) {
                	p.setAddress(address);
                    }
                place.setLatitude(marker.getPosition().latitude);
                place.setLongitude(marker.getPosition().longitude);
                place.setRadius(radius);
                // The privacy flag is stored as 1 or 0.
                place.setPrivatePlace(scPrivatePlace.isChecked() ? 1 : 0);
                RemoteApi remoteApi = getBaseActivity().getApiHelper();
                Place updatedPlace = place;
                new StringBuilder("with params: place = [").append(updatedPlace).append(']');
                // The local store is written only after the server reports success; a failed
                // response goes to handleApiError and a stream error to loadingErrorHandler, both
                // leaving the screen open.
                RemoteApi.applySchedulers(remoteApi.restService.updatePlace(AppPreferences.getAccessToken(), remoteApi.deviceInfo.getAndroidId(), updatedPlace.getPlaceId(), updatedPlace.getTitle(), updatedPlace.getLatitude(), updatedPlace.getLongitude(), updatedPlace.getRadius(), updatedPlace.getAddress(), updatedPlace.isPrivatePlace() ? 1 : 0)).subscribe(response -> {
                    hideLoading();
                    if (response.isSuccess()) {
                        placeRepository.insertOrUpdate(place);
                        close();
                    } else {
                        handleApiError(response);
                    }
                }, loadingErrorHandler);
            }
        }
    }

    /**
     * Uses only the first geocoder result; a null or empty list writes an empty address.
     */
    private synchronized void reverseGeocode(double latitude, double longitude) {
        locationProvider.geocode(latitude, longitude).subscribe(addressList -> {
            String address = "";
            if (addressList != null && !addressList.isEmpty()) {
                address = new AddressFormatter(addressList.get(0)).format();
            }
            acactvAddress.setText(address);
            // Setting the text can open the suggestion drop-down because the threshold is 1, so it
            // is closed right after.
            acactvAddress.dismissDropDown();
        }, NoOpAction1.INSTANCE);
    }

    private void updateSaveState() {
        // Enabled only with a marker on the map and a name that is not blank after trimming.
        boolean result = marker != null && !acetPlaceName.getText().toString().trim().isEmpty();
        toolBarHelper.setRightIconEnabled(result);
    }

    private void showLocation(LatLng latLng) {
        // Before the map is ready the call is dropped; onMapLoaded places the marker later.
        if (isMapReady()) {
            hideKeyboard();
            // The marker and circle are created on the first call and only moved afterwards, so
            // there is one of each.
            if (marker == null) {
                marker = addMarker(createIconMarkerOptions(latLng, MarkerAnchorType.CENTER_CENTER));
            } else {
                marker.setPosition(latLng);
            }
            if (circle == null) {
                circle = addCircle(createCircleOptions(latLng, radius, 1.0f, R.color.place_circle_stroke, R.color.place_circle_fill));
            } else {
                circle.setCenter(latLng);
            }
            updateCircleZoom();
            reverseGeocode(latLng.latitude, latLng.longitude);
            updateSaveState();
        }
    }

    /**
     * Keeps the circle in step with radius and centers the camera on it; before the first
     * showLocation there is no circle and nothing happens.
     */
    private void updateCircleZoom() {
        if ((circle != null)) {
            circle.setRadius(radius);
            LatLng latLng = circle.getCenter();
            // zoom level that fits the circle's radius on screen
            float zoom = circle != null ? (float) (16.0 - Math.log(circle.getRadius() / 500.0) / Math.log(2.0)) - 1.2f : 16.0f;
            animateCameraTo(latLng, zoom);
        }
    }
}
