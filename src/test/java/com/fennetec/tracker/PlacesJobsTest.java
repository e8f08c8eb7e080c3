package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ConversationPlaceDao;
import unnamed.Place;

/**
 * The places jobs, each from the program's start: Ann's circle "Family" with Bob, places
 * on the backend stand-in, the app signed in as Ann.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AlertsJobsTest.StreetGeocoder.class)
public class PlacesJobsTest {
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
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Signs the user in and opens the places screen from the drawer. */
    private RecyclerView openPlaces(String email) {
        main = host.startSignedIn(email);
        host.menu(R.id.menu_places);
        return main.findViewById(R.id.main_place_recycler_view);
    }

    /** The row views of a list, laid out as the screen shows them. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    /** The row that shows this title. */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (title.equals(text(row(list, i), R.id.template_place_name_text_view))) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String createPlace(AppHarness.Phone owner, String title) {
        return owner.call("geo-place/create", "circle_id", circleId, "title", title, "lat", "52.5", "lon", "13.4",
                "radius", "250", "address", "Main St 1", "type", "0").getAsJsonObject().get("id").getAsString();
    }

    /** The backend's places of the circle, as Ann's other phone lists them. */
    private JsonArray backendPlaces() {
        return ann.call("geo-place/list", "circle_id", circleId).getAsJsonObject().getAsJsonArray("places");
    }

    private JsonObject backendPlace(String placeId) {
        for (com.google.gson.JsonElement each : backendPlaces()) {
            if (each.getAsJsonObject().get("id").getAsString().equals(placeId)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    private static Place stored(String placeId) {
        Realm realm = Realm.getDefaultInstance();
        Place place = new ConversationPlaceDao(realm).copyFromRealm(placeId);
        realm.close();
        return place;
    }

    private static JsonObject alertsOf(JsonObject place, int userId) {
        for (com.google.gson.JsonElement each : place.getAsJsonArray("user_settings")) {
            if (each.getAsJsonObject().get("to_user_id").getAsInt() == userId) {
                return each.getAsJsonObject();
            }
        }
        throw new AssertionError("no settings for " + userId);
    }

    @Test
    public void theServersPlacesReplaceTheStoredOnesAndAnEmptyListOffersToAddOne() {
        String school = createPlace(bob, "School");
        Place stale = new Place("Gone", Integer.parseInt(circleId), "", 100, 1, 1, false);
        stale.setPlaceId("stale");
        Realm realm = Realm.getDefaultInstance();
        new ConversationPlaceDao(realm).insertOrUpdate(stale);
        realm.close();

        RecyclerView list = openPlaces("ann@example.com");
        host.await(() -> list.getAdapter().getItemCount() == 1 && stored("stale") == null);
        assertEquals("School", text(row(list, 0), R.id.template_place_name_text_view));
        assertEquals("School", stored(school).getTitle());
        // Each place's address is looked up in the device's language and kept with it.
        host.await(() -> stored(school).isSuccessfulForLocale(Locale.getDefault().getLanguage()));
        assertEquals("Main St 1, Berlin", stored(school).getAddress());
        assertEquals("Main St 1, Berlin", text(row(list, 0), R.id.template_place_address_text_view));
        assertFalse(main.findViewById(R.id.main_places_empty_view_layout).isShown());

        // Bob deletes it; a pull to refresh empties the list.
        bob.call("geo-place/delete", "id", school);
        SwipeRefreshLayout swipe = main.findViewById(R.id.main_place_swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        host.await(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(main.findViewById(R.id.main_places_empty_view_layout).isShown());
        assertFalse(main.findViewById(R.id.main_places_create_floating_action_button).isShown());
        assertNull(stored(school));
    }

    @Test
    public void aPlacesSwitchSendsItsStatusAndFlipsBackWhenRefused() {
        String school = createPlace(bob, "School");
        String park = createPlace(bob, "Park");
        RecyclerView list = openPlaces("ann@example.com");
        host.await(() -> list.getAdapter().getItemCount() == 2);

        SwitchCompat schoolSwitch = row(list, "School").findViewById(R.id.template_place_enable_switch_compat);
        assertTrue(schoolSwitch.isChecked());
        schoolSwitch.performClick();
        host.await(() -> backendPlace(school).get("status").getAsInt() == 0);
        assertFalse(stored(school).isEnabled());

        // Park is gone from the server: the refusal turns its switch back on.
        bob.call("geo-place/delete", "id", park);
        SwitchCompat parkSwitch = row(list, "Park").findViewById(R.id.template_place_enable_switch_compat);
        parkSwitch.performClick();
        assertFalse(parkSwitch.isChecked());
        host.await(() -> ((SwitchCompat) row(list, "Park").findViewById(R.id.template_place_enable_switch_compat)).isChecked());
        assertTrue(stored(park).isEnabled());
    }

    @Test
    public void addAPlaceWithItsMembersAlerts() {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.41);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);

        RecyclerView list = openPlaces("ann@example.com");
        host.await(() -> main.findViewById(R.id.main_places_empty_view_layout).isShown());
        host.click(R.id.layout_empty_view_invite_member_text_view);
        host.type(R.id.main_place_info_place_name_app_compat_edit_text, "Home");
        host.click(R.id.main_place_info_distance_third_text_view);
        host.await(() -> "Main St 1, Berlin".equals(text(main.findViewById(android.R.id.content), R.id.main_place_info_address_app_compat_auto_complete_text_view)));
        host.await(() -> main.findViewById(R.id.main_toolbar_right_icon_image_view).isEnabled());
        host.click(R.id.main_toolbar_right_icon_image_view);

        // The members screen: Bob, with his leave alert turned off.
        RecyclerView members = main.findViewById(R.id.main_place_members_recycler_view);
        assertEquals(1, members.getAdapter().getItemCount());
        assertEquals("bob", text(row(members, 0), R.id.template_place_member_name_text_view).toLowerCase());
        row(members, 0).findViewById(R.id.template_place_member_leaves_switch_compat).performClick();
        host.click(R.id.main_toolbar_right_icon_image_view);

        host.await(() -> main.findViewById(R.id.main_place_members_recycler_view) == null && list.getAdapter().getItemCount() == 1);
        assertEquals("Home", text(row(list, 0), R.id.template_place_name_text_view));
        JsonObject place = backendPlaces().get(0).getAsJsonObject();
        assertEquals("Home", place.get("title").getAsString());
        assertEquals(500, place.get("radius").getAsInt());
        assertEquals("Main St 1, Berlin", place.get("address").getAsString());
        assertEquals(52.52, place.get("lat").getAsDouble(), 1e-6);
        assertEquals(13.41, place.get("lon").getAsDouble(), 1e-6);
        assertEquals(1, alertsOf(place, bob.userId).get("status_in").getAsInt());
        assertEquals(0, alertsOf(place, bob.userId).get("status_out").getAsInt());
        assertEquals("Home", stored(place.get("id").getAsString()).getTitle());
    }

    @Test
    public void aMembersAlertsAreSavedOnLeavingThePlace() {
        String school = createPlace(bob, "School");
        RecyclerView list = openPlaces("ann@example.com");
        host.await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView members = main.findViewById(R.id.main_place_members_recycler_view);
        assertEquals(2, members.getAdapter().getItemCount());
        View bobsRow = "bob".equals(text(row(members, 0), R.id.template_place_member_name_text_view)) ? row(members, 0) : row(members, 1);
        bobsRow.findViewById(R.id.template_place_member_arrives_switch_compat).performClick();
        host.click(R.id.main_toolbar_left_icon_image_view);

        host.await(() -> alertsOf(backendPlaces().get(0).getAsJsonObject(), bob.userId).get("status_in").getAsInt() == 0);
        host.await(() -> {
            for (unnamed.CircleInvitation each : stored(school).getMemberSettings()) {
                if (each.getUserId() == bob.userId) {
                    return each.getStatusIn() == 0;
                }
            }
            return false;
        });
    }

    @Test
    public void onlyThePlacesOwnerEditsAndOthersNeitherEditNorDelete() {
        createPlace(ann, "Home");
        String school = createPlace(bob, "School");
        RecyclerView list = openPlaces("bob@example.com");
        host.await(() -> list.getAdapter().getItemCount() == 2);

        // Ann's place in Ann's circle: Bob may neither edit nor delete it.
        row(list, "Home").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.findViewById(R.id.main_toolbar_right_icon_image_view).isShown());
        assertFalse(main.findViewById(R.id.main_place_members_remove_place_text_view).isShown());
        host.click(R.id.main_toolbar_left_icon_image_view);

        row(list, "School").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.click(R.id.main_toolbar_right_icon_image_view);
        host.type(R.id.main_place_info_place_name_app_compat_edit_text, "Gym");
        host.click(R.id.main_place_info_distance_fifth_text_view);
        host.click(R.id.main_toolbar_right_icon_image_view);

        host.await(() -> "Gym".equals(stored(school).getTitle()));
        assertEquals("Gym", backendPlace(school).get("title").getAsString());
        assertEquals(2000, backendPlace(school).get("radius").getAsInt());
        assertEquals("Gym", ((TextView) main.findViewById(R.id.main_toolbar_title_text_view)).getText().toString());
    }

    @Test
    public void renamingAPlaceKeepsARadiusThatNoPresetHas() {
        String school = bob.call("geo-place/create", "circle_id", circleId, "title", "School", "lat", "52.5", "lon", "13.4",
                "radius", "300", "address", "Main St 1", "type", "0").getAsJsonObject().get("id").getAsString();
        RecyclerView list = openPlaces("bob@example.com");
        host.await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.click(R.id.main_toolbar_right_icon_image_view);
        host.type(R.id.main_place_info_place_name_app_compat_edit_text, "Gym");
        host.click(R.id.main_toolbar_right_icon_image_view);

        host.await(() -> "Gym".equals(stored(school).getTitle()));
        assertEquals(300, backendPlace(school).get("radius").getAsInt());
    }

    @Test
    public void theCirclesOwnerDeletesAPlaceAfterConfirming() {
        String school = createPlace(bob, "School");
        RecyclerView list = openPlaces("ann@example.com");
        host.await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        host.click(R.id.main_place_members_remove_place_text_view);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_action_text_view).performClick();
        host.await(() -> stored(school) == null);
        assertEquals(0, backendPlaces().size());
        host.await(() -> list.getAdapter().getItemCount() == 0);
    }
}
