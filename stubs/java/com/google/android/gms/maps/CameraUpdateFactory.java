// Stand-in for Play services maps' CameraUpdateFactory (com.google.android.gms.maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, width, height, density) -> position);
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate((current, width, height, density) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit the map, less the padding
     * (pixels) on each side. The map must have been laid out.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, width, height, density) -> {
            if (width == 0 || height == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
            }
            double west = GoogleMap.worldX(bounds.southwest.longitude, 0, density);
            double east = GoogleMap.worldX(bounds.northeast.longitude, 0, density);
            double north = GoogleMap.worldY(bounds.northeast.latitude, 0, density);
            double south = GoogleMap.worldY(bounds.southwest.latitude, 0, density);
            double zoomX = Math.log(Math.max(1, width - 2 * padding) / (east - west)) / Math.log(2);
            double zoomY = Math.log(Math.max(1, height - 2 * padding) / (south - north)) / Math.log(2);
            LatLng center = GoogleMap.fromWorld((west + east) / 2, (north + south) / 2, 0, density);
            return new CameraPosition(center, (float) Math.min(zoomX, zoomY), current.tilt, current.bearing);
        });
    }
}
