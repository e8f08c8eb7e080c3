package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fennetec.tracker.activities.LoginActivity;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.enums.AccountType;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;
import unnamed.Circle2;
import unnamed.RestResponse;
import unnamed.User;

/** The sign-in and account jobs, each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private AppHarness host;

    @Before
    public void start() throws Exception {
        host = new AppHarness();
    }

    @After
    public void stop() {
        host.stop();
    }

    private String text(int id, Object... args) {
        return host.app.getString(id, args);
    }

    /** A sign-in with the password through the app's REST service, as the sign-in screen sends it. */
    private RestResponse<User> signIn(String email, String password) {
        return host.app.appComponent.getRemoteApi().restService.signIn(email, password, 0L, "device", "", "model", 1,
                "bundle", 1, 50, 1).toBlocking().first();
    }

    private void clickLink(String link) {
        TextView terms = host.activity().findViewById(R.id.login_main_terms_and_policy_text_view);
        Spanned text = (Spanned) terms.getText();
        int at = text.toString().indexOf(link);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(terms);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theLoginScreenOpensTheTermsAndThePrivacyPolicy() {
        assertTrue(host.launch() instanceof LoginActivity);
        clickLink(text(R.string.terms));
        host.awaitText(text(R.string.title_terms_conditions));
        host.click(R.id.login_toolbar_left_icon_image_view);
        clickLink(text(R.string.privacy_policy));
        host.awaitText(text(R.string.title_privacy_policy));
    }

    @Test
    public void signInWithGoogle() {
        shadowOf(AccountManager.get(host.app)).addAccount(new Account("gina@example.com", "com.google"));
        host.launch();
        host.click(R.id.login_main_google_auth_linear_layout);
        host.follow();
        host.awaitScreen(MainActivity.class);
        assertEquals(AccountType.GOOGLE, AppPreferences.getAccountType());
    }

    @Test
    public void signInWithFacebook() {
        shadowOf(AccountManager.get(host.app)).addAccount(new Account("Fred", "com.facebook.auth.login"));
        host.launch();
        host.click(R.id.login_main_facebook_auth_linear_layout);
        host.follow();
        host.awaitScreen(MainActivity.class);
        assertEquals(AccountType.FACEBOOK, AppPreferences.getAccountType());
    }

    @Test
    public void aNewEmailSignsUp() {
        assertTrue(host.signUpThroughApp("ann@example.com", "Ann", "secret1") instanceof MainActivity);
        assertTrue(AppPreferences.isLoggedIn());
        assertTrue(signIn("ann@example.com", "secret1").isSuccess());
    }

    @Test
    public void aKnownEmailSignsInWithItsCircle() {
        AppHarness.Phone bob = new AppHarness.Phone(host, "bob@example.com", "Bob");
        host.launch();
        host.click(R.id.login_main_email_auth_text_view);
        host.type(R.id.login_check_email_edit_text, "bob@example.com");
        host.click(R.id.login_check_email_continue_text_view);
        host.awaitText(text(R.string.login_welcome, "Bob"));
        host.type(R.id.login_sign_in_password_app_compat_edit_text, "secret1");
        host.click(R.id.login_sign_in_get_started_text_view);
        host.awaitScreen(MainActivity.class);
        assertEquals(bob.userId, AppPreferences.getUserId());
        assertTrue(AppPreferences.getSelectedCircleId() > 0);
        host.awaitText("Family");
        AppHarness.await(() -> host.app.appComponent.getSocketRoomClient().isConnected());
    }

    @Test
    public void resetAForgottenPassword() {
        new AppHarness.Phone(host, "bob@example.com", "Bob");
        host.launch();
        host.click(R.id.login_main_email_auth_text_view);
        host.type(R.id.login_check_email_edit_text, "bob@example.com");
        host.click(R.id.login_check_email_continue_text_view);
        host.awaitText(text(R.string.login_welcome, "Bob"));
        host.click(R.id.login_sign_in_forgot_password_text_view);
        host.click(R.id.login_forgot_password_submit_text_view);
        host.awaitText(text(R.string.toast_request_in_process));
    }

    @Test
    public void theInitCallIsSentOnceAndTheSwitchChoosesTheServer() {
        host.launch();
        AppHarness.await(() -> !AppPreferences.isNeedSendInit());
        // The switch is hidden in this build (ShareFlags.RELEASE_FLAG); its listener turned on
        // leaves the dev server for the production one.
        unnamed.LoginCheckedChangeListener listener = new unnamed.LoginCheckedChangeListener(
                (com.fennetec.tracker.fragments.login.LoginMainFragment) host.activity().getFragmentManager()
                        .findFragmentByTag("LoginMainFragment"));
        listener.onCheckedChanged(null, true);
        assertNull(unnamed.DevSettings.getServerUrl("rest_url", host.app));
        listener.onCheckedChanged(null, false);
        assertEquals(host.server.getRestUrl(), unnamed.DevSettings.getServerUrl("rest_url", host.app));
    }

    @Test
    public void logOutFromTheSettings() {
        new AppHarness.Phone(host, "ann@example.com", "Ann");
        host.startSignedIn("ann@example.com");
        String token = AppPreferences.getAccessToken();
        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(Circle2.class).count());
        host.menu(R.id.menu_settings);
        host.clickText(text(R.string.settings_log_out));
        host.clickText(text(R.string.yes));
        host.awaitScreen(LoginActivity.class);
        assertFalse(AppPreferences.isLoggedIn());
        assertEquals(0, realm.where(Circle2.class).count());
        realm.close();
        AppHarness.await(() -> host.app.appComponent.getRemoteApi().restService
                .getCircles(token, "device").onErrorReturn(e -> null).toBlocking().first() == null);
    }

    /** Signed in with a circle (my profile shows the user's row in it), at account settings. */
    private void openAccountSettings() {
        new AppHarness.Phone(host, "ann@example.com", "Ann");
        host.startSignedIn("ann@example.com");
        host.menu(R.id.menu_settings);
        host.clickText(text(R.string.title_my_profile));
        host.click(R.id.main_my_profile_account_settings_text_view);
    }

    @Test
    public void deleteTheAccountFromAccountSettings() {
        openAccountSettings();
        View restore = host.activity().findViewById(R.id.main_account_settings_restore_purchase_text_view);
        assertEquals(View.GONE, restore.getVisibility());
        host.click(R.id.main_account_settings_delete_account_text_view);
        host.clickText(text(R.string.yes));
        host.awaitScreen(LoginActivity.class);
        assertEquals(4, signIn("ann@example.com", AppHarness.PASSWORD).code);
    }

    @Test
    public void changeThePassword() {
        openAccountSettings();
        host.click(R.id.main_account_settings_change_password_text_view);
        host.type(R.id.main_change_password_current_password_app_compat_edit_text, AppHarness.PASSWORD);
        host.type(R.id.main_change_password_new_password_app_compat_edit_text, "better1");
        host.type(R.id.main_change_password_repeat_new_password_app_compat_edit_text, "better1");
        host.click(R.id.main_change_password_change_text_view);
        host.awaitText(text(R.string.successfully_change));
        assertTrue(signIn("ann@example.com", "better1").isSuccess());
    }

    /** From the launcher to the e-mail step, then continue with this e-mail. */
    private void checkEmail(String email) {
        host.launch();
        host.click(R.id.login_main_email_auth_text_view);
        host.type(R.id.login_check_email_edit_text, email);
        host.click(R.id.login_check_email_continue_text_view);
    }

    @Test
    public void theEmailStepRefusesEmptyAndMalformedEmails() {
        checkEmail("  ");
        host.awaitText(text(R.string.toast_empty_email_field_content));
        host.type(R.id.login_check_email_edit_text, "ann@example");
        host.click(R.id.login_check_email_continue_text_view);
        host.awaitText(text(R.string.toast_incorrect_email_format_content));
        assertNull(host.activity().getFragmentManager().findFragmentByTag("LoginSignUpFragment"));
    }

    @Test
    public void signUpNeedsAPasswordANameAndSixCharacters() {
        checkEmail("ann@example.com");
        host.type(R.id.login_create_account_name_app_compat_edit_text, "Ann");
        host.click(R.id.login_create_account_get_started_text_view);
        host.awaitText(text(R.string.toast_empty_password_field_content));
        host.type(R.id.login_create_account_name_app_compat_edit_text, " ");
        host.type(R.id.login_create_account_password_app_compat_edit_text, "secret1");
        host.click(R.id.login_create_account_get_started_text_view);
        host.awaitText(text(R.string.toast_empty_first_name_field_content));
        host.type(R.id.login_create_account_name_app_compat_edit_text, "Ann");
        host.type(R.id.login_create_account_password_app_compat_edit_text, " five ");
        host.click(R.id.login_create_account_get_started_text_view);
        host.awaitText(text(R.string.toast_short_password_content));
        assertEquals(4, signIn("ann@example.com", "secret1").code);
    }

    @Test
    public void signInRefusesAShortOrWrongPasswordAndResetRefusesAnUnknownEmail() {
        new AppHarness.Phone(host, "bob@example.com", "Bob");
        checkEmail("bob@example.com");
        host.type(R.id.login_sign_in_password_app_compat_edit_text, "short");
        host.click(R.id.login_sign_in_get_started_text_view);
        host.awaitText(text(R.string.toast_short_password_content));
        host.type(R.id.login_sign_in_password_app_compat_edit_text, "wrong-password");
        host.click(R.id.login_sign_in_get_started_text_view);
        host.awaitText(text(R.string.toast_incorrect_password));
        assertFalse(AppPreferences.isLoggedIn());
        host.click(R.id.login_sign_in_forgot_password_text_view);
        host.type(R.id.login_forgot_password_email_app_compat_edit_text, "nobody@example.com");
        host.click(R.id.login_forgot_password_submit_text_view);
        host.awaitText(text(R.string.toast_email_not_found));
    }

    @Test
    public void aFailedInitIsSentAgainOnTheNextTry() throws Exception {
        host.server.stop();
        checkEmail("ann@example.com");
        long waited = System.currentTimeMillis() + 1000;
        AppHarness.await(() -> System.currentTimeMillis() > waited);
        assertTrue(AppPreferences.isNeedSendInit());
        host.server.start(0, 0);
        unnamed.DevSettings.putDevSetting("rest_url", host.server.getRestUrl(), host.app);
        host.app.appComponent.getRemoteApi().updateSettings(host.app);
        host.click(R.id.login_check_email_continue_text_view);
        AppHarness.await(() -> !AppPreferences.isNeedSendInit());
    }

    @Test
    public void aGoogleSignInWithNoAccountIsCancelledWithAMessage() {
        host.launch();
        host.click(R.id.login_main_google_auth_linear_layout);
        assertTrue(host.follow() instanceof LoginActivity);
        host.awaitText(text(R.string.toast_auth_social_error));
        assertFalse(AppPreferences.isLoggedIn());
    }

    @Test
    public void changePasswordChecksTheFieldsThenTheCurrentPassword() {
        openAccountSettings();
        host.click(R.id.main_account_settings_change_password_text_view);
        host.click(R.id.main_change_password_change_text_view);
        host.awaitText(text(R.string.toast_empty_password_field_content));
        host.type(R.id.main_change_password_current_password_app_compat_edit_text, "wrong-password");
        host.type(R.id.main_change_password_new_password_app_compat_edit_text, "five5");
        host.type(R.id.main_change_password_repeat_new_password_app_compat_edit_text, "five5");
        host.click(R.id.main_change_password_change_text_view);
        host.awaitText(text(R.string.toast_short_password_content));
        host.type(R.id.main_change_password_repeat_new_password_app_compat_edit_text, "better2");
        host.type(R.id.main_change_password_new_password_app_compat_edit_text, "better1");
        host.click(R.id.main_change_password_change_text_view);
        host.awaitText(text(R.string.toast_different_password));
        host.type(R.id.main_change_password_repeat_new_password_app_compat_edit_text, "better1");
        host.click(R.id.main_change_password_change_text_view);
        host.awaitText(text(R.string.toast_old_password_incorrect));
        assertTrue(signIn("ann@example.com", AppHarness.PASSWORD).isSuccess());
    }
}
