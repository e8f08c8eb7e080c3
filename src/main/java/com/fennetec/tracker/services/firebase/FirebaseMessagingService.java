package com.fennetec.tracker.services.firebase;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.activities.CallActivity;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.enums.CallType;
import com.fennetec.tracker.receivers.LocationReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AddressFormatter;
import unnamed.RemoteApi;
import unnamed.ChatMessageRepository;
import unnamed.CircleUserDao;
import unnamed.CreateCallResponse;
import io.realm.Realm;
import unnamed.LocationFoundResponse;
import unnamed.Member;
import unnamed.Message;
import unnamed.MessageNotification;
import unnamed.NetworkUtils;
import unnamed.NotificationHelper;
import unnamed.SilentTackLocationResponse;
import unnamed.AppPreferences;

/**
 * Implementation of Firebase messaging service.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Handles data messages only for a logged-in user. Chat polling is started after every such
     * delivery, even one with an empty payload, except when the identifier is missing or not
     * listed below, which returns early.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        new StringBuilder("with params: remoteMessage = [").append(remoteMessage).append(']');

        // Assumes the application object is MApplication; any other type would throw
        // ClassCastException here.
        MApplication application = (MApplication) super.getApplicationContext();
        application.appComponent.getUserProfile();
        if (AppPreferences.isLoggedIn()) {
            Map<String, String> data = remoteMessage.getData();
            if (!data.isEmpty()) {
                new StringBuilder().append("data - ").append(data);
                String action = null;
                Object identifierValue = data.get("identifier");
                if (identifierValue instanceof String) {
                    action = (String) identifierValue;
                }

                // The list of accepted identifiers must stay in step with the switch cases below.
                // An unlisted or absent identifier ends handling before polling starts.
                if (action == null || !("ACTION_MEMBER_JOINED".equals(action)
                        || "ACTION_MEMBER_LEAVE".equals(action)
                        || "ACTION_CHECK_IN".equals(action)
                        || "ACTION_PANIC_ALARM".equals(action)
                        || "ACTION_PLACE_IN".equals(action)
                        || "ACTION_PLACE_OUT".equals(action)
                        || "ACTION_BATTERY_ALERT".equals(action)
                        || "ACTION_SPEED_OVER".equals(action)
                        || "ACTION_GPS_OFF".equals(action)
                        || "ACTION_CHAT_MESSAGE".equals(action)
                        || "ACTION_TRACK_LOCATION".equals(action)
                        || "ACTION_NOTIFY_LOCATION".equals(action)
                        || "ACTION_CIRCLE_RENAME".equals(action)
                        || "ACTION_TWILIO_CALL_USER".equals(action)
                )) {
                    return;
                }
                // The JSON payload sits under "data", and each branch parses it into its own
                // response type.
                String dataMessage = data.get("data");
                switch (action) {
                    // All of these actions carry a Message payload and are shown as a chat
                    // notification. parseDataMessage returns null for a message addressed to
                    // another user or one that fails to parse, and then nothing is shown.
                    case "ACTION_MEMBER_JOINED":
                    case "ACTION_MEMBER_LEAVE":
                    case "ACTION_CHECK_IN":
                    case "ACTION_PANIC_ALARM":
                    case "ACTION_PLACE_IN":
                    case "ACTION_PLACE_OUT":
                    case "ACTION_BATTERY_ALERT":
                    case "ACTION_SPEED_OVER":
                    case "ACTION_GPS_OFF":
                    case "ACTION_CHAT_MESSAGE":
                    case "ACTION_CIRCLE_RENAME": {
                        new StringBuilder("with params: dataString = [").append(dataMessage).append(']');
                        Message message = parseDataMessage(dataMessage);
                        if (message != null) {
                            NotificationHelper.showChatNotification(
                                    message,
                                    (MApplication) super.getApplicationContext(),
                                    false
                            );
                        }
                        break;
                    }
                    // Stores the member's reported position and resets its request status to 0. A
                    // member id not found locally is dropped. Otherwise the member is shown on the
                    // map while the app is in the foreground, or a notification is posted when it
                    // is not.
                    case "ACTION_NOTIFY_LOCATION": {
                        new StringBuilder("with params: dataString = [").append(dataMessage).append(']');
                        LocationFoundResponse locationFoundResponse =
                                new Gson().fromJson(dataMessage, LocationFoundResponse.class);
                        Realm realm = Realm.getDefaultInstance();
                        CircleUserDao userDao = new CircleUserDao(realm);
                        Member user = userDao.copyFromRealm(locationFoundResponse.userId);
                        if (user != null) {
                            user.setLatitude(locationFoundResponse.latitude);
                            user.setLongitude(locationFoundResponse.longitude);
                            user.setAccuracy(locationFoundResponse.accuracy);
                            user.setLastTrackedDate(locationFoundResponse.date);
                            user.setAddress(locationFoundResponse.address);
                            user.setMemberStatus(0);
                            userDao.insertOrUpdate(user);

                            if (NetworkUtils.isAppInForeground(
                                    (MApplication) super.getApplicationContext()
                            )) {
                                MainActivity.showMemberLocation(
                                        locationFoundResponse.userId,
                                        (MApplication) super.getApplicationContext()
                                );
                            } else {
                                NotificationHelper.showLocationFoundNotification(
                                        locationFoundResponse, (MApplication) super.getApplicationContext());
                            }
                        } else {
                            realm.close();
                        }
                        break;
                    }
                    // The server-side track timer is reset first. A one-off location broadcast
                    // follows only if the request has not expired.
                    case "ACTION_TRACK_LOCATION": {
                        new StringBuilder("with params: dataString = [").append(dataMessage).append(']');
                        RemoteApi backendService = ((MApplication) super.getApplicationContext())
                                .appComponent
                                .getRemoteApi();
                        RemoteApi.applySchedulers(backendService.restService.resetTrackTime(
                                AppPreferences.getAccessToken(),
                                backendService.deviceInfo.getAndroidId()))
                                .subscribe(result -> { }, error -> { });
                        SilentTackLocationResponse response = new Gson().fromJson(dataMessage, SilentTackLocationResponse.class);
                        // expireTime is in epoch seconds, so milliseconds are divided down:
                        // 1_234_567 ms becomes 1_234 s. The equal second still counts as valid.
                        long currentTime = System.currentTimeMillis() / 1_000L;
                        if (currentTime <= response.expireTime) {
                            Intent intent = LocationReceiver.createLocationIntent(
                                    (MApplication) super.getApplicationContext()
                            );
                            ((MApplication) super.getApplicationContext()).sendBroadcast(intent);
                        }
                        break;
                    }
                    // An incoming call is shown only when the phone is idle and the offer has not
                    // expired. During a cellular call it is rejected on the server. An expired
                    // offer on an idle phone is neither shown nor rejected.
                    case "ACTION_TWILIO_CALL_USER": {
                        CreateCallResponse response = new Gson()
                                .fromJson(dataMessage, CreateCallResponse.class);

                        TelephonyManager telephonyManager =
                                (TelephonyManager) ((MApplication) super.getApplicationContext())
                                        .getSystemService(TELEPHONY_SERVICE);
                        // This is true for both the ringing and the off-hook states.
                        boolean offHook = TelephonyManager.CALL_STATE_IDLE !=
                                telephonyManager.getCallState();
                        if (!offHook) {
                            long currentTt = new Date().getTime();
                            // expiredDate is in seconds, and the comparison is strict. For
                            // example, expiredDate 1_000 means the call must start before
                            // 1_000_000 ms.
                            if (currentTt < response.expiredDate * 1_000L) {
                                startActivity(CallActivity.createIntent(
                                        (MApplication) super.getApplicationContext(),
                                        CallType.INCOMING_CALL,
                                        response.roomId
                                ));
                            }
                        } else {
                            ((MApplication) super.getApplicationContext())
                                    .appComponent
                                    .getRemoteApi()
                                    .rejectCall(
                                            response.roomId,
                                            response.senderId
                                    )
                                    .subscribe(result -> new StringBuilder("rejectCall").append(result), error -> { });
                        }
                        break;
                    }
                }
            }

            ((MApplication) super.getApplicationContext())
                    .appComponent
                    .getMessageSender()
                    .sendPendingMessages(super.getApplicationContext());
        }
    }

    /**
     * Parses a chat payload and keeps it only if it is addressed to this user. Ordinary messages
     * are acknowledged as delivered; notification messages with a position are reverse-geocoded.
     * The result is then saved locally. Returns null on a recipient mismatch or on any exception.
     */
    private Message parseDataMessage(String data) {
        new StringBuilder("with params: dataString = [").append(data).append(']');
        Message message = null;
        try {
            Realm realm = Realm.getDefaultInstance();
            message = new Gson().fromJson(data, Message.class);
            int ownId = AppPreferences.getId();
            // A message for another recipient is neither acknowledged nor saved.
            if (message.getRecipientId() != ownId) {
                new StringBuilder()
                        .append("RecipientId - ").append(message.getRecipientId())
                        .append(" != ownId - ").append(ownId)
                ;
                message = null;
            } else {
                // Only ordinary chat messages are confirmed as delivered; notification-type
                // messages are not.
                if (!message.isNotification()) {
                    RemoteApi backendService = ((MApplication) super.getApplicationContext())
                            .appComponent
                            .getRemoteApi();
                    String messageId = message.getId();
                    new StringBuilder("with params: messageId = [").append(messageId).append(']');
                    RemoteApi.applySchedulers(backendService.restService.setDelivered(
                            AppPreferences.getAccessToken(),
                            backendService.deviceInfo.getAndroidId(),
                            messageId))
                            .subscribe(result -> { }, error -> { });
                } else {
                    // Any geocoding failure is ignored so that the message is still saved, just
                    // without an address.
                    try {
                        MessageNotification notification = message.getNotification();
                        if (notification != null) {
                            double latitude = notification.getLatitude();
                            double longitude = notification.getLongitude();
                            // A zero coordinate means "no position", so points lying exactly on
                            // the equator or the prime meridian are not geocoded either.
                            if (latitude != 0 && longitude != 0) {
                                Geocoder geocoder = new Geocoder(
                                        (MApplication) super.getApplicationContext(),
                                        Locale.getDefault()
                                );
                                // At most one result is requested. An empty formatted address
                                // leaves the notification unchanged.
                                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                                if (!addresses.isEmpty()) {
                                    String address =
                                            new AddressFormatter(addresses.get(0)).format();
                                    if (!TextUtils.isEmpty(address)) {
                                        notification.setAddress(address);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // The local type depends on whether this user is the sender.
                message.updateLocalType(ownId == message.getSenderId());
                new ChatMessageRepository(realm).insert(message);
                realm.close();
            }
        } catch (Exception e) {
            // Any parse or storage failure yields null, so the caller shows no notification.
            message = null;
        }
        return message;
    }

    /** The empty reply and error callbacks of the calls above (FcmHandlerA-E). */
    public static void reservedA() {
    }

    public static void reservedB() {
    }

    public static void reservedC() {
    }

    public static void reservedD() {
    }

    public static void reservedE() {
    }

}
