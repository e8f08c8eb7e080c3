package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.services.GeofenceTransitionsIntentService;
import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendPeek;

import rx.Subscription;

import unnamed.AppPreferences;

/** The main map, circles and members jobs, each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    private AppHarness host;
    private AppHarness.Phone ann;
    private AppHarness.Phone bob;
    private JsonObject family;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        host = new AppHarness();
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Ann, the app's user (her other phone is {@code ann}), owns Family, the circle she got at
     * sign-up, where Bob is, and Work; both have told the server where they are. The app starts
     * signed in as Ann.
     */
    private void startInFamily() {
        setUpFamily();
        startAsAnn();
    }

    private void setUpFamily() {
        ann = new AppHarness.Phone(host, "ann@example.com", "Ann");
        family = ann.circle(0);
        ann.createCircle("Work");
        bob = new AppHarness.Phone(host, "bob@example.com", "Bob");
        bob.join(family.get("invite_code").getAsString());
        report(ann, 52.50, 13.40, "Unter den Linden 1");
        report(bob, 52.51, 13.41, "Alexanderplatz 1");
    }

    private void startAsAnn() {
        main = (MainActivity) host.startSignedIn("ann@example.com");
        host.awaitText("Alexanderplatz 1");
    }

    private static void report(AppHarness.Phone phone, double lat, double lon, String address) {
        phone.call("user/set-info", "location[lat]", String.valueOf(lat), "location[lon]", String.valueOf(lon),
                "location[address]", address, "battery_level", "77");
    }

    private void deviceAt(double lat, double lon) {
        deviceAt(lat, lon, 10);
    }

    /** The device's location as Android reports it, with location permission granted. */
    private void deviceAt(double lat, double lon, float accuracy) {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE);
        // A second after the one before, as listeners asking for updates at an interval get them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the main page has asked the server for its circles and the last ask has come back. */
    private void awaitCirclesLoaded() {
        AppHarness.await(() -> {
            Subscription asked = ReflectionHelpers.getField(main.mainPageFragment, "circlesSubscription");
            return asked != null && asked.isUnsubscribed();
        });
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.main_toolbar_title_text_view)).getText().toString();
    }

    /** The first shown view with this id (a list's first row). */
    private View shown(int id) {
        View view = first(id);
        assertTrue("no view " + id, view != null);
        return view;
    }

    private View first(int id) {
        View[] found = new View[1];
        find(main.getWindow().getDecorView(), id, found);
        return found[0];
    }

    private static void find(View view, int id, View[] found) {
        if (found[0] == null && view.getId() == id && view.isShown()) {
            found[0] = view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            find(((android.view.ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private void clickShown(int id) {
        shown(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An entry of the drawer's header; the drawer opens and closes around it (its animations don't run here). */
    private void drawerHeader(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GoogleMap map(MapView view) {
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The member as another member's circle list shows them. */
    private static JsonObject member(AppHarness.Phone viewer, JsonObject circle, int userId) {
        return viewer.member(circle.get("circle_id").getAsString(), userId);
    }

    private static String circles(AppHarness.Phone viewer) {
        return viewer.call("circle/list").toString();
    }

    private void openCircleDetail() {
        openCircleDetail(title());
    }

    /** The circle's settings, from its row in the circle picker. */
    private void openCircleDetail(String circle) {
        host.click(R.id.main_toolbar_container_title_text_view);
        RecyclerView rows = (RecyclerView) shown(R.id.main_circles_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).startsWith(circle + "|")) {
                rows.getChildAt(i).findViewById(R.id.template_circle_tool_bar_settings_image_view).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        host.awaitText(host.app.getString(R.string.circle_detail_leave));
    }

    // ---- 13-15: the map and its members ----

    @Test
    public void theMapShowsTheCircleMembersWithTheUserLast() {
        startInFamily();
        assertEquals("Family", title());
        RecyclerView rows = main.mainPageFragment.rvMembers;
        assertEquals(2, rows.getChildCount());
        String bobRow = texts(rows.getChildAt(0));
        assertTrue(bobRow, bobRow.startsWith("Bob|77%|Alexanderplatz 1|Last seen"));
        assertTrue(texts(rows.getChildAt(1)).startsWith(host.app.getString(R.string.you) + "|50%|Unter den Linden 1|"));

        // The camera starts on the user; her pin there shows her name and address.
        MapView mapView = (MapView) shown(R.id.main_page_map_view);
        assertEquals(new LatLng(52.50, 13.40), map(mapView).getCameraPosition().target);
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
        host.awaitText("Ann\nUnter den Linden 1");
    }

    private static String texts(View row) {
        return String.join("|", AppHarness.texts(row));
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void refreshAsksTheMembersAndTheirRepliesComeBackOverTheSocket() {
        startInFamily();
        AppHarness.await(host.app.appComponent.getSocketRoomClient()::isConnected);
        host.click(R.id.main_map_refresh_image_view);
        AppHarness.await(() -> main.mainPageFragment.pendingAnimationView == null);
        // The page reloads the circles on the answer; Bob's phone reports after that.
        awaitCirclesLoaded();
        assertTrue(texts(main.mainPageFragment.rvMembers.getChildAt(0)).contains("Alexanderplatz 1"));
        // Bob's phone answers with its next report; the server hands it to the asking app.
        report(bob, 52.60, 13.50, "Kurfuerstendamm 5");
        host.awaitText("Kurfuerstendamm 5");
        assertTrue(texts(main.mainPageFragment.rvMembers.getChildAt(0)).startsWith("Bob|"));
    }

    @Test
    public void myLocationMovesTheCameraToTheDevice() {
        deviceAt(48.85, 2.35);
        startInFamily();
        GoogleMap map = map((MapView) shown(R.id.main_page_map_view));
        assertEquals(new LatLng(52.50, 13.40), map.getCameraPosition().target);
        host.click(R.id.main_map_my_location_image_view);
        assertEquals(new LatLng(48.85, 2.35), map.getCameraPosition().target);
    }

    // ---- 16-21: circles and their members ----

    @Test
    public void choosingACircleShowsIt() {
        startInFamily();
        host.click(R.id.main_toolbar_container_title_text_view);
        host.clickText("Work");
        AppHarness.await(() -> "Work".equals(title()));
        AppHarness.await(() -> BackendPeek.watchedCircle(host.server, ann.userId) == AppPreferences.getSelectedCircleId());
        assertEquals(1, main.mainPageFragment.rvMembers.getChildCount());
        host.awaitText(host.app.getString(R.string.you));
    }

    @Test
    public void aNamedCircleIsCreatedAndBecomesCurrent() {
        startInFamily();
        host.click(R.id.main_toolbar_container_title_text_view);
        host.clickText(host.app.getString(R.string.circles_create));
        host.click(R.id.main_circle_create_submit_text_view);
        host.awaitText(host.app.getString(R.string.toast_empty_circle_name));
        assertFalse(circles(ann).contains("Club"));

        // The circles that closing the list asked for come back first, or they would replace the new one.
        awaitCirclesLoaded();
        host.type(R.id.main_circle_create_name_app_compat_edit_text, "Club");
        host.click(R.id.main_circle_create_submit_text_view);
        AppHarness.await(() -> "Club".equals(title()));
        assertTrue(circles(ann).contains("\"title\":\"Club\""));
    }

    @Test
    public void theOwnerRenamesTheCircle() {
        startInFamily();
        openCircleDetail();
        host.click(R.id.main_toolbar_right_icon_image_view);
        host.type(R.id.main_settings_circle_detail_title_text_view, "Home");
        host.click(R.id.main_toolbar_right_icon_image_view);
        AppHarness.await(() -> "Home".equals(title()));
        assertTrue(circles(bob).contains("\"title\":\"Home\""));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", title());
    }

    @Test
    public void theOwnerRemovesAMember() {
        startInFamily();
        openCircleDetail();
        host.click(R.id.main_toolbar_right_icon_image_view);
        AppHarness.await(() -> first(R.id.template_circle_member_remove_image_view) != null);
        clickShown(R.id.template_circle_member_remove_image_view);
        host.clickText(host.app.getString(R.string.yes));
        AppHarness.await(() -> member(bob, family, bob.userId) == null);
        AppHarness.await(() -> !host.texts().contains("Bob"));
        assertEquals(null, member(ann, family, bob.userId));
    }

    @Test
    public void leavingACircleShowsAnotherOneReloadedWhenNoneIsLeft() {
        startInFamily();
        openCircleDetail();
        host.click(R.id.main_settings_circle_detail_leave_text_view);
        host.clickText(host.app.getString(R.string.yes));
        AppHarness.await(() -> "Work".equals(title()));
        assertEquals(null, member(ann, family, ann.userId));

        // A circle Ann joined elsewhere is not in the app yet; leaving the last one it has loads it.
        JsonObject club = bob.createCircle("Club");
        ann.join(club.get("invite_code").getAsString());
        openCircleDetail();
        host.click(R.id.main_settings_circle_detail_leave_text_view);
        host.clickText(host.app.getString(R.string.yes));
        AppHarness.await(() -> "Club".equals(title()));
        assertEquals(club.get("circle_id").getAsInt(), AppPreferences.getSelectedCircleId());
    }

    @Test
    public void anotherMembersProfileOpensFromTheCircle() {
        startInFamily();
        openCircleDetail();
        host.clickText("Bob");
        host.awaitText("bob@example.com");
        assertEquals("Bob", ((TextView) shown(R.id.main_other_profile_name_app_compat_edit_text)).getText().toString());
    }

    // ---- 22-24: inviting and joining ----

    @Test
    public void theInviteSharesTheCircleCodeAndLink() {
        startInFamily();
        drawerHeader(R.id.main_menu_invite_friends_text_view);
        String code = family.get("invite_code").getAsString();
        host.awaitText(code);
        host.click(R.id.main_circle_invite_link_text_view);
        Intent chooser = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(family.get("invite_url").getAsString()) && text.contains(code));
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Three people in the device's contacts: Carol with a number, Dave with a number and an e-mail,
     * Erin with an e-mail alone.
     */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor people = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER});
                people.addRow(new Object[]{"1", "Carol", null, "1"});
                people.addRow(new Object[]{"2", "Dave", null, "1"});
                people.addRow(new Object[]{"3", "Erin", null, "0"});
                return people;
            }
            boolean phones = uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            MatrixCursor data = new MatrixCursor(new String[]{phones ? ContactsContract.CommonDataKinds.Phone.NUMBER
                    : ContactsContract.CommonDataKinds.Email.ADDRESS});
            if (phones) {
                data.addRow(new Object[]{args[0].equals("1") ? "+15550001" : "+15550002"});
            } else if (args[0].equals("2")) {
                data.addRow(new Object[]{"dave@example.com"});
            } else if (args[0].equals("3")) {
                data.addRow(new Object[]{"erin@example.com"});
            }
            return data;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void chosenContactsGetTheInviteBySmsOrEmail() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        startInFamily();
        main.inviteToCircle();
        shadowOf(Looper.getMainLooper()).idle();
        host.click(R.id.main_circle_invite_sms_text_view);
        host.awaitText("Dave");
        host.clickText("Carol");
        host.clickText(host.app.getString(R.string.send_counter, host.app.getString(R.string.done), 1));
        host.awaitText(host.app.getString(R.string.toast_success_send_sms));
        assertEquals("+15550001", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(main.getShareText(), shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        host.click(R.id.main_circle_invite_email_text_view);
        host.awaitText("Dave");
        assertFalse(host.texts().contains("Carol"));
        assertTrue(host.texts().contains("Erin"));
        host.clickText("Dave");
        host.clickText(host.app.getString(R.string.send_counter, host.app.getString(R.string.done), 1));
        Intent mail = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("dave@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    private void typeCode(String code) {
        MaskedInviteCodeLinearLayout cells = (MaskedInviteCodeLinearLayout) shown(R.id.main_circle_join_code_app_compat_edit_text);
        for (int i = 0; i < 6; i++) {
            cells.cells.get(i).setText(String.valueOf(code.charAt(i)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anInviteCodeShowsTheCircleToJoinAndABadOneIsRefused() {
        startInFamily();
        JsonObject bobs = bob.createCircle("Bobs");
        drawerHeader(R.id.main_menu_join_circle_text_view);
        typeCode("ZZZZZZ");
        host.awaitText(host.app.getString(R.string.dialog_not_valid_code_title));
        host.clickText(host.app.getString(R.string.ok));

        typeCode(bobs.get("invite_code").getAsString().replace("-", ""));
        joinFromTheJoinScreen(bobs);
    }

    @Test
    public void anInviteLinkOpensTheJoinOfItsCircle() {
        startInFamily();
        JsonObject bobs = bob.createCircle("Bobs");
        main = (MainActivity) host.open(bobs.get("invite_url").getAsString());
        joinFromTheJoinScreen(bobs);
    }

    @Test
    public void anInviteLinkOpenedSignedOutJoinsAfterTheSignIn() {
        setUpFamily();
        JsonObject bobs = bob.createCircle("Bobs");
        host.open(bobs.get("invite_url").getAsString());
        host.click(R.id.login_main_email_auth_text_view);
        host.type(R.id.login_check_email_edit_text, "ann@example.com");
        host.click(R.id.login_check_email_continue_text_view);
        host.type(R.id.login_sign_in_password_app_compat_edit_text, AppHarness.PASSWORD);
        host.click(R.id.login_sign_in_get_started_text_view);
        main = host.awaitScreen(MainActivity.class);
        joinFromTheJoinScreen(bobs);
    }

    /** The join screen that the code or link opened shows the circle's members; "Yes" joins it (once the main page's circles came, as a later reply would replace the joined one). */
    private void joinFromTheJoinScreen(JsonObject circle) {
        AppHarness.await(() -> main.findViewById(R.id.main_circle_join_members_yes_text_view) != null);
        host.awaitText("Bob");
        awaitCirclesLoaded();
        host.click(R.id.main_circle_join_members_yes_text_view);
        AppHarness.await(() -> "Bobs".equals(title()) && main.getFragmentManager().getBackStackEntryCount() == 0);
        assertTrue(member(bob, circle, ann.userId) != null);
    }

    // ---- 25-28: check-in, ghost mode, sharing in the background, history ----

    @Test
    public void aCheckInTellsTheCircleWhereTheUserIs() {
        deviceAt(48.85, 2.35);
        startInFamily();
        host.click(R.id.main_map_check_in_image_view);
        host.awaitText(host.app.getString(R.string.title_check_in));
        host.click(R.id.main_toolbar_right_icon_image_view);
        host.awaitText(host.app.getString(R.string.toast_success_check_in));
        JsonObject seen = member(bob, family, ann.userId);
        assertEquals(48.85, seen.get("lat").getAsDouble(), 1e-6);
        assertEquals(2.35, seen.get("lon").getAsDouble(), 1e-6);
    }

    @Test
    public void ghostModeStopsAndResumesSharing() {
        startInFamily();
        View ghost = main.findViewById(R.id.menu_location_sharing_switch_compat);
        ghost.performClick();
        AppHarness.await(() -> ann.call("settings/get-settings").getAsJsonObject().get("location_sharing").getAsInt() == 0);
        assertTrue(AppPreferences.isGhostMode());
        ghost.performClick();
        AppHarness.await(() -> ann.call("settings/get-settings").getAsJsonObject().get("location_sharing").getAsInt() == 1);
    }

    @Test
    public void theDeviceLocationIsSharedAtStartAndOnLeavingTheGeofences() {
        deviceAt(48.85, 2.35);
        startInFamily();
        // The start asked for a fix; the first one the device reports goes to the server.
        deviceAt(48.86, 2.37);
        AppHarness.await(() -> member(bob, family, ann.userId).get("lat").getAsDouble() == 48.86);

        // A kilometre away, the device leaves the 200 m geofence around that fix: Android starts the service.
        deviceAt(48.87, 2.37);
        crossGeofence();
        AppHarness.await(() -> member(bob, family, ann.userId).get("lat").getAsDouble() == 48.87);

        // A crossing offline keeps its fix, which goes once the network is back.
        host.setOnline(false);
        deviceAt(48.88, 2.37);
        crossGeofence();
        host.setOnline(true);
        host.runServices();
        AppHarness.await(() -> member(bob, family, ann.userId).get("lat").getAsDouble() == 48.88);
    }

    private void crossGeofence() {
        Intent crossing = shadowOf(host.app).getNextStartedService();
        assertEquals(GeofenceTransitionsIntentService.class.getName(), crossing.getComponent().getClassName());
        Robolectric.buildIntentService(GeofenceTransitionsIntentService.class, crossing).create().handleIntent();
    }

    @Test
    public void aMembersHistoryShowsTheirStopsDayByDay() {
        startInFamily();
        main.mainPageFragment.rvMembers.getChildAt(0).findViewById(R.id.template_main_bottom_location_history_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.awaitText(host.app.getString(R.string.string_today));
        host.awaitText("Alexanderplatz 1");
        host.click(R.id.main_location_history_previous_image_view);
        host.awaitText(host.app.getString(R.string.string_yesterday));
        assertFalse(main.findViewById(R.id.main_location_history_recycler_view).isShown());
        host.click(R.id.main_location_history_next_image_view);
        host.awaitText("Alexanderplatz 1");
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void aCodeOfACircleHeldAlreadyOnlySwitchesToIt() {
        startInFamily();
        JsonObject work = ann.circle(1);
        drawerHeader(R.id.main_menu_join_circle_text_view);
        typeCode(work.get("invite_code").getAsString().replace("-", ""));
        AppHarness.await(() -> "Work".equals(title()) && main.getFragmentManager().getBackStackEntryCount() == 0);
        assertEquals(work.get("circle_id").getAsInt(), AppPreferences.getSelectedCircleId());
    }

    @Test
    public void onlyTheOwnerMayRenameACircle() {
        setUpFamily();
        JsonObject bobs = bob.createCircle("Bobs");
        ann.join(bobs.get("invite_code").getAsString());
        startAsAnn();
        openCircleDetail("Bobs");
        host.click(R.id.main_toolbar_right_icon_image_view);
        host.type(R.id.main_settings_circle_detail_title_text_view, "Mine");
        host.click(R.id.main_toolbar_right_icon_image_view);
        host.awaitText("Only the circle's owner may rename it");
        assertEquals("Bobs", title());
        assertTrue(circles(bob).contains("\"title\":\"Bobs\""));
    }

    @Test
    public void theStartWaitsForAnAccurateFixAndSharesTheBestOne() {
        deviceAt(48.85, 2.35);
        startInFamily();
        deviceAt(48.80, 2.30, 500);
        deviceAt(48.86, 2.37, 10);
        AppHarness.await(() -> member(bob, family, ann.userId).get("lat").getAsDouble() == 48.86);
        String history = ann.call("user/location-history", "circle_id", family.get("circle_id").getAsString(),
                "user_id", String.valueOf(ann.userId)).toString();
        assertFalse(history, history.contains("48.8,"));
    }

    @Test
    public void aCheckInFarFromTheDeviceCannotBeSaved() {
        deviceAt(48.85, 2.35);
        startInFamily();
        host.click(R.id.main_map_check_in_image_view);
        host.awaitText(host.app.getString(R.string.title_check_in));
        View save = main.findViewById(R.id.main_toolbar_right_icon_image_view);
        MapView map = (MapView) shown(R.id.main_check_in_map_view);
        AppHarness.await(save::isEnabled);
        drag(map, 300);
        assertFalse(save.isEnabled());
        drag(map, -300);
        assertTrue(save.isEnabled());
    }

    @Test
    public void aCheckInOpenedOfflineLetsTheMapBeMoved() {
        deviceAt(48.85, 2.35);
        startInFamily();
        host.setOnline(false);
        host.click(R.id.main_map_check_in_image_view);
        host.awaitText(host.app.getString(R.string.title_check_in));
        drag(shown(R.id.main_check_in_map_view), 300);
        assertTrue(shown(R.id.main_check_in_map_view).isShown());
    }

    /** The user drags the map sideways by that many pixels. */
    private static void drag(View view, float dx) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x - dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
