/*
 * Renders a chat row for location notifications: a styled sentence, an icon, a divider color, an
 * address line and a small Google map showing either the sender's avatar marker or a circle around
 * a place. The map is created in the constructor and handed back asynchronously to onMapReady.
 * bind stores the message in the notification field and redraws the overlay if the map already
 * exists, while onMapReady draws it for whatever message is bound at that point. updateMapOverlay
 * chooses marker or circle from the notification type, and moveCameraToMarker places the camera
 * and the marker.
 */
package com.fennetec.tracker.adapters.holders.messenger.notification;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.views.CustomTypefaceSpan;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import unnamed.AvatarCache;
import unnamed.BaseMessengerViewHolder;
import com.binaryfork.spanny.Spanny;
import unnamed.MarkerAvatarCallback;
import unnamed.Message;
import unnamed.MessageNotification;
import unnamed.NetworkUtils;
import unnamed.NotificationMapClickListener;

/**
 * This class provide ViewHolder for Notification item.
 *
 */
public class MessengerNotificationViewHolder extends BaseMessengerViewHolder implements OnMapReadyCallback {

    @BindView(R.id.template_messenger_message_notification_icon_image_view)
    ImageView ivIcon;

    @BindView(R.id.template_messenger_message_notification_title_text_view)
    TextView tvTitle;

    @BindView(R.id.template_messenger_message_notification_date_text_view)
    TextView tvDate;

    @BindView(R.id.template_messenger_message_notification_divider_view)
    View vDivider;

    @BindView(R.id.template_messenger_message_notification_map_view)
    MapView mapView;

    @BindView(R.id.template_messenger_message_notification_address_text_view)
    TextView tvAddress;

    /**
     * Null until onMapReady runs; updateMapOverlay draws nothing while it is null.
     */
    private GoogleMap googleMap;
    /**
     * The latest bound message; onMapReady, updateMapOverlay and moveCameraToMarker read its
     * coordinates, radius and avatar data.
     */
    public Message notification;
    /**
     * Supplies the marker bitmaps for avatar markers.
     */
    private AvatarCache renderer;
    public boolean loaded;
    public MapClickListener mapClickListener;


    public MessengerNotificationViewHolder(View itemView, AvatarCache renderer) {
        super(itemView);
        this.renderer = renderer;

        // mapView is used only if it was filled during super(itemView); onCreate with no saved
        // state starts the map view, and getMapAsync later calls onMapReady on this holder.
        if (mapView != null) {
            mapView.onCreate(null);
            mapView.getMapAsync(this);
        }
    }

    @Override
    protected final void bindDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public final void recycle() {
    }

