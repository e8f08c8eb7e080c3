// Stand-in for Play services maps' GoogleMap (com.google.android.gms.maps): a map renderer can't
// be had here. The map keeps its markers, circles, polylines and camera, works out positions with
// the Web Mercator projection of its MapView, and calls the app's listeners when a real map would:
// camera moves (the app's own and the user's drags on the MapView), taps on the map and on
// markers, and clicks on info windows, which the MapView shows as child views.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap implements Marker.Host {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;

    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public final void clear() {
        markers.clear();
        circles.clear();
        polylines.clear();
        infoWindowMarker = null;
        mapView.showInfoWindowView(null, 0, 0);
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        moveCamera(update.move, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** The stand-in does not animate: the camera is where the animation would end. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update.move, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * Shows the adapter's window (or contents), else the title and snippet; a marker with neither
     * shows none.
     */
    @Override
    public final void showInfoWindow(final Marker marker) {
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            if (marker.getTitle() == null) {
                return;
            }
            TextView text = new TextView(mapView.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.WHITE);
            view = text;
        }
        view.setOnClickListener(v -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        PointF point = toScreen(marker.getPosition());
        mapView.showInfoWindowView(view, point.x, point.y);
        infoWindowMarker = marker;
    }

    @Override
    public final void hideInfoWindow(final Marker marker) {
        if (marker == infoWindowMarker) {
            infoWindowMarker = null;
            mapView.showInfoWindowView(null, 0, 0);
        }
    }

    @Override
    public final void removeMarker(final Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
    }

    private void moveCamera(CameraUpdate.Move move, final int reason) {
        CameraPosition target = move.apply(camera, mapView.getWidth(), mapView.getHeight(), density());
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, target.zoom));
        camera = new CameraPosition(target.target, zoom, target.tilt, target.bearing);
        mainHandler.post(() -> {
            if (cameraMoveStartedListener != null) {
                cameraMoveStartedListener.onCameraMoveStarted(reason);
            }
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    void onGestureStarted() {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
    }

    void onGestureMoved(float dx, float dy) {
        PointF center = new PointF(mapView.getWidth() / 2f + dx, mapView.getHeight() / 2f + dy);
        camera = new CameraPosition(fromScreen(center.x, center.y), camera.zoom, camera.tilt, camera.bearing);
    }

    void onGestureEnded() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    /**
     * A tap within 24 dp of a marker's point is a marker click (the last added marker first). Unless
     * the listener consumes it, the camera centres on the marker and its info window opens, as on a
     * real map. Any other tap closes the info window and is a map click.
     */
    void onTap(float x, float y) {
        float reach = 24 * density();
        for (int i = markers.size() - 1; i >= 0; i--) {
            final Marker marker = markers.get(i);
            PointF point = toScreen(marker.getPosition());
            if (Math.hypot(point.x - x, point.y - y) <= reach) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    moveCamera((current, width, height, density) -> new CameraPosition(marker.getPosition(), current.zoom, current.tilt, current.bearing),
                            OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                    showInfoWindow(marker);
                }
                return;
            }
        }
        mapView.showInfoWindowView(null, 0, 0);
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    private float density() {
        return mapView.getResources().getDisplayMetrics().density;
    }

    private PointF toScreen(LatLng latLng) {
        float density = density();
        double x = worldX(latLng.longitude, camera.zoom, density) - worldX(camera.target.longitude, camera.zoom, density);
        double y = worldY(latLng.latitude, camera.zoom, density) - worldY(camera.target.latitude, camera.zoom, density);
        return new PointF((float) (mapView.getWidth() / 2.0 + x), (float) (mapView.getHeight() / 2.0 + y));
    }

    private LatLng fromScreen(float x, float y) {
        float density = density();
        return fromWorld(worldX(camera.target.longitude, camera.zoom, density) + x - mapView.getWidth() / 2.0,
                worldY(camera.target.latitude, camera.zoom, density) + y - mapView.getHeight() / 2.0, camera.zoom, density);
    }

    /** Web Mercator: the world is a square of 256 dp at zoom 0, doubling with each zoom level. */
    static double worldSize(double zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    static double worldX(double longitude, double zoom, float density) {
        return (longitude / 360 + 0.5) * worldSize(zoom, density);
    }

    static double worldY(double latitude, double zoom, float density) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom, density);
    }

    static LatLng fromWorld(double x, double y, double zoom, float density) {
        double size = worldSize(zoom, density);
        double longitude = (x / size - 0.5) * 360;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y / size) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
