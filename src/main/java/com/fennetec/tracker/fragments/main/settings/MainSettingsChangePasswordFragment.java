/*
 * Lets the user change their password. The three text fields are read when the change button is
 * clicked, checked locally, and sent to the server only if every check passes. On success it shows
 * a message and closes. A response code of 10 is shown as a wrong current password, and other
 * failures go to the base error handling.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;

import unnamed.AppPreferences;
import unnamed.BaseMainFragment;
import unnamed.NetworkUtils;
import unnamed.RemoteApi;

public class MainSettingsChangePasswordFragment extends BaseMainFragment {

    @BindView(R.id.main_change_password_current_password_app_compat_edit_text)
    AppCompatEditText acetCurrentPassword;
    @BindView(R.id.main_change_password_new_password_app_compat_edit_text)
    AppCompatEditText acetNewPassword;
    @BindView(R.id.main_change_password_repeat_new_password_app_compat_edit_text)
    AppCompatEditText acetRepeatNewPassword;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_settings_change_password;
    }

    @Override
    protected final void initViews() {

    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_change_password;
    }

    @Override
    public final void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_change_password);
        toolBarHelper.setBackClickListener(backClickListener);
    }

    @OnClick
    protected void changePasswordClick() {
        // Values are trimmed before every check and before sending, so leading or trailing spaces
        // are not part of the password sent.
        String currentPassword = acetCurrentPassword.getText().toString().trim();
        String newPassword = acetNewPassword.getText().toString().trim();
        String repeatNewPassword = acetRepeatNewPassword.getText().toString().trim();
        // Checks run in order and only the first failure is shown: empty fields, then length under
        // 6, then mismatch. For example, current "abc123", new "secret1" and repeat "secret2" pass
        // the first two checks and fail on the mismatch.
        if (currentPassword.isEmpty()
                || newPassword.isEmpty()
                || repeatNewPassword.isEmpty()) {
            showMessage(R.string.toast_empty_password_field_content);
        } else if (currentPassword.length() < 6
                || newPassword.length() < 6
                || repeatNewPassword.length() < 6) {
            showMessage(R.string.toast_short_password_content);
        } else if (!newPassword.equals(repeatNewPassword)) {
            showMessage(R.string.toast_different_password);
        } else {
            // The network check comes after validation, so invalid input gets its message even
            // when offline.
            if (!NetworkUtils.isNetworkAvailable(getApp())) {
                getBaseActivity().notifyUiRefresh();
                return;
            }
            // hideLoading is the first step of the success callback for every response. Stream
            // errors go to loadingErrorHandler.
            showLoading();
            RemoteApi remoteApi = getBaseActivity().getApiHelper();
            new StringBuilder("with params: currentPassword = [").append(currentPassword).append("], newPassword = [")
                    .append(newPassword).append(']');
            RemoteApi.applySchedulers(remoteApi.restService.changePassword(AppPreferences.getAccessToken(), remoteApi.deviceInfo.getAndroidId(),
                    currentPassword, newPassword, newPassword))
                    .subscribe(response -> {
                        hideLoading();
                        if (response.isSuccess()) {
                            showMessage(R.string.successfully_change);
                            close();
                        } else if (response.code == 10) {
                            showMessage(R.string.toast_old_password_incorrect);
                        } else {
                            handleApiError(response);
                        }
                    }, loadingErrorHandler);
        }
    }
}