    @Override
    protected final void bind(Message message) {
        // Defaults kept by types 11 and 12, which show the place icon and the green divider; type
        // 4 switches to the red divider.
        int iconRes = R.mipmap.ic_notif_place;
        int lineBackground = R.color.background_chat_green_divider;
        Spanny builder = null;

        // The message is stored before the switch, so the field is updated even for types that
        // then return early. The local notification below shadows this field inside bind and holds
        // the MessageNotification, not the Message.
        notification = message;
        MessageNotification notification = message.getNotification();
        String address = null;
        switch (notification.getNotificationType()) {
            // Types 3 and 4 end the sentence with the "at" text and leave the place to the address
            // line; types 11 and 12 put the place name into a formatted string.
            case 3:
                iconRes = R.mipmap.ic_notif_check_in;
                address = notification.getAddress();
                String checkInText = context.getString(R.string.chat_notification_check_in_text);
                String atText = context.getString(R.string.chat_notification_at);
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(checkInText, new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)))
                        .append(" ")
                        .append(atText);
                break;
            case 4:
                iconRes = R.mipmap.ic_notif_panic;
                address = notification.getAddress();
                String helpAlertText = context.getString(R.string.chat_notification_help_alert_text);
                String sentText = context.getString(R.string.chat_notification_sent);
                String atText2 = context.getString(R.string.chat_notification_at);
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(sentText)
                        .append(" ")
                        .append(helpAlertText, new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)))
                        .append(" ")
                        .append(atText2);
                lineBackground = R.color.background_chat_red_divider;
                break;
            case 11:
                address = notification.getAddress();
                String placeInText = context.getString(R.string.chat_notification_place_in, notification.getPlaceName());
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(placeInText, new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)));
                break;
            case 12:
                address = notification.getAddress();
                String placeOutText = context.getString(R.string.chat_notification_place_out, notification.getPlaceName());
                builder = new Spanny(message.getSenderName())
                        .append(" ")
                        .append(placeOutText, new CustomTypefaceSpan(NetworkUtils.getBoldTypeface(context)));
                break;
            default:
                return;
        }

        ivIcon.setImageResource(iconRes);
        vDivider.setBackgroundResource(lineBackground);
        tvTitle.setText(builder);

        // A null or empty address shows the unknown-location string instead.
        if (TextUtils.isEmpty(address)) {
            tvAddress.setText(R.string.unknown_location);
        } else {
            tvAddress.setText(address);
        }

        // Redraws now if the map is already there; otherwise onMapReady draws it when the map
        // arrives.
        updateMapOverlay(notification.getNotificationType());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Initializes the Maps SDK so that BitmapDescriptorFactory can be used by the overlay
        // code.
        MapsInitializer.initialize(context);

        this.googleMap = googleMap;
        // Taps on the map go to a NotificationMapClickListener that holds this holder, with the
        // map toolbar turned off.
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.setOnMapClickListener(new NotificationMapClickListener(this));
        updateMapOverlay(notification.getNotification().getNotificationType());
    }

    /**
     * Centers the camera on the notification's coordinates at the given zoom and adds a marker
     * there, with the icon centered on the point (anchor 0.5, 0.5). The map is cleared only when
     * isMarker is true, because the circle path has already cleared the map and drawn the circle,
     * which must stay.
     */
    public final void moveCameraToMarker(BitmapDescriptor iconHead, float zoom, boolean isMarker) {
        if (isMarker) {
            googleMap.clear();
        }

        LatLng loc = new LatLng(notification.getNotification().getLatitude(), notification.getNotification().getLongitude());
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, zoom));
        googleMap.addMarker(new MarkerOptions()
                .position(loc)
                .icon(iconHead)
                .anchor(0.5f, 0.5f));
    }

    private void updateMapOverlay(int notificationTypeId) {
        boolean isMarker;
        // Types 3 and 4 show the sender's avatar as a marker; every other type shows the place
        // circle.
        switch (notificationTypeId) {
            case 3:
            case 4:
                isMarker = true;
                break;
            default:
                isMarker = false;
        }

        if (googleMap != null) {
            if (isMarker) {
                // The marker bitmap comes from the avatar cache, using the notification's avatar
                // and note and the sender id; the callback is given this holder.
                BitmapDescriptor iconHead = BitmapDescriptorFactory.fromBitmap(renderer.getMarkerBitmap(notification.getNotification().avatar,
                        notification.getNotification().note, notification.getSenderId(), new MarkerAvatarCallback(this)));

                moveCameraToMarker(iconHead, 16f, true);
            } else {
                // The value 16 is kept only if addCircle returns null.
                float zoom = 16f;
                BitmapDescriptor iconHead = BitmapDescriptorFactory.fromResource((R.mipmap.circle_choosed));
                int radiusInMeters = notification.getNotification().getRadius();
                googleMap.clear();
                Circle myCircle = googleMap.addCircle(new CircleOptions()
                        .center(new LatLng(notification.getNotification().getLatitude(), notification.getNotification().getLongitude()))
                        .radius(radiusInMeters)
                        .strokeWidth(1f)
                        .strokeColor(NetworkUtils.getColor(R.color.place_circle_stroke, context))
                        .fillColor(NetworkUtils.getColor(R.color.place_circle_fill, context)));

                // Pick a zoom level that fits the place circle into the map
                if (myCircle != null) {
                    // Each doubling of the radius lowers the zoom by one level: a radius of 500 m
                    // gives scale 1 and zoom 15 - 0 - 1.2 = 13.8, 1000 m gives 12.8, and 250 m
                    // gives 14.8.
                    double scale = myCircle.getRadius() / 500;
                    zoom = (float) (15.0 - Math.log(scale) / Math.log(2)) - 1.2f;
                }
                // Passing false keeps the circle just drawn; the place icon marks its center.
                moveCameraToMarker(iconHead, zoom, false);
            }
        }
    }

    /**
     * Receives the map position of a tap.
     */
    public interface MapClickListener {
        void onMapClick(LatLng data);
    }
}
