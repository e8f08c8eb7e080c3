/*
 * Hosts a Google MapView inside a main-screen fragment. It forwards the fragment lifecycle to the
 * MapView and keeps the map's state in a nested bundle. Once the map arrives, it configures UI
 * settings, listeners and map type before calling the subclass's onMapLoaded. Subclasses supply
 * the view id and marker click handling, then use the marker, circle and camera helpers; the
 * camera helpers do nothing while googleMap is null. Avatar markers go through loadAvatar, which
 * draws the picture into a pin bitmap and passes it via AvatarBitmapCallback to
 * finishAvatarMarker, which adds the marker and reports it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.MarkerAnchorType;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapFragment extends BaseMainFragment implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {

    /**
     * Set only in onMapReady after the Play services check passes; null means the map is not
     * ready, which isMapReady and the camera helpers test.
     */
    protected GoogleMap googleMap;
    /**
     * Bound in afterViewCreated; the lifecycle callbacks check for null because they can run
     * before then.
     */
    protected MapView mapView;

    /**
     * Avatar load callbacks still waiting for a result; each one removes itself when it fires, and
     * onDestroy clears the rest.
     */
    private List<AvatarLoader.Callback> pendingCallbacks = new ArrayList<>();

    /**
     * Layout id of the MapView inside the subclass's view, looked up in afterViewCreated.
     */
    protected abstract int getMapViewId();

    /**
     * Registered as the marker click listener; returning true suppresses the map's default
     * centering and info window for that click.
     */
    protected abstract boolean onMarkerClicked(Marker marker);

    /**
     * Called once the map is configured and its type applied; from this point googleMap can be
     * used.
     */
    protected abstract void onMapLoaded();

    @Override
    protected final void afterViewCreated(View view, Bundle savedInstanceState) {
        // If the view is recreated while this fragment lives, the previous MapView is destroyed
        // before the new one is bound.
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = (MapView) view.findViewById(getMapViewId());
        // Restores from the nested bundle that onSaveInstanceState writes under the same key; on
        // first creation the MapView gets null.
        final Bundle mapViewSaveState = savedInstanceState != null ? savedInstanceState.getBundle("mapViewSaveState") : null;
        mapView.onCreate(mapViewSaveState);
        super.afterViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViews() {
        mapView.onResume();
        // A failure from MapsInitializer is swallowed so that getMapAsync still runs.
        try {
            MapsInitializer.initialize(getApp());
        } catch (Exception ignored) {
        }
        mapView.getMapAsync(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a nested bundle already stored under the key, so the MapView writes into the same
        // bundle afterViewCreated reads back.
        Bundle mapViewSaveState = outState.getBundle("mapViewSaveState");
        if (mapViewSaveState == null) {
            mapViewSaveState = new Bundle();
            outState.putBundle("mapViewSaveState", mapViewSaveState);
        }
        mapView.onSaveInstanceState(mapViewSaveState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void onPause() {
        // The MapView pauses before the fragment, the reverse of the order in onResume.
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Map, marker and camera listeners are detached and overlays removed before the MapView
        // itself is destroyed.
        if (googleMap != null) {
            googleMap.setOnMapClickListener(null);
            googleMap.setOnMarkerClickListener(null);
            googleMap.setOnCameraMoveStartedListener(null);
            googleMap.setOnCameraIdleListener(null);
            googleMap.clear();
        }
        if (mapView != null) {
            mapView.removeAllViews();
            mapView.onDestroy();
        }
        // Drops the fragment's references to callbacks whose loads have not finished.
        pendingCallbacks.clear();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Ignored when the fragment is no longer attached, since the map can arrive after it was
        // removed.
        if (isAdded()) {
            final Activity activity = getActivity();
            // Play services are checked only when an activity is present; with no activity the
            // check counts as passed. Any result other than SUCCESS takes the else branch.
            boolean mapChecked = activity == null || GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
            if (googleMap != null && mapChecked) {
                BaseMapFragment.this.googleMap = googleMap;
                UiSettings uiSettings = BaseMapFragment.this.googleMap == null ? null : BaseMapFragment.this.googleMap.getUiSettings();
                if (uiSettings != null) {
                    uiSettings.setCompassEnabled(false);
                    uiSettings.setMapToolbarEnabled(false);
                    uiSettings.setMyLocationButtonEnabled(false);
                }
                // Clicks go to the overridable onMapClicked and the abstract onMarkerClicked.
                // Camera and info window events go to this class's empty listener methods unless a
                // subclass overrides them.
                BaseMapFragment.this.googleMap.setOnMapClickListener(this::onMapClicked);
                BaseMapFragment.this.googleMap.setOnMarkerClickListener(this::onMarkerClicked);
                BaseMapFragment.this.googleMap.setOnCameraIdleListener(this);
                BaseMapFragment.this.googleMap.setOnCameraMoveStartedListener(this);
                BaseMapFragment.this.googleMap.setOnInfoWindowClickListener(this);
                if (shouldShowInfoWindow()) {
                    // When getInfoWindow returns null the map falls back to getInfoContents, which
                    // is null here too, so the default window appears whenever buildInfoWindow
                    // returns null.
                    BaseMapFragment.this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                        @Override
                        public final View getInfoWindow(Marker marker) {
                            return BaseMapFragment.this.buildInfoWindow(marker);
                        }

                        @Override
                        public final View getInfoContents(Marker marker) {
                            return null;
                        }
                    });
                }
                // The map type follows the saved map mode before the subclass is told the map is
                // ready.
                updateMapType();
                onMapLoaded();
            } else {
                // Without a usable map, the user is told Play services are needed and the hosting
                // activity is closed.
                showMessage(R.string.toast_need_play_services);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCameraIdle() {
        // empty
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // empty
    }

    /**
     * Return true to have buildInfoWindow supply info windows. The adapter is installed only in
     * onMapReady, so changing the answer later has no effect.
     */
    protected boolean shouldShowInfoWindow() {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // empty
    }

    protected View buildInfoWindow(Marker marker) {
        return null;
    }

    protected void onMapClicked(LatLng latLng) {
        // empty
    }

    protected final void updateMapType() {
        // Does nothing while detached or while settings are unavailable.
        if (getMainActivity() == null || !isAdded()) {
            return;
        }
        AppSettings appSettings = getPreferences();
        if (appSettings == null) {
            return;
        }
        // Map mode 0 selects the normal map; any other value, for example 1, selects satellite.
        // The map is changed only when its type differs.
        final int mapType = appSettings.getMapMode() == 0 ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_SATELLITE;
        if (googleMap != null && googleMap.getMapType() != mapType) {
            googleMap.setMapType(mapType);
        }
    }

    /**
     * True once onMapReady has accepted a map.
     */
    protected final boolean isMapReady() {
        return googleMap != null;
    }

    /**
     * Sets no title, snippet or icon, so the map's default marker image is used.
     */
    protected static MarkerOptions createMarkerOptions(LatLng latLng, MarkerAnchorType markerAnchorType) {
        return BaseMapFragment.createMarkerOptionsWithIcon(latLng, null, null, markerAnchorType, null);
    }

    /**
     * Uses the bundled circle resource as the icon instead of a bitmap.
     */
    protected static MarkerOptions createIconMarkerOptions(LatLng latLng, MarkerAnchorType markerAnchorType) {
        final MarkerOptions markerOptions = createBaseMarkerOptions(latLng, null, null, markerAnchorType);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.circle_choosed));
        return markerOptions;
    }

    protected static MarkerOptions createMarkerOptionsWithIcon(LatLng latLng, String title, String snippet, MarkerAnchorType markerAnchorType, Bitmap bitmapIcon) {
        MarkerOptions markerOptions = createBaseMarkerOptions(latLng, title, snippet, markerAnchorType);
        // A null bitmap keeps the default marker image.
        if (bitmapIcon != null) {
            final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmapIcon);
            markerOptions.icon(icon);
        }
        return markerOptions;
    }

    private static MarkerOptions createBaseMarkerOptions(LatLng latLng, String title, String snippet, MarkerAnchorType markerAnchorType) {
        new StringBuilder("with params: latLng = [").append(latLng).append("], title = [").append(title)
                .append("], snippet = [").append(snippet).append("], markerAnchorType = [").append(markerAnchorType).append(']');
        final MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        // Empty or null titles and snippets are left unset; a null anchor type keeps the library's
        // default anchor.
        if (!TextUtils.isEmpty(title)) {
            markerOptions.title(title);
        }
        if (!TextUtils.isEmpty(snippet)) {
            markerOptions.snippet(snippet);
        }
        if (markerAnchorType != null) {
            markerOptions.anchor(markerAnchorType.getHorizontal(), markerAnchorType.getVertical());
        }
        return markerOptions;
    }

    protected final CircleOptions createCircleOptions(LatLng latLng, double radius, float strokeWidth, int strokeColorResId, int fillColorResId) {
        new StringBuilder("with params: latLng = [").append(latLng).append("], radius = [").append(radius)
                .append("], strokeWidth = [").append(strokeWidth).append(']');
        // The colour arguments are resource ids resolved through the app context, not raw colour
        // values.
        return new CircleOptions()
                .center(latLng)
                .radius(radius)
                .strokeWidth(strokeWidth)
                .strokeColor(NetworkUtils.getColor(strokeColorResId, getApp()))
                .fillColor(NetworkUtils.getColor(fillColorResId, getApp()));
    }

    protected final Circle addCircle(CircleOptions circleOptions) {
        // Call only after onMapReady has set googleMap; this method and addMarker use it directly.
        return googleMap.addCircle(circleOptions);
    }

    protected final Marker addMarker(MarkerOptions markerOptions) {
        return googleMap.addMarker(markerOptions);
    }

    protected final void loadAvatar(String avatarUrl, final AvatarLoadCallback callback) {
        new StringBuilder("with params: avatarUrl = [").append(avatarUrl).append(']');
        // An empty or null URL skips loading and builds the gray placeholder pin at once, on the
        // calling thread.
        if (TextUtils.isEmpty(avatarUrl)) {
            createAvatarPin((Bitmap) null, callback);
        } else {
            final AvatarLoader.Callback pendingCallback = new AvatarLoader.Callback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    new StringBuilder("onBitmapLoaded, avatarUrl - ").append(avatarUrl);
                    // Each outcome first removes its own entry from pendingCallbacks. A null or
                    // zero-sized bitmap produces no pin, so the callback is not reached in that
                    // case.
                    pendingCallbacks.remove(this);
                    if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                        createAvatarPin(bitmap, callback);
                    }
                }

                @Override
                public void onBitmapFailed() {
                    new StringBuilder("onBitmapFailed, avatarUrl - ").append(avatarUrl);
                    pendingCallbacks.remove(this);
                    // A failed load falls back to the placeholder pin, so the marker still
                    // appears.
                    createAvatarPin((Bitmap) null, callback);
                }
            };
            // Kept in pendingCallbacks until it fires or onDestroy clears the list.
            pendingCallbacks.add(pendingCallback);
            AvatarLoader.Callback.load(avatarUrl, pendingCallback);
        }

    }

    protected final void addAvatarMarker(MarkerOptions markerOptions, String avatarUrl, MarkerReadyCallback markerReadyCallback) {
        new StringBuilder("with params: avatarUrl = [").append(avatarUrl).append(']');
        // The pin bitmap later comes back through AvatarBitmapCallback into finishAvatarMarker.
        loadAvatar(avatarUrl, new AvatarBitmapCallback(this, avatarUrl, markerOptions, markerReadyCallback));
    }

    final void finishAvatarMarker(MarkerOptions markerOptions, MarkerReadyCallback callback, final Bitmap bitmap) {
        // Sets the finished pin as the icon, adds the marker to the map and hands it to the
        // caller; googleMap must be set by then.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        final Marker marker = addMarker(markerOptions);
        callback.onMarkerReady(marker);
    }

    protected final void centerOnMarker(Marker marker) {
        LatLng latLng = marker.getPosition();
        new StringBuilder("with params: latLng = [").append(latLng).append(']');
        if (googleMap != null) {
            final CameraPosition cameraPosition = googleMap.getCameraPosition();
            // Keeps the current zoom level and moves only the target.
            animateCameraTo(latLng, cameraPosition.zoom);
        }
    }

    protected final void animateCameraTo(LatLng latLng, float zoom) {
        new StringBuilder("with params: latLng = [").append(latLng).append("], zoom = [").append(zoom).append(']');
        if (googleMap != null) {
            CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(zoom).build();
            // Animated transition; moveCameraTo below jumps without animation.
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    protected final void animateCameraToMarker(Marker marker, float zoom) {
        if (googleMap != null) {
            CameraPosition position = new CameraPosition.Builder().target(marker.getPosition()).zoom(zoom).build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    protected final void moveCameraTo(LatLng latLng, float zoom) {
        new StringBuilder("with params: latLng = [").append(latLng).append("], zoom = [").append(zoom).append(']');
        if (googleMap != null) {
            CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(zoom).build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    // Draws the avatar (or a gray placeholder) centered inside the large pin image
    private void createAvatarPin(Bitmap bitmap, AvatarLoadCallback callback) {
        // Without the pin drawable nothing is drawn and the callback is never called.
        Drawable drawable = NetworkUtils.getDrawable(R.mipmap.pin_large, getApp());
        if (drawable != null) {
            // The result bitmap has the pin's size; the drawable must be a BitmapDrawable for the
            // casts to work.
            final Bitmap result = Bitmap.createBitmap(((BitmapDrawable) drawable).getBitmap().getWidth(), ((BitmapDrawable) drawable).getBitmap().getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(result);
            final Paint paint = new Paint();
            // The avatar takes 90 percent of the pin width and is inset by half the leftover space
            // on each side. For a 100 px pin, scaledSize is 90 and stroke is 5, so the avatar
            // covers pixels 5 to 95 on both axes. For a 75 px pin, 67.5 truncates to 67 and stroke
            // becomes 4.
            int scaledSize = (int) (((BitmapDrawable) drawable).getBitmap().getWidth() * 0.9F);
            int stroke = (int) ((((BitmapDrawable) drawable).getBitmap().getWidth() - scaledSize) / 2.0F);
            // Both branches yield a square bitmap of scaledSize; the avatar is stretched to that
            // square regardless of its aspect ratio, with no filtering.
            if (bitmap == null) {
                Drawable placeholderDrawable = NetworkUtils.getDrawable(R.mipmap.avatar_gray, getApp());
                placeholderDrawable = NetworkUtils.scaleDrawable(placeholderDrawable, scaledSize, scaledSize, getApp());
                bitmap = ((BitmapDrawable) placeholderDrawable).getBitmap();
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, false);
            }
            // The pin is drawn first and the avatar on top of it.
            canvas.drawBitmap(((BitmapDrawable) drawable).getBitmap(), 0, 0, paint);
            canvas.drawBitmap(bitmap, stroke, stroke, paint);
            callback.onBitmapLoaded(result);
        }
    }

    /**
     * Receives the finished pin bitmap from createAvatarPin.
     */
    public interface AvatarLoadCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Receives the marker after finishAvatarMarker has added it to the map.
     */
    public interface MarkerReadyCallback {
        void onMarkerReady(Marker marker);
    }

}
