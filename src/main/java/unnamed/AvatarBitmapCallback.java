/*
 * Carries the marker options and ready callback for one avatar marker. When the finished pin
 * bitmap arrives, it passes all three to the fragment's finishAvatarMarker, which sets the icon,
 * adds the marker and reports it back.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.MarkerOptions;

final class AvatarBitmapCallback implements BaseMapFragment.AvatarLoadCallback {

    private final BaseMapFragment fragment;
    private final String avatarUrl;
    private final MarkerOptions markerOptions;
    private final BaseMapFragment.MarkerReadyCallback markerReadyCallback;

    AvatarBitmapCallback(final BaseMapFragment fragment, final String avatarUrl, final MarkerOptions markerOptions, final BaseMapFragment.MarkerReadyCallback markerReadyCallback) {
        this.fragment = fragment;
        this.avatarUrl = avatarUrl;
        this.markerOptions = markerOptions;
        this.markerReadyCallback = markerReadyCallback;
    }

    @Override
    public final void onBitmapLoaded(final Bitmap bitmap) {
        fragment.finishAvatarMarker(markerOptions, markerReadyCallback, bitmap);
    }

}
