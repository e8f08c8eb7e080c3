package unnamed;

import com.fennetec.tracker.adapters.holders.messenger.notification.MessengerNotificationViewHolder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * A tap on a notification row's map goes to the row's map click listener, if one is set.
 */
public final class NotificationMapClickListener implements GoogleMap.OnMapClickListener {
    private final MessengerNotificationViewHolder holder;

    public NotificationMapClickListener(MessengerNotificationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        if (holder.mapClickListener != null) {
            holder.mapClickListener.onMapClick(latLng);
        }
    }
}
