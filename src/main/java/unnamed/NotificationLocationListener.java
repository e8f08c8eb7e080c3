/*
 * When the map is clicked, sends the notification message's index, looked up at click time so that
 * later inserts and removals are taken into account, together with the clicked location to
 * notificationLocationClicks.
 */
package unnamed;

import android.util.Pair;

import com.fennetec.tracker.adapters.holders.messenger.notification.MessengerNotificationViewHolder;
import com.google.android.gms.maps.model.LatLng;

final class NotificationLocationListener implements MessengerNotificationViewHolder.MapClickListener {
    private final MessengerChatAdapter adapter;
    private final ChatItem message;
    NotificationLocationListener(MessengerChatAdapter adapter, ChatItem message) {
        this.adapter = adapter;
        this.message = message;
    }
    @Override public final void onMapClick(LatLng location) {
        adapter.notificationLocationClicks.onNext(new Pair<>(adapter.indexOf(message), location));
    }
}
