package com.fennetec.tracker;

import static com.fennetec.tracker.AppHarness.await;
import static com.fennetec.tracker.AppHarness.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cleveroad.slidingtutorial.TutorialFragment;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.activities.TutorialActivity;
import com.fennetec.tracker.enums.DialogSettingsType;
import com.fennetec.tracker.fragments.main.circles.MainCircleInviteFragment;
import com.fennetec.tracker.fragments.main.places.MainPlaceInfoFragment;
import com.fennetec.tracker.fragments.main.premium.MainPremiumFragment;
import com.rd.PageIndicatorView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPreferences;

/** The premium, rate us, intro, tutorial, status prompts and leaving, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class PromptsJobsTest {
    private AppHarness h;

    @Before
    public void start() throws Exception {
        h = new AppHarness();
    }

    @After
    public void stop() {
        h.stop();
    }

    private MainActivity main() {
        return (MainActivity) h.activity();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fragment front() {
        return main().getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The dialogs on screen, by their texts. */
    private static List<List<String>> dialogs() {
        List<List<String>> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(texts(dialog.getWindow().getDecorView()));
            }
        }
        return shown;
    }

    /** The one dialog on screen, which shows this text. */
    private static Dialog dialogWith(String text) {
        List<List<String>> shown = dialogs();
        assertEquals(String.valueOf(shown), 1, shown.size());
        assertTrue(String.valueOf(shown), shown.get(0).contains(text));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return dialog;
            }
        }
        throw new AssertionError();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(0);
    }

    private String subscription() {
        return ((TextView) main().findViewById(R.id.main_menu_current_subscription_text_view)).getText().toString();
    }

    /** Signs in to an account made earlier on another phone, so no first-run intro shows. */
    private AppHarness.Phone signIn() {
        AppHarness.Phone ann = new AppHarness.Phone(h, "ann@example.com", "Ann");
        h.startSignedIn("ann@example.com");
        return ann;
    }

    /** Earlier runs of the app, as the rate prompt counts them. */
    private void ranBefore(int runs) {
        h.app.getSharedPreferences("app.settings", 0).edit().putInt("run_count", runs).commit();
    }

    /** The premium dialog's slides scroll on their own; a purchase that the store refuses leaves the user basic. */
    @Test
    public void premiumDialogScrollsAndAnUnpaidPurchaseLeavesTheUserBasic() {
        AppHarness.Phone ann = signIn();
        h.menu(R.id.menu_premium);
        Dialog premium = dialogWith("Get Premium");
        ViewPager slides = premium.findViewById(R.id.dialog_premium_view_pager);
        int first = slides.getCurrentItem();
        idle(3000);
        assertEquals(first + 1, slides.getCurrentItem());
        assertEquals((first + 1) % 3, ((PageIndicatorView) premium.findViewById(R.id.dialog_premium_page_indicator_view)).getSelection());

        click(premium, R.id.dialog_premium_purchase_text_view);
        idle(100);
        assertEquals(0, dialogs().size());
        assertFalse(main().getPremiumHelper().getModelClass().isPremium());
        assertEquals("Subscription: Basic", subscription());
        assertEquals(0, ann.call("settings/get-settings").getAsJsonObject().get("is_premium").getAsInt());
    }

    /** 53, behind the check: a purchase the store holds and the backend verifies turns premium on. */
    @Test
    public void aVerifiedPurchaseTurnsPremiumOn() {
        AppHarness.Phone ann = new AppHarness.Phone(h, "ann@example.com", "Ann");
        h.buyPremium();
        h.startSignedIn("ann@example.com");
        await(() -> dialogs().size() == 1);
        click(dialogWith("Thank you! Tracker Premium is now on."), R.id.dialog_premium_success_positive_action_text_view);
        assertEquals(1, ann.call("settings/get-settings").getAsJsonObject().get("is_premium").getAsInt());

        // The next start reads the premium status that the backend keeps.
        h.launch();
        await(() -> main().getPremiumHelper().getModelClass().isPremium());
        assertEquals("Subscription: Premium", subscription());
        h.menu(R.id.menu_premium);
        assertTrue(front() instanceof MainPremiumFragment);
    }

    /** Restoring with nothing bought says so. */
    @Test
    public void restoringWithNothingBoughtSaysSo() {
        signIn();
        h.menu(R.id.menu_premium);
        click(dialogWith("Restore purchase"), R.id.dialog_premium_restore_purchase_text_view);
        await(() -> texts(main().getWindow().getDecorView()).contains("You have not bought Premium yet"));
        assertFalse(main().getPremiumHelper().getModelClass().isPremium());
    }

    /** Restoring a purchase that the store holds and the backend verifies turns premium on. */
    @Test
    public void restoringAVerifiedPurchaseTurnsPremiumOn() {
        signIn();
        await(() -> main().iapManager.billingHelper.isInitialized() && !main().iapManager.isBusy());
        h.buyPremium();
        h.menu(R.id.menu_premium);
        click(dialogWith("Restore purchase"), R.id.dialog_premium_restore_purchase_text_view);
        await(() -> main().getPremiumHelper().getModelClass().isPremium());
        assertEquals("Subscription: Premium", subscription());
    }

    /** On the third run the rate prompt shows; five stars open the store page and it never asks again. */
    @Test
    public void fiveStarsOpenTheStorePage() {
        ranBefore(2);
        signIn();
        Dialog rate = dialogWith("Do you like Tracker? Please rate it.");
        click(rate, R.id.dialog_rate_fifth_star_image_view);
        click(rate, R.id.dialog_rate_positive_action_text_view);
        Intent store = shadowOf(h.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fennetec.tracker", store.getDataString());
        assertTrue(h.app.getSharedPreferences("app.settings", 0).getBoolean("rated_app", false));
        assertFalse(main().getDataHolder().getRateDialogState().shouldShowRateDialog());
    }

    /** A low rating offers a feedback e-mail, which opens a chooser addressed to support. */
    @Test
    public void aLowRatingLeadsToTheFeedbackMail() {
        ranBefore(2);
        signIn();
        Dialog rate = dialogWith("Do you like Tracker? Please rate it.");
        click(rate, R.id.dialog_rate_second_star_image_view);
        click(rate, R.id.dialog_rate_positive_action_text_view);
        click(dialogWith("Tell us what to improve"), R.id.dialog_positive_action_text_view);
        Intent chooser = shadowOf(h.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(String.valueOf(AppPreferences.getUserId())));
        assertEquals(0, dialogs().size());
    }

    /** A new user's intro: welcome, then invite (to the invite screen), then, back on the map, a place. */
    @Test
    public void introStepsComeInTurn() {
        h.startSignedIn("ann@example.com");
        click(dialogWith("Welcome! This is your circle's map."), R.id.dialog_intro_welcome_action_text_view);
        click(dialogWith("Tracker works best with your family. Invite them!"), R.id.dialog_intro_invite_layout);
        assertTrue(front() instanceof MainCircleInviteFragment);
        assertEquals(0, dialogs().size());

        main().onBackPressed();
        idle(0);
        click(dialogWith("Add places like home or school and get an alert when someone arrives or leaves."),
                R.id.dialog_intro_place_action_text_view);
        assertTrue(front() instanceof MainPlaceInfoFragment);
        assertFalse(AppPreferences.isNewUser());
    }

    /** The tutorial's "Get started" shows on its last page and closes it. */
    @Test
    public void tutorialGetStartedClosesIt() {
        signIn();
        h.menu(R.id.menu_tutorial);
        TutorialActivity tutorial = (TutorialActivity) h.follow();
        View getStarted = tutorial.findViewById(R.id.tvGetStarted);
        assertEquals(0f, getStarted.getAlpha(), 0f);
        ViewPager pages = ((TutorialFragment) tutorial.getFragmentManager().findFragmentById(R.id.fragment_container)).getViewPager();
        assertEquals(8, pages.getAdapter().getCount());
        pages.setCurrentItem(7);
        idle(600);
        assertEquals(1f, getStarted.getAlpha(), 0f);
        getStarted.performClick();
        assertTrue(tutorial.isFinishing());
    }

    /** 58 and 55 ("later"): location off, the rate prompt and no network at start come one at a time in their order. */
    @Test
    public void startUpPromptsComeOneAtATimeInTheirOrder() {
        new AppHarness.Phone(h, "ann@example.com", "Ann");
        ranBefore(2);
        LocationManager location = (LocationManager) h.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        h.setOnline(false);
        h.startSignedIn("ann@example.com");
        assertEquals(View.VISIBLE, main().findViewById(R.id.toolbar_no_internet_relative_layout).getVisibility());

        click(dialogWith("Location is off"), R.id.dialog_negative_action_text_view);
        click(dialogWith("Do you like Tracker? Please rate it."), R.id.dialog_rate_negative_action_text_view);
        assertEquals(0, h.app.getSharedPreferences("app.settings", 0).getInt("run_count", -1));
        Dialog status = dialogWith("Your phone's settings");
        assertTrue(texts(status.getWindow().getDecorView()).contains("GPS"));
        click(status, R.id.dialog_settings_positive_action_text_view);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(h.app).getNextStartedActivity().getAction());
        assertEquals(0, dialogs().size());
    }

    /** Offline with GPS off and background data restricted: the status dialog, then the background-data prompt, once each. */
    @Test
    public void theStatusDialogHandsOnToTheNextPrompt() {
        new AppHarness.Phone(h, "ann@example.com", "Ann");
        LocationManager location = (LocationManager) h.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(h.app.getSystemService(ConnectivityManager.class)).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        h.setOnline(false);
        h.startSignedIn("ann@example.com");
        await(() -> dialogs().size() == 1);
        click(dialogWith("Your phone's settings"), R.id.dialog_settings_negative_action_text_view);
        click(dialogWith("Background data is restricted"), R.id.dialog_negative_action_text_view);
        assertEquals(0, dialogs().size());
        assertTrue(DialogSettingsType.isEmpty());
    }

    /** The toolbar's no-internet banner follows the connection; an action that needs it says there is none. */
    @Test
    public void noInternetShowsTheBannerAndADialog() {
        signIn();
        View banner = main().findViewById(R.id.toolbar_no_internet_relative_layout);
        assertEquals(View.GONE, banner.getVisibility());
        h.setOnline(false);
        assertEquals(View.VISIBLE, banner.getVisibility());
        h.click(R.id.main_map_refresh_image_view);
        click(dialogWith("No internet connection"), R.id.dialog_positive_action_text_view);
        assertEquals(0, dialogs().size());

        h.setOnline(true);
        idle(1000);
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** Back on the main page asks before closing the app; cancel stays, yes leaves. */
    @Test
    public void backOnTheMainPageAsksBeforeClosing() {
        signIn();
        main().onBackPressed();
        click(dialogWith("Close the app?"), R.id.dialog_negative_action_text_view);
        assertFalse(main().isFinishing());
        main().onBackPressed();
        click(dialogWith("Close the app?"), R.id.dialog_positive_action_text_view);
        assertTrue(main().isFinishing());
    }
}
