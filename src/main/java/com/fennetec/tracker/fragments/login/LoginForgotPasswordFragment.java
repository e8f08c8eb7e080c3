/*
 * Asks the server to start a password reset for an email. The field is prefilled from the EMAIL
 * argument when one is passed. The Done key and the submit button both run submitClick, which
 * validates the trimmed address, sends the request and turns the response into a message. The
 * latest request is kept in the subscription field.
 */
package com.fennetec.tracker.fragments.login;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;

import unnamed.RemoteApi;
import unnamed.ForgotPasswordEditorActionListener;
import unnamed.NetworkUtils;
import unnamed.ThemedBindingFragment;
import rx.Subscription;

public class LoginForgotPasswordFragment extends ThemedBindingFragment {
    @BindView(R.id.login_forgot_password_email_app_compat_edit_text)
    protected AppCompatEditText acetEmail;

    private Subscription subscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_forgot_password;
    }

    @Override
    protected void initViews() {
        // The keyboard is hidden on entry; unlike the other login steps, this one neither focuses
        // a field nor raises the keyboard.
        hideKeyboard();

        Bundle bundle = getArguments();
        if (bundle != null) {
            String email = bundle.getString("EMAIL");
            acetEmail.setText(email);
        }

        // The editor listener routes keyboard actions to onEditorAction, where only Done submits.
        acetEmail.setOnEditorActionListener(new ForgotPasswordEditorActionListener(this));
    }

    public boolean onEditorAction(int keyCode) {
        if (keyCode == EditorInfo.IME_ACTION_DONE) {
            submitClick();
        }
        return false;
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_event_login_forgot_password;
    }

    @Override
    @OnClick
    protected void close() {
        hideKeyboard();
        getBaseActivity().onBackPressed();
    }

    @OnClick
    protected void submitClick() {
        hideKeyboard();

        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
            return;
        }

        final String email = acetEmail.getText().toString().trim();

        // Checks run in order: empty, then format, then the request. For example, "   " trims to
        // empty and gets the empty-field message.
        if (email.isEmpty()) {
            showMessage(R.string.toast_empty_email_field_content);
        } else if (!NetworkUtils.isValidEmail(email)) {
            showMessage(R.string.toast_incorrect_email_format_content);
        } else {
            showLoading();
            // The previous request is handed to removeSubscription before the field is replaced by
            // the new one.
            removeSubscription(subscription);
            RemoteApi apiHelper = getBaseActivity().getApiHelper();
            new StringBuilder("with params: email = [").append(email).append(']');
            subscription = RemoteApi.applySchedulers(apiHelper.restService.restorePassword(email))
                    .subscribe(RestResponse -> {
                        hideLoading();
                        if (RestResponse.isSuccess()) {
                            // Success means the reset request was accepted and is shown as an
                            // in-process message; the user stays on this screen.
                            showMessage(R.string.toast_request_in_process);
                        } else if (RestResponse.isRetryable()){
                            showMessage(R.string.toast_email_not_found);
                        }
                        else handleApiError(RestResponse);
                    }, loadingErrorHandler);
            addSubscription(subscription);
        }
    }
}
