package unnamed;

import android.graphics.Bitmap;

import com.fennetec.tracker.adapters.holders.messenger.notification.MessengerNotificationViewHolder;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Puts the sender's loaded avatar on the notification row's map in place of the placeholder pin.
 */
public final class MarkerAvatarCallback {
    private final MessengerNotificationViewHolder holder;

    public MarkerAvatarCallback(MessengerNotificationViewHolder holder) {
        this.holder = holder;
    }

    public final void onAvatarLoaded(Bitmap avatar) {
        holder.moveCameraToMarker(BitmapDescriptorFactory.fromBitmap(avatar), 16f, true);
    }
}
