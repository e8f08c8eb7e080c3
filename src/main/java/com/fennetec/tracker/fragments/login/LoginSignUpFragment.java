/*
 * Collects a name and password for account creation and sends them, with the email passed in the
 * "EMAIL" argument and device details, to the server's sign-up call. initViews reads the argument,
 * switches the window to resize mode, focuses the name field and opens the keyboard. Both the
 * keyboard's done action and the get-started button lead to getStartedClick, which validates the
 * input and starts one tracked request. On success the returned User goes to LoginActivity, and
 * onDestroy puts the window back into pan mode.
 */
package com.fennetec.tracker.fragments.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.LoginActivity;

import unnamed.DeviceInfo;
import unnamed.RemoteApi;
import unnamed.NetworkUtils;
import unnamed.SignUpEditorActionListener;
import rx.Subscription;
import unnamed.ThemedBindingFragment;
import unnamed.User;

public class LoginSignUpFragment extends ThemedBindingFragment {
    @BindView(R.id.login_create_account_name_app_compat_edit_text)
    protected AppCompatEditText acetName;

    @BindView(R.id.login_create_account_password_app_compat_edit_text)
    protected AppCompatEditText acetPassword;

    /**
     * This is set in initViews from the arguments. It is empty when the key is missing and stays
     * null when there are no arguments at all.
     */
    protected String email;

    /**
     * Holds the latest sign-up request, so a new submit can remove the previous one before it
     * starts another.
     */
    private Subscription disposable;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_login_sign_up;
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_event_login_create_account;
    }

    @Override
    protected final void initViews() {
        // Resize mode shrinks the layout above the keyboard. Because the activity's window is
        // shared, onDestroy sets it back to pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Bundle bundle = getArguments();
        if (bundle != null)
            email = bundle.getString("EMAIL", "");

        // Lets the keyboard's action on the password field reach onEditorAction through the
        // listener.
        acetPassword.setOnEditorActionListener(new SignUpEditorActionListener(this));
        acetName.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard, which opens it for the focused name field when it is closed.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Only the done action submits. Returning false leaves the action unconsumed, so the text
     * view's own handling still runs.
     */
    public final boolean onEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            getStartedClick();
        return false;
    }

    @OnClick
    @Override
    protected void close() {
        // The keyboard is hidden before going back so that it does not stay open over the previous
        // screen.
        hideKeyboard();
        getBaseActivity().onBackPressed();
    }

    @OnClick
    protected void getStartedClick() {
        hideKeyboard();

        // With no network, nothing is validated or sent, and the activity is only asked to refresh
        // its UI.
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
            return;
        }

        String name = acetName.getText().toString().trim();
        String password = acetPassword.getText().toString().trim();
        // The checks run in a fixed order: empty password, then empty name, then a password under
        // 6 characters. Only the first failure is shown, so name "" with password "abc" shows the
        // empty-name message. The input is trimmed first, so "  abcde  " counts as 5 characters
        // and is rejected.
        if (password.isEmpty())
            showMessage(R.string.toast_empty_password_field_content);

        else if (name.isEmpty())
            showMessage(R.string.toast_empty_first_name_field_content);

        else if (password.length() < 6)
            showMessage(R.string.toast_short_password_content);
        else {

            showLoading();
            // Any earlier sign-up subscription is dropped, so only the latest request delivers a
            // result.
            removeSubscription(disposable);
            RemoteApi api = getBaseActivity().getApiHelper();
            String email = this.email;
            String params = "with params: email = [" + email + "], name = [" + name + "], password = [" + password + ']';
            // The timestamp is sent in whole seconds, so 1234567 ms becomes 1234. The rest of the
            // arguments come from the activity's DeviceInfo and the static model lookup.
            disposable = RemoteApi.applySchedulers(api.restService.signUp(email, name, password,
                    Long.valueOf(System.currentTimeMillis() / 1000L), api.deviceInfo.getAndroidId(), "",
                    DeviceInfo.getDeviceModel(), 1, api.deviceInfo.application.getPackageName(),
                    api.deviceInfo.getAppVersionCode(), api.deviceInfo.getBatteryLevel(), api.deviceInfo.getGpsState()))
                    .subscribe((response) -> {
                        hideLoading();
                        boolean success = response.isSuccess();
                        // The sign-up is logged to Answers with its success flag and the email,
                        // whether or not it succeeded.
                        Answers.getInstance().logSignUp(new SignUpEvent()
                                .putMethod("Create Account")
                                .putSuccess(success)
                                .putCustomAttribute("Email", this.email));
                        if (success) {
                            logEvent(getString(R.string.analytics_event_sign_up_type), getString(R.string.analytics_event_sign_up));
                            // On success the response payload is treated as the signed-in User.
                            User user = (User) response.data;
                            ((LoginActivity) getBaseActivity()).handleLoginResponse(user);
                        } else
                            handleApiError(response);
                    }, errorHandler);
            // The subscription is also passed to addSubscription. The removeSubscription call
            // above takes it out again on the next submit.
            addSubscription(disposable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores pan mode after the base teardown, undoing the resize mode set in initViews.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
