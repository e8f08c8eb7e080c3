/*
 * Signs a known user in with a password for the email given in the EMAIL argument, and greets them
 * using the NAME argument. initViews switches to resize mode, focuses the password field and
 * raises the keyboard, and onDestroy restores pan mode. The Done key and the get-started button
 * run getStartedClick. That method validates the password, sends it with device details and logs
 * the attempt, then either passes the user to LoginActivity or shows an error. The forgot-password
 * action opens the reset step with the same email.
 */
package com.fennetec.tracker.fragments.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.LoginActivity;

import unnamed.RemoteApi;
import unnamed.DeviceInfo;
import unnamed.NetworkUtils;
import unnamed.SignInEditorActionListener;
import unnamed.ThemedBindingFragment;
import unnamed.User;
import rx.Subscription;

/**
 * Second login step: signs in with the password for the email from the first step.
 */
public class LoginSignInFragment extends ThemedBindingFragment {
    @BindView(R.id.login_sing_in_name_text_view)
    protected TextView tvName;
    @BindView(R.id.login_sign_in_password_app_compat_edit_text)
    protected AppCompatEditText etPassword;

    /**
     * Set only from the arguments in initViews; without arguments it stays null and is passed on
     * as null to signIn and to the reset step.
     */
    private String email;
    private Subscription subscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_sign_in;
    }

    @Override
    protected void initViews() {
        // Resize mode keeps the password field and button above the keyboard; onDestroy switches
        // back to pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            email = bundle.getString("EMAIL");
            String name = bundle.getString("NAME");
            tvName.setText(getString(R.string.login_welcome, name));
        }

        etPassword.setOnEditorActionListener(new SignInEditorActionListener(this));
        etPassword.requestFocus();

        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the keyboard for the just-focused password field, so the user can type at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Done runs getStartedClick as if the button were tapped; every action, Done included, returns
     * false.
     */
    public boolean onEditorAction(int keyCode) {
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            getStartedClick();
        }
        return false;
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_event_login_sign_in;
    }

    @Override
    @OnClick
    protected void close() {
        hideKeyboard();
        getBaseActivity().onBackPressed();
    }

    @OnClick
    protected void getStartedClick() {
        hideKeyboard();

        // When offline, the password is not checked or sent; the activity is asked to refresh its
        // UI instead.
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
            return;
        }
        // Trimmed before the checks and before sending, so "  secret1 " is sent as "secret1".
        final String password = etPassword.getText().toString().trim();

        if (password.isEmpty()) {
            showMessage(R.string.toast_empty_password_field_content);
        } else if (password.length() < 6) {
            showMessage(R.string.toast_short_password_content);
        } else {
            String email = this.email;
            showLoading();
            // The previous request is handed to removeSubscription before the field is replaced by
            // the new one.
            removeSubscription(subscription);
            RemoteApi apiHelper = getBaseActivity().getApiHelper();
            new StringBuilder("with params: email = [").append(email)
                    .append("], password = [").append(password).append(']');
            // The timestamp is whole seconds, for example 12345 ms becomes 12. The other arguments
            // are the Android id, an empty string, the device model, the constant 1, the package
            // name, the version code, the battery level and the GPS state.
            subscription = RemoteApi.applySchedulers(apiHelper.restService.signIn(email, password,
                    Long.valueOf(System.currentTimeMillis() / 1000L), apiHelper.deviceInfo.getAndroidId(), "",
                    DeviceInfo.getDeviceModel(), 1, apiHelper.deviceInfo.application.getPackageName(),
                    apiHelper.deviceInfo.getAppVersionCode(), apiHelper.deviceInfo.getBatteryLevel(),
                    apiHelper.deviceInfo.getGpsState()))
                    .subscribe(RestResponse -> {
                        hideLoading();
                        final boolean success = RestResponse.isSuccess();
                        // Every response is logged to Answers, success or not, with the email
                        // stored in this fragment as a custom attribute.
                        Answers.getInstance().logLogin(new LoginEvent()
                                .putMethod("Login")
                                .putSuccess(success)
                                .putCustomAttribute("Email", this.email));
                        if (success) {
                            logEvent(getString(R.string.analytics_event_sign_in_type),
                                    getString(R.string.analytics_event_sign_in));
                            // On success the user goes to LoginActivity's handleLoginResponse; the
                            // cast requires the host activity to be a LoginActivity.
                            User user = (User) RestResponse.data;
                            ((LoginActivity) getBaseActivity()).handleLoginResponse(user);
                        } else if (RestResponse.code == 10) {
                            showMessage(R.string.toast_incorrect_password);
                        } else {
                            handleApiError(RestResponse);
                        }
                    }, loadingErrorHandler);
            addSubscription(subscription);
        }
    }

    @OnClick
    protected void openForgotPasswordFragment() {
        // The reset step receives this step's email under EMAIL and prefills its field with it.
        LoginForgotPasswordFragment loginForgotPasswordFragment = new LoginForgotPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EMAIL", email);
        loginForgotPasswordFragment.setArguments(bundle);

        addFragment(loginForgotPasswordFragment, "LoginForgotPasswordFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores pan mode once this step is destroyed, matching the change made in initViews.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
