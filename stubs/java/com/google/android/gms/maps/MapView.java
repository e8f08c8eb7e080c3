// Stand-in for Play services maps' MapView (com.google.android.gms.maps): a map renderer can't be
// had here. A plain view with a map-coloured background that owns a GoogleMap stand-in, hands it
// to getMapAsync's callback on the main looper, turns drags into camera moves and taps into map
// and marker clicks, and shows the open info window as its child. The camera is kept in the saved
// state.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {

    private GoogleMap map;
    private View infoWindow;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xffe8e4d8);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffe8e4d8);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(0xffe8e4d8);
    }

    public void onCreate(Bundle savedInstanceState) {
        GoogleMap googleMap = getMap();
        if (savedInstanceState != null && savedInstanceState.containsKey("camera_zoom")) {
            final CameraPosition position = new CameraPosition(new LatLng(savedInstanceState.getDouble("camera_latitude"),
                    savedInstanceState.getDouble("camera_longitude")), savedInstanceState.getFloat("camera_zoom"), 0, 0);
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        final GoogleMap googleMap = getMap();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(googleMap));
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null) {
            CameraPosition position = map.getCameraPosition();
            outState.putDouble("camera_latitude", position.target.latitude);
            outState.putDouble("camera_longitude", position.target.longitude);
            outState.putFloat("camera_zoom", position.zoom);
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    private GoogleMap getMap() {
        if (map == null) {
            map = new GoogleMap(this);
        }
        return map;
    }

    /** Shows the view above the point (pixels in this view), or closes the info window for null. */
    void showInfoWindowView(View view, float x, float y) {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        if (view != null) {
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = (int) (x - view.getMeasuredWidth() / 2f);
            params.topMargin = (int) (y - view.getMeasuredHeight());
            infoWindow = view;
            addView(view, params);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    map.onGestureStarted();
                }
                if (dragging) {
                    map.onGestureMoved(lastX - event.getX(), lastY - event.getY());
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.onGestureEnded();
                } else {
                    map.onTap(event.getX(), event.getY());
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.onGestureEnded();
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}
