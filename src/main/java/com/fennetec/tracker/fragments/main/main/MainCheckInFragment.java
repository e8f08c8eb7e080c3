/*
 * Shows a map on which the user picks a check-in point and sends it to the server. When the
 * network is available, initViews subscribes to location updates about once a second and to a
 * one-off last-known location. Both write the device position into latitude/longitude and draw or
 * move a circle of radius 300 around it. When the camera stops moving, its center becomes the
 * check-in point. The circle is then recolored by whether that point lies within 300 of the
 * device, the save icon is enabled only in range, and the point's address is requested. checkIn
 * sends the point and address, geocoding first when asked and no address is held, and onDestroy
 * releases both subscriptions.
 */
package com.fennetec.tracker.fragments.main.main;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import unnamed.BaseMapFragment;
import unnamed.CheckInAvatarLoadCallback;
import unnamed.CheckInRefreshClickListener;
import unnamed.CheckInAddressHandler;
import unnamed.CheckInNoOpHandler;
import unnamed.CheckInLocationHandler;
import unnamed.CheckInRetryHandler;
import unnamed.CircleUserDao;
import unnamed.ErrorHandler;
import unnamed.LocationTracker;
import unnamed.AppPreferences;
import unnamed.Member;
import unnamed.RemoteApi;
import unnamed.NetworkUtils;
import rx.Subscription;

public class MainCheckInFragment extends BaseMapFragment {

  public static MainCheckInFragment newInstance() {
    return new MainCheckInFragment();
  }

  /**
   * Sent with the coordinates by checkIn. When checkIn is asked to resolve it and it is null or
   * empty, the point is geocoded before anything is sent.
   */
  public String address;

  private Circle circle;

  @BindView(R.id.main_check_in_avatar_image_view)
  public ImageView ivAvatar;

  /**
   * Result of the last distance check. It chooses the circle colors and whether the save icon is
   * enabled.
   */
  private boolean inRange;

  /**
   * Set by the first user gesture on the map. From then on, location updates no longer recenter
   * the camera, and this class never clears it.
   */
  private boolean userMovingCamera;

  private LocationTracker locationRepository;

  private double longitude;

  /**
   * -1 marks that no device position has arrived yet. onMapLoaded and updateCircle test it before
   * drawing.
   */
  private double latitude = -1;
  /**
   * The point that would be checked in: the camera center after a move, or the device position
   * after recentering. checkIn sends nothing while either coordinate is 0.
   */
  private double checkInLatitude;
  private double checkInLongitude;

  private Subscription locationSubscription;
  private Subscription addressSubscription;

  @BindView(R.id.main_check_in_address_text_view)
  public TextView tvAddress;

  @Override
  protected void initViews() {
    super.initViews();
    // Without network, neither subscription is made and locationRepository stays null. As a
    // result, fetchAddress returns at once and checkIn never takes its geocoding branch.
    if (NetworkUtils.isNetworkAvailable(getApp())) {
      locationRepository = repositoryProvider.getLocationTracker();

      final LocationRequest request = LocationRequest.create()
          .setPriority(locationRepository.priority)
          .setInterval(1000L);

      locationSubscription = locationRepository.locationProvider.getUpdatedLocation(request)
          .subscribe(location -> {
            // An update is applied only when both coordinates differ from the stored ones. For
            // example, a fix whose latitude changed but whose longitude is exactly equal is
            // ignored.
            if (Double.compare(location.getLatitude(), latitude) != 0 &&
                Double.compare(location.getLongitude(), longitude) != 0) {
              latitude = location.getLatitude();
              longitude = location.getLongitude();

              // The camera follows the device only until the user has panned, so a manual gesture
              // is not undone by the next fix.
              if (!userMovingCamera) {
                moveCameraToLocation();
              }

              updateCircle();
            }
          }, new ErrorHandler() {
            @Override
            public final void onError(Throwable e) {
              // location errors are ignored
            }
          });

      // One-shot handler: it unsubscribes after the first location. It seeds both the device
      // position and the check-in point, so an early checkIn already has coordinates.
      addressSubscription = locationRepository.getLastKnownLocation()
          .subscribe(location -> {
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            checkInLatitude = location.getLatitude();
            checkInLongitude = location.getLongitude();

            addressSubscription.unsubscribe();
            addressSubscription = null;

            updateCircle();
          }, new ErrorHandler() {
            @Override
            public final void onError(Throwable e) {
              // location errors are ignored
            }
          });
    }

    final CircleUserDao circleUserDao = getSessionProvider();
    getBaseActivity().getUserSettings();
    final Member member = circleUserDao.createObject(Integer.valueOf(AppPreferences.getUserId()));
    // If no member exists for the stored user id, null is passed as the avatar.
    loadAvatar(member != null ? member.getAvatar() : null, new CheckInAvatarLoadCallback(this));
  }

  @Override
  public void setupViews() {
    toolBarHelper.toolBarType = ToolBarType.BACK_ICON;
    toolBarHelper.setTitle(R.string.title_check_in);
    toolBarHelper.setBackClickListener(backClickListener);
    toolBarHelper.setRightIcon(R.mipmap.ic_bar_save);
    toolBarHelper.setRightClickListener(new CheckInRefreshClickListener(this));

    // The save icon starts enabled. updateCircleColor and onCameraMoveStarted toggle it later.
    toolBarHelper.setRightIconEnabled(true);
  }

  @Override
  protected int getTitleResId() {
    return R.string.analytics_check_in;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_main_check_in;
  }

