package com.fennetec.tracker;

import static com.fennetec.tracker.AppHarness.await;
import static com.fennetec.tracker.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.fragments.main.main.MainPageFragment;
import com.fennetec.tracker.fragments.main.settings.MainSettingsAccountSettingsFragment;
import com.fennetec.tracker.fragments.main.settings.MainSettingsLanguagesFragment;
import com.fennetec.tracker.fragments.main.settings.MainSettingsMyProfileFragment;
import com.fennetec.tracker.views.SpringIndicator;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.LocaleUtils;
import unnamed.Member;

/** The settings jobs, from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private AppHarness h;
    /** Ann's own account, as her other phone sees it on the backend. */
    private AppHarness.Phone ann;

    @Before
    public void start() throws Exception {
        h = new AppHarness();
        ann = new AppHarness.Phone(h, "ann@example.com", "Ann");
    }

    @After
    public void stop() {
        h.stop();
    }

    private MainActivity main() {
        return (MainActivity) h.activity();
    }

    /** The drawer's header; the drawer opens and closes at once (DrawerLayout slides only while drawn). */
    private void openMyProfile() {
        main().getDrawerMenuHelper().drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        h.click(R.id.main_menu_user_info_linear_layout);
        main().getDrawerMenuHelper().drawerLayout.closeDrawer(GravityCompat.START, false);
    }

    private Fragment front() {
        return main().getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void tapRow(int list, int position) {
        RecyclerView rv = main().findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ann's user as the backend keeps it, read through the circle her other phone is in. */
    private JsonObject annOnBackend() {
        return ann.member(ann.circle(0).get("circle_id").getAsString(), ann.userId);
    }

    /** The rows, no version label (and so no way to the developer switches) while RELEASE_FLAG is set. */
    @Test
    public void settingsShowsItsRows() {
        h.startSignedIn("ann@example.com");
        h.menu(R.id.menu_settings);
        RecyclerView rows = main().findViewById(R.id.main_settings_recycler_view);
        assertEquals(Arrays.asList("My profile", "App settings", "Language", "Help", "Log out"), texts(rows));
        assertEquals(View.GONE, main().findViewById(R.id.main_settings_version_text_view).getVisibility());
    }

    /** The options chosen are kept in Realm and sent to the backend when the screen is left (offline, neither); the map shows the saved mode. */
    @Test
    public void appSettingsAreSavedOnLeavingWhenOnline() {
        h.startSignedIn("ann@example.com");
        h.menu(R.id.menu_settings);
        tapRow(R.id.main_settings_recycler_view, 1);
        RecyclerView rows = main().findViewById(R.id.main_app_settings_recycler_view);
        int[] chosen = {1, 1, 2, 2}; // satellite, kilometers, push and e-mail, 20 %
        for (int row = 0; row < 4; row++) {
            SpringIndicator options = rows.findViewHolderForAdapterPosition(row).itemView
                    .findViewById(R.id.template_settings_choose_spring_indicator);
            options.images.get(chosen[row]).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the indicator's spring
        main().onBackPressed();
        await(() -> ann.call("settings/get-settings").getAsJsonObject().get("map_mode").getAsInt() == 2);
        JsonObject stored = ann.call("settings/get-settings").getAsJsonObject();
        assertEquals(2, stored.get("distance_type").getAsInt());
        assertEquals(3, stored.get("alert_type").getAsInt());
        assertEquals(3, stored.get("battery_limit_type").getAsInt());
        AppSettings local = main().getPremiumHelper().getModelClass();
        assertEquals(Arrays.asList(1, 1, 2, 2), Arrays.asList(local.getMapMode(), local.getDistanceType(),
                local.getAlertType(), local.getBatteryLimit()));

        h.setOnline(false);
        tapRow(R.id.main_settings_recycler_view, 1);
        rows = main().findViewById(R.id.main_app_settings_recycler_view);
        ((SpringIndicator) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.template_settings_choose_spring_indicator)).images.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main().getPremiumHelper().getModelClass().getMapMode());
        assertEquals(2, ann.call("settings/get-settings").getAsJsonObject().get("map_mode").getAsInt());
        main().onBackPressed(); // the main page shows the saved mode at once
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, ((GoogleMap) ReflectionHelpers.getField(main().mainPageFragment, "googleMap")).getMapType());
    }

    /** The checkmark follows the tapped language; another language restarts the activity in it (its texts fall back); the current one only closes. */
    @Test
    public void aNewLanguageRestartsTheActivityInIt() {
        MainActivity before = (MainActivity) h.startSignedIn("ann@example.com");
        h.menu(R.id.menu_settings);
        tapRow(R.id.main_settings_recycler_view, 2);
        assertEquals(Arrays.asList("English", "español", "português"), texts(main().findViewById(R.id.main_settings_languages_recycler_view)));
        main().findViewById(R.id.main_toolbar_right_icon_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, main());
        assertFalse(front() instanceof MainSettingsLanguagesFragment);

        tapRow(R.id.main_settings_recycler_view, 2);
        tapRow(R.id.main_settings_languages_recycler_view, 1);
        RecyclerView languages = main().findViewById(R.id.main_settings_languages_recycler_view);
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(checkmark(languages, 0), checkmark(languages, 1)));
        main().findViewById(R.id.main_toolbar_right_icon_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, main());
        assertEquals("es", LocaleUtils.getLocale(h.app).getLanguage());
        assertEquals(new Locale("es"), main().getResources().getConfiguration().getLocales().get(0));
        assertTrue(front() instanceof MainPageFragment);
        h.menu(R.id.menu_settings);
        assertEquals("Settings", text(main(), R.id.main_toolbar_title_text_view));
    }

    private static int checkmark(RecyclerView rows, int row) {
        return rows.getChildAt(row).findViewById(R.id.template_settings_language_selected_image_view).getVisibility();
    }

    /** A new name is saved on the backend, in Realm and in the drawer's header. */
    @Test
    public void myProfileSavesANewName() {
        h.startSignedIn("ann@example.com");
        openMyProfile();
        assertEquals("Ann", text(main(), R.id.main_my_profile_name_app_compat_edit_text));
        assertEquals("ann@example.com", text(main(), R.id.main_my_profile_email_app_compat_edit_text));

        h.click(R.id.main_toolbar_right_icon_image_view);
        h.type(R.id.main_my_profile_name_app_compat_edit_text, "Annie");
        h.click(R.id.main_toolbar_right_icon_image_view);
        await(() -> "Annie".equals(main().getDrawerMenuHelper().tvName.getText().toString()));
        assertEquals("Annie", annOnBackend().get("username").getAsString());
        Member own = main().getDataHolder().getMemberLoader(main().getRealm()).createObject(AppPreferences.getUserId());
        assertEquals("Annie", own.getName());
        assertFalse(main().findViewById(R.id.main_my_profile_name_app_compat_edit_text).isFocusable());

        h.click(R.id.main_my_profile_account_settings_text_view);
        assertTrue(front() instanceof MainSettingsAccountSettingsFragment);
    }

    /** A bad e-mail is refused before any request; unsaved edits ask before leaving, and yes drops them. */
    @Test
    public void myProfileRefusesABadEmailAndAsksBeforeDroppingEdits() {
        h.startSignedIn("ann@example.com");
        openMyProfile();
        h.click(R.id.main_toolbar_right_icon_image_view);
        h.type(R.id.main_my_profile_name_app_compat_edit_text, "Zed");
        h.type(R.id.main_my_profile_email_app_compat_edit_text, "zed-at-example");
        h.click(R.id.main_toolbar_right_icon_image_view);
        assertTrue(texts(main().getWindow().getDecorView()).contains("This e-mail address is not valid"));
        assertEquals("ann@example.com", annOnBackend().get("email").getAsString());

        main().onBackPressed();
        assertTrue(front() instanceof MainSettingsMyProfileFragment);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Leave without saving?"));
        clickDialog(R.id.dialog_positive_action_text_view);
        assertTrue(front() instanceof MainPageFragment);
        assertEquals("Ann", annOnBackend().get("username").getAsString());
        Member own = main().getDataHolder().getMemberLoader(main().getRealm()).createObject(AppPreferences.getUserId());
        assertEquals("Ann", own.getName());
    }

    /** The avatar: storage permission, the picker (233), the oval crop (203), then the upload on save. */
    @Test
    public void myProfileUploadsAPickedAndCroppedAvatar() throws Exception {
        h.startSignedIn("ann@example.com");
        openMyProfile();
        h.click(R.id.main_toolbar_right_icon_image_view);
        shadowOf(h.app).clearNextStartedActivities();
        h.click(R.id.main_my_profile_avatar_relative_layout);

        Intent permission = shadowOf(h.app).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, permission.getAction());
        shadowOf(h.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(main()).receiveResult(permission, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        Intent picker = shadowOf(h.app).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());

        File photo = new File(h.app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main()).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath()))));
        assertEquals(CropImageActivity.class.getName(), shadowOf(h.app).peekNextStartedActivity().getComponent().getClassName());
        h.follow();
        h.click(R.id.main_toolbar_right_icon_image_view);
        await(() -> annOnBackend().has("avatar"));
        String avatar = annOnBackend().get("avatar").getAsString();
        await(() -> avatar.equals(main().getDataHolder().getMemberLoader(main().getRealm())
                .createObject(AppPreferences.getUserId()).getAvatar()));
        assertNotEquals(View.VISIBLE, main().findViewById(R.id.main_my_profile_avatar_edit_image_view).getVisibility());
    }

    /** The sections (no premium one for a basic user), a section's questions, and an answer that expands. */
    @Test
    public void helpShowsSectionsAndExpandsAnAnswer() {
        h.startSignedIn("ann@example.com");
        h.menu(R.id.menu_settings);
        tapRow(R.id.main_settings_recycler_view, 3);
        assertEquals(Arrays.asList("General", "Circles", "Map and location", "Places", "Account and profile"),
                texts(main().findViewById(R.id.main_faq_recycler_view)));
        tapRow(R.id.main_faq_recycler_view, 0);
        RecyclerView questions = main().findViewById(R.id.main_faq_view_recycler_view);
        assertEquals("General", text(main(), R.id.main_toolbar_title_text_view));
        String answer = "Tracker asks for your location only now and then, so it uses little battery.";
        assertFalse(texts(questions).contains(answer));
        tapRow(R.id.main_faq_view_recycler_view, 1);
        assertTrue(texts(questions).contains(answer));
    }
}
