/*
 * Shows an email field, checks the address locally and then asks the server whether it belongs to
 * an existing user. If it does, the sign-in step opens; if not, the sign-up step opens. initViews
 * switches the window to resize mode and raises the keyboard, and onDestroy puts pan mode back.
 * The Done key and the continue button both run continueClick, which keeps its latest request in
 * the subscription field.
 */
package com.fennetec.tracker.fragments.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.LoginActivity;

import unnamed.RemoteApi;
import unnamed.CheckEmailEditorActionListener;
import unnamed.CheckUserResponse;
import unnamed.NetworkUtils;
import unnamed.ThemedBindingFragment;
import rx.Subscription;

/**
 * First login step: checks whether the entered email belongs to an existing user.
 */
public class LoginCheckEmailFragment extends ThemedBindingFragment {

  @BindView(R.id.login_check_email_edit_text)
  EditText etEmail;

  private Subscription subscription;

  public static LoginCheckEmailFragment newInstance() {
    return new LoginCheckEmailFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_login_check_email;
  }

  @Override
  protected void initViews() {
    // Resize mode lets the layout shrink above the soft keyboard while this step is shown;
    // onDestroy switches back to pan mode.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    etEmail.setOnEditorActionListener(new CheckEmailEditorActionListener(this));
    etEmail.requestFocus();

    InputMethodManager imm =
        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Opens the keyboard for the newly focused email field, so the user can type without tapping
    // it first.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  /**
   * Done runs continueClick as if the continue button were tapped; every action, Done included,
   * returns false.
   */
  public boolean onEditorAction(int keyCode) {
    if (keyCode == EditorInfo.IME_ACTION_DONE) {
      continueClick();
    }
    return false;
  }

  @Override
  protected int getTitleResId() {
    return R.string.analytics_event_login_check_email;
  }

  @Override
  @OnClick
  protected void close() {
    hideKeyboard();
    getBaseActivity().onBackPressed();
  }

  /**
   * Opens the sign-in step for a known email, the sign-up step otherwise.
   */
  @OnClick
  protected void continueClick() {
    hideKeyboard();

    // When offline, nothing is validated or sent; the activity is asked to refresh its UI instead.
    if (!NetworkUtils.isNetworkAvailable(getApp())) {
      getBaseActivity().notifyUiRefresh();
      return;
    }

    ((LoginActivity) getBaseActivity()).tryAutoLogin();
    final String email = etEmail.getText().toString().trim();

    // The empty check comes before the format check, so input made only of spaces trims to "" and
    // gets the empty-field message, not the format message.
    if (TextUtils.isEmpty(email)) {
      showMessage(R.string.toast_empty_email_field_content);
      return;
    }
    if (!NetworkUtils.isValidEmail(email)) {
      showMessage(R.string.toast_incorrect_email_format_content);
      return;
    }

    showLoading();
    // The previous request is handed to removeSubscription before the field is overwritten, so
    // only the newest check is kept here.
    removeSubscription(subscription);
    RemoteApi apiHelper = getBaseActivity().getApiHelper();
    new StringBuilder("with params: email = [").append(email).append(']');
    subscription = RemoteApi.applySchedulers(apiHelper.restService.checkUserInFamily(email))
        .subscribe(RestResponse -> {
          hideLoading();
          // A successful response carries a CheckUserResponse whose exists flag picks the next
          // step.
          if (RestResponse.isSuccess()) {
            final CheckUserResponse response = (CheckUserResponse) RestResponse.data;
            if (response.exists) {
              LoginSignInFragment loginSignInFragment = new LoginSignInFragment();
              Bundle bundle = new Bundle();
              // The sign-in step gets the email and username as returned by the server, not the
              // typed text.
              bundle.putString("EMAIL", response.email);
              bundle.putString("NAME", response.username);
              loginSignInFragment.setArguments(bundle);
              addFragment(loginSignInFragment, "LoginSignInFragment");
            } else {
              // The sign-up step gets the text that is in the field when the response arrives,
              // under the same EMAIL key.
              final String emailString = etEmail.getText().toString();
              LoginSignUpFragment loginSignUpFragment = new LoginSignUpFragment();
              Bundle bundle = new Bundle();
              bundle.putString("EMAIL", emailString);
              loginSignUpFragment.setArguments(bundle);
              addFragment(loginSignUpFragment, "LoginSignUpFragment");
            }
          } else {
            // Failed responses go to handleApiError; errors raised by the stream itself go to
            // loadingErrorHandler.
            handleApiError(RestResponse);
          }
        }, loadingErrorHandler);
    // Registered with the base fragment alongside the field, so the base class also holds this
    // request.
    addSubscription(subscription);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pan mode is restored for the screens that stay after this step is destroyed.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }
}