  @Override
  protected int getMapViewId() {
    return R.id.main_check_in_map_view;
  }

  @Override
  protected void onMapLoaded() {
    // Draws only if a position arrived before the map was ready. Otherwise the first location
    // handler draws the circle itself.
    if (latitude != -1 && longitude != -1) {
      updateCircle();
    }
  }

  @Override
  protected boolean onMarkerClicked(Marker marker) {
    return false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Both subscriptions are null-checked because without network they were never created, and the
    // address subscription clears itself after its first result.
    if (locationSubscription != null) {
      locationSubscription.unsubscribe();
      locationSubscription = null;
    }

    if (addressSubscription != null) {
      addressSubscription.unsubscribe();
      addressSubscription = null;
    }
  }

  @Override
  public void onCameraIdle() {
    // Nothing happens until the map exists. After that, each stop of the camera moves the check-in
    // point to the camera center.
    final LatLng target = googleMap == null ? null : googleMap.getCameraPosition().target;
    if (target != null) {
      checkInLatitude = target.latitude;
      checkInLongitude = target.longitude;

      updateCircleColor();
      fetchAddress();
    }
  }

  @Override
  public void onCameraMoveStarted(int reason) {
    // Only a user gesture marks manual panning and disables saving. Programmatic camera moves just
    // show the "getting address" text until onCameraIdle recolors the circle.
    if (REASON_GESTURE == reason) {
      userMovingCamera = true;

      toolBarHelper.setRightIconEnabled(false);
    }

    tvAddress.setText(R.string.getting_address);
  }

  @OnClick(R.id.main_map_check_in_image_view)
  protected void myLocationClick() {
    moveCameraToLocation();
    fetchAddress();
  }

  private void moveCameraToLocation() {
    checkInLatitude = latitude;
    checkInLongitude = longitude;

    animateCameraTo(new LatLng(latitude, longitude), 15.5f);
  }

  private void updateCircle() {
    // The circle is created only for the first known position, and creation jumps the camera
    // without animation. Later calls just move its center.
    if (circle == null && latitude != -1) {
      circle = addCircle(createCircleOptions(new LatLng(latitude, longitude), 300, 2,
          R.color.check_in_circle_stroke, R.color.check_in_circle_fill));
      moveCameraTo(new LatLng(latitude, longitude), 15.5f);

      updateCircleColor();
    }

    if (circle != null) {
      circle.setCenter(new LatLng(latitude, longitude));
    }

    fetchAddress();
  }

  private void updateCircleColor() {
    if (circle != null) {
      // The arguments give both latitudes first, then both longitudes. A check-in point 250 from
      // the device keeps the normal colors and enables saving; at 301 the error colors are used
      // and saving is disabled.
      double distance = NetworkUtils.distanceBetween(checkInLatitude, latitude, checkInLongitude, longitude);
      inRange = distance <= 300;

      circle.setFillColor(NetworkUtils.getColor(inRange ? R.color.check_in_circle_fill :
          R.color.check_in_circle_error_fill, getApp()));
      circle.setStrokeColor(NetworkUtils.getColor(inRange ? R.color.check_in_circle_stroke :
          R.color.check_in_circle_error_stroke, getApp()));

      toolBarHelper.setRightIconEnabled(inRange);
    }
  }

  private synchronized void fetchAddress() {
    // Null when the network was unavailable in initViews, in which case no address is ever
    // requested.
    if (locationRepository == null) {
      return;
    }
    locationRepository.geocode(checkInLatitude, checkInLongitude)
        .subscribe(new CheckInAddressHandler(this), new CheckInNoOpHandler(this));
  }

  public synchronized void checkIn(boolean resolveAddress, boolean showLoading) {
    // A zero coordinate is treated as no point chosen, so nothing is sent and no loading indicator
    // appears.
    if (checkInLatitude == 0 || checkInLongitude == 0) {
      return;
    }

    if (showLoading)
      showLoading();

    // With no address yet, this call only starts geocoding the point and sends no check-in
    // request.
    if (resolveAddress && TextUtils.isEmpty(address) && locationRepository != null) {
      locationRepository.geocodeAddress(checkInLatitude, checkInLongitude)
          .subscribe(new CheckInLocationHandler(this), new CheckInRetryHandler(this));
    } else {
      final RemoteApi remoteApi = getBaseActivity().getApiHelper();
      // the message is built but not used
      new StringBuilder("with params: latitude = [").append(checkInLatitude).append("], longitude = [")
          .append(checkInLongitude).append("], address = [").append(address).append(']');
      // Sends the access token, the device Android id, the selected circle id, the coordinates and
      // the address. The address may still be null or empty when resolveAddress is false or
      // locationRepository is null.
      RemoteApi.applySchedulers(remoteApi.restService.checkIn(AppPreferences.getAccessToken(),
          remoteApi.deviceInfo.getAndroidId(), AppPreferences.getSelectedCircleId(),
          checkInLatitude, checkInLongitude, address))
          .subscribe(response -> {
            hideLoading();

            if (response.isSuccess()) {
              showMessage(R.string.toast_success_check_in);

              // Broadcasts the members-refresh action to any receiver registered for it, then
              // closes this screen.
              final Intent intent = new Intent("com.fennetec.tracker.refresh.members");
              getApp().sendBroadcast(intent);

              close();
            } else {
              handleApiError(response);
            }
          }, loadingErrorHandler);
    }
  }
}
