package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import backend.BackendPeek;
import backend.BackendServer;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.Message;

/**
 * Alert pushes from the program's start: Ann's circle "Family" with Bob, the app signed in
 * as Ann; what Bob does reaches the app as a push from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private AppHarness host;
    private AppHarness.Phone ann;
    private AppHarness.Phone bob;
    private String circleId;
    private String roomId;
    private Activity main;
    private NotificationManager notifications;

    @Before
    public void start() throws Exception {
        host = new AppHarness();
        ann = new AppHarness.Phone(host, "ann@example.com", "Ann");
        JsonObject circle = ann.circle(0);
        circleId = circle.get("circle_id").getAsString();
        roomId = circle.getAsJsonArray("rooms").get(0).getAsJsonObject().get("id").getAsString();
        bob = new AppHarness.Phone(host, "bob@example.com", "Bob");
        bob.join(circle.get("invite_code").getAsString());
        main = host.startSignedIn("ann@example.com");
        notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);

        host.awaitPushToken("ann@example.com");
    }

    @After
    public void stop() {
        host.stop();
    }

    private static long stored(String field, String value) {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(Message.class).equalTo(field, value).count();
        realm.close();
        return count;
    }

    /** The alert types stored among the circle chat's messages. */
    private List<Integer> storedAlerts() {
        List<Integer> types = new java.util.ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        for (Message message : realm.where(Message.class).equalTo("roomId", roomId).findAll()) {
            if (message.getNotification() != null) {
                types.add(message.getNotification().getNotificationType());
            }
        }
        realm.close();
        return types;
    }

    private Notification posted(String text) {
        for (Notification each : shadowOf(notifications).getAllNotifications()) {
            if (String.valueOf(each.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)).contains(text)) {
                return each;
            }
        }
        return null;
    }

    /** Taps a notification: its intent goes to the app's screen it names. */
    private Activity tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        return host.follow();
    }

    @Test
    public void alertsAreStoredAndNotifiedInTheirCirclesChatWhichATapOpens() throws Exception {
        // Bob's joining, which the app loads at its start: the lines follow the order alerts are stored in.
        host.await(() -> storedAlerts().contains(1));
        BackendServer.setClockForTest(-60); // the check-in a minute before the arrival
        bob.call("user/check-in", "circle_id", circleId, "lat", "52.5", "lon", "13.4", "address", "Main St 1");
        BackendServer.setClockForTest(0);
        host.await(() -> posted("Bob checked in at Main St 1") != null); // the first unread alert
        ann.call("geo-place/create", "circle_id", circleId, "title", "Home", "lat", "52.6", "lon", "13.5", "radius", "100",
                "address", "", "type", "0");
        bob.sendLocation(52.6, 13.5);

        // One notification for the room, its lines the unread alerts, the last stored first.
        host.await(() -> posted("Bob arrived at Home\nBob checked in at Main St 1") != null);
        Notification alert = posted("Bob arrived at Home");
        assertEquals("Family chat", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(notifications.getNotificationChannel(alert.getChannelId()));
        assertEquals(1, shadowOf(notifications).size());
        assertTrue(storedAlerts().containsAll(java.util.Arrays.asList(3, 11)));

        Activity screen = tap(alert);
        host.await(() -> screen.findViewById(R.id.main_chat_messages_recycler_view) != null);
        assertEquals("Family chat", ((TextView) screen.findViewById(R.id.main_toolbar_title_text_view)).getText().toString());
    }

    @Test
    public void aChatMessageIsMarkedDeliveredAndNotified() {
        bob.sendMessage(roomId, "Dinner at eight");
        host.await(() -> posted("Bob: Dinner at eight") != null);
        assertEquals(1, stored("text", "Dinner at eight"));
        host.await(() -> BackendPeek.delivered(host.server, "Dinner at eight", ann.userId));
    }

    @Test
    public void aFoundLocationIsNotifiedOverAnotherScreenAndATapZoomsToTheMember() throws Exception {
        host.menu(R.id.menu_places);
        ann.call("member/call-location", "circle_id", circleId);
        bob.sendLocation(52.7, 13.6);

        host.await(() -> posted("is at") != null);
        Activity screen = tap(posted("is at"));
        Fragment page = screen.getFragmentManager().findFragmentByTag("MainPageFragment");
        host.await(() -> {
            GoogleMap map = ReflectionHelpers.getField(page, "googleMap");
            return map != null && Math.abs(map.getCameraPosition().target.latitude - 52.7) < 1e-6;
        });
        assertEquals(13.6, ((GoogleMap) ReflectionHelpers.getField(page, "googleMap")).getCameraPosition().target.longitude, 1e-6);
        assertNull(screen.findViewById(R.id.main_place_recycler_view));
    }

    @Test
    public void aMembersLocationRequestSendsThisPhonesNextFix() {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        bob.call("member/call-location", "circle_id", circleId);

        host.await(() -> !shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.8);
        here.setLongitude(13.7);
        here.setAccuracy(20);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        host.await(() -> bob.member(circleId, ann.userId).get("lat").getAsDouble() == 52.8);
    }
}
