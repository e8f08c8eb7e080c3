package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.CircleMemberSettings;
import unnamed.MemberAlertSettings;

/**
 * The help alert, battery alert and speed limit jobs, each from the program's start: Ann's
 * circle "Family" with Bob, the app signed in as Ann, her phone at a fix that the geocoder names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AlertsJobsTest.StreetGeocoder.class)
public class AlertsJobsTest {
    /** The device's geocoder: one street address for any point. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Main St 1, Berlin");
            return Collections.singletonList(address);
        }
    }

    private AppHarness host;
    private AppHarness.Phone ann;
    private AppHarness.Phone bob;
    private String circleId;
    private Activity main;

    @Before
    public void start() throws Exception {
        host = new AppHarness();
        ann = new AppHarness.Phone(host, "ann@example.com", "Ann");
        JsonObject circle = ann.circle(0);
        circleId = circle.get("circle_id").getAsString();
        bob = new AppHarness.Phone(host, "bob@example.com", "Bob");
        bob.join(circle.get("invite_code").getAsString());

        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.41);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        main = host.startSignedIn("ann@example.com");
    }

    @After
    public void stop() {
        host.stop();
    }


    /** The row views of a list, laid out as the screen shows them. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    /** Ann as Bob's circle list shows her: where her last alert put her. */
    private JsonObject annAsBobSeesHer() {
        return bob.member(circleId, ann.userId);
    }

    /** Ann's setting about Bob on the backend. */
    private JsonObject annsSettingAboutBob() {
        for (JsonElement each : ann.call("user/list-user-settings", "circle_id", circleId).getAsJsonObject().getAsJsonArray("settings")) {
            if (each.getAsJsonObject().get("to_user_id").getAsInt() == bob.userId) {
                return each.getAsJsonObject();
            }
        }
        throw new AssertionError("no setting about Bob");
    }

    /** Opens the help alert from the drawer without letting the clock run. */
    private TextView openHelpAlert() {
        NavigationView drawer = main.findViewById(R.id.main_navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.menu_help_alert, 0);
        main.getFragmentManager().executePendingTransactions();
        return main.findViewById(R.id.main_help_alert_counter_text_view);
    }

    @Test
    public void aHelpAlertGoesOutAfterTheCountdownWithTheAddress() {
        long opened = SystemClock.uptimeMillis();
        assertEquals("", openHelpAlert().getText().toString());
        assertFalse(annAsBobSeesHer().has("address"));

        // The screen pulses while the clock runs on.
        host.await(() -> main.findViewById(R.id.main_detail_page_address_text_view) != null);
        assertTrue(SystemClock.uptimeMillis() - opened >= 6000);
        assertEquals("Main St 1, Berlin", ((TextView) main.findViewById(R.id.main_detail_page_address_text_view)).getText().toString());
        JsonObject ann = annAsBobSeesHer();
        assertEquals("Main St 1, Berlin", ann.get("address").getAsString());
        assertEquals(52.52, ann.get("lat").getAsDouble(), 1e-6);
        assertEquals(13.41, ann.get("lon").getAsDouble(), 1e-6);
    }

    @Test
    public void aCancelledOrOfflineHelpAlertSendsNothing() throws Exception {
        openHelpAlert();
        host.click(R.id.main_help_alert_cancel_text_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(main.findViewById(R.id.main_help_alert_counter_text_view));

        openHelpAlert();
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(main.findViewById(R.id.main_help_alert_counter_text_view));
        assertNull(main.findViewById(R.id.main_detail_page_address_text_view));
        Thread.sleep(300);
        assertFalse(annAsBobSeesHer().has("address"));
    }

    /** The main page has stored the member settings it loaded with the circles. */
    private void awaitMemberSettings() {
        awaitOneStored(CircleMemberSettings.class);
    }

    private void awaitOneStored(Class<? extends RealmModel> type) {
        host.await(() -> {
            Realm realm = Realm.getDefaultInstance();
            long count = realm.where(type).count();
            realm.close();
            return count == 1;
        });
    }

    /** Opens the battery alerts from the drawer, once its one row (Bob) is listed. */
    private RecyclerView openBatteryAlerts() {
        host.menu(R.id.menu_battery_alerts);
        RecyclerView list = main.findViewById(R.id.main_battery_alert_recycler_view);
        host.await(() -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void batteryAlertsAreListedFromTheMemberSettingsAndSavedOnLeaving() {
        awaitMemberSettings();
        RecyclerView list = openBatteryAlerts();
        View bobsRow = row(list, 0);
        assertEquals("Bob", ((TextView) bobsRow.findViewById(R.id.template_battery_item_name_text_view)).getText().toString());
        android.widget.CompoundButton alert = bobsRow.findViewById(R.id.template_battery_item_selected_switch_compat);
        assertTrue(alert.isChecked());
        alert.performClick();
        host.click(R.id.main_toolbar_left_icon_image_view);

        host.await(() -> annsSettingAboutBob().get("battery_alert").getAsInt() == 0);
        assertEquals(0, annsSettingAboutBob().get("speed_limit").getAsInt());
    }

    @Test
    public void batteryAlertsTheServerDidNotTakeAreKeptToSendLater() {
        awaitMemberSettings();
        RecyclerView list = openBatteryAlerts();
        row(list, 0).findViewById(R.id.template_battery_item_selected_switch_compat).performClick();
        host.server.stop();
        host.click(R.id.main_toolbar_left_icon_image_view);

        awaitOneStored(MemberAlertSettings.class);
    }

    @Test
    public void aMembersSpeedLimitIsSavedOnLeavingOrOnceOnlineAgain() throws Exception {
        awaitMemberSettings();
        host.menu(R.id.menu_speed_limit_control);
        RecyclerView list = main.findViewById(R.id.main_speed_limit_recycler_view);
        View bobsRow = row(list, 0);
        assertEquals("Bob", ((TextView) bobsRow.findViewById(R.id.template_speed_limit_user_name_text_view)).getText().toString());
        ((SeekBar) bobsRow.findViewById(R.id.main_speed_limit_speedometer_seek_bar)).setProgress(62);
        assertEquals("60", ((TextView) bobsRow.findViewById(R.id.main_speed_limit_speed_text_view)).getText().toString());

        // Left offline: kept, and sent when the screen is next left online.
        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        host.click(R.id.main_toolbar_left_icon_image_view);
        Thread.sleep(300);
        assertEquals(0, annsSettingAboutBob().get("speed_limit").getAsInt());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        host.menu(R.id.menu_speed_limit_control);
        RecyclerView again = main.findViewById(R.id.main_speed_limit_recycler_view);
        assertEquals("60", ((TextView) row(again, 0).findViewById(R.id.main_speed_limit_speed_text_view)).getText().toString());
        host.click(R.id.main_toolbar_left_icon_image_view);
        host.await(() -> annsSettingAboutBob().get("speed_limit").getAsInt() == 60);
        assertEquals(1, annsSettingAboutBob().get("battery_alert").getAsInt());
    }
}
