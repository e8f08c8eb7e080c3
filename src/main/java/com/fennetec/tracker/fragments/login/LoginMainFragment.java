/*
 * Runs the first login screen. It offers Google and Facebook sign-in and a link to the email flow,
 * and shows a terms and privacy sentence whose two phrases open in-app pages. initViews sets up a
 * shared Google helper and a Facebook manager whose callbacks point back at this fragment. It also
 * adds a server switch in non-release builds and styles the sentence. onActivityResult hands
 * Google results to the helper's token listener and all other results to the Facebook callback
 * manager. handleGoogleResponse and handleFacebookResponse take a server response, log the
 * attempt, and then either pass the user to LoginActivity or show the error and sign the social
 * account out.
 */
package com.fennetec.tracker.fragments.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.LoginActivity;
import com.fennetec.tracker.enums.AccountType;
import com.fennetec.tracker.managers.auth.AuthFacebookManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.Arrays;

import unnamed.AppPreferences;
import unnamed.FacebookLoginFailureListener;
import unnamed.FacebookTokenListener;
import unnamed.GoogleAuthCodeCallback;
import unnamed.GoogleConnectionFailedListener;
import unnamed.GoogleSignInHelper;
import com.binaryfork.spanny.Spanny;
import unnamed.LocaleUtils;
import unnamed.LoginCheckedChangeListener;
import unnamed.NetworkUtils;
import unnamed.RestResponse;
import unnamed.ShareFlags;
import unnamed.TermsLinkSpanFactory;
import unnamed.TermsLinkSpanFactory2;
import unnamed.TrackedFragment;
import unnamed.TypefaceSpanFactory;
import unnamed.TypefaceSpanFactory2;
import unnamed.User;
import android.support.v4.app.FragmentActivity;
import rx.Subscription;

public class LoginMainFragment extends TrackedFragment {

  @BindView(R.id.login_main_actions_linear_layout) LinearLayout llActions;
  @BindView(R.id.login_main_auth_facebook_login_button) LoginButton lbFacebook;
  @BindView(R.id.login_main_terms_and_policy_text_view) TextView tvTermsAndPolicy;

  /**
   * Points at the static GoogleSignInHelper.instance, so every LoginMainFragment shares one
   * helper, and each initViews overwrites its token and sign-out listeners with the latest
   * fragment's.
   */
  public GoogleSignInHelper googleAuthManager;
  private AuthFacebookManager facebookManager;
  public Subscription googleSubscription;
  public Subscription facebookSubscription;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_login_main;
  }

  @Override
  protected void initViews() {
    String googleApiWebClientId = getString(R.string.default_web_client_id);
    FragmentActivity activity = (FragmentActivity) getActivity();
    GoogleConnectionFailedListener connectionFailedListener = new GoogleConnectionFailedListener(this);
    // Shared Google sign-in helper, created on first use
    if (GoogleSignInHelper.instance == null) {
      GoogleSignInHelper.instance =
          new GoogleSignInHelper(googleApiWebClientId, activity, connectionFailedListener);
    }
    // An existing instance keeps the web client id, activity and failure listener it was first
    // created with; only the two listeners below are replaced.
    googleAuthManager = GoogleSignInHelper.instance;
    googleAuthManager.tokenListener = new GoogleAuthCodeCallback(this);
    // isAdded skips the message and the failed-login log when the fragment is no longer attached
    // to an activity.
    googleAuthManager.signOutListener = () -> {
      if (isAdded()) {
        showMessage(R.string.toast_auth_social_error);
        logLoginEvent(AccountType.GOOGLE, false);
      }
    };

    // A new manager is made for each view setup and wraps lbFacebook; setFragment makes the login
    // button start its flow from this fragment.
    facebookManager = new AuthFacebookManager(lbFacebook);
    facebookManager.loginButton.setFragment(this);
    AuthFacebookManager.FacebookPermissions[] facebookPermissions = {
        AuthFacebookManager.FacebookPermissions.EMAIL,
        AuthFacebookManager.FacebookPermissions.PUBLIC_PROFILE};
    new StringBuilder("with params: facebookPermissions = [")
        .append(Arrays.toString(facebookPermissions)).append(']');
    // Each enum constant becomes its getValue() string, one per constant in the same order,
    // because the login button takes plain permission strings.
    String[] permissionValues = new String[facebookPermissions.length];
    for (int index = 0; index < facebookPermissions.length; index++) {
      permissionValues[index] = facebookPermissions[index].getValue();
    }
    facebookManager.loginButton.setReadPermissions(permissionValues);
    facebookManager.tokenCallback = new FacebookTokenListener(this);
    facebookManager.successCallback = new FacebookLoginFailureListener(this);
    // Unlike the Google sign-out listener, this one shows the message without checking isAdded.
    facebookManager.logoutCallback = () -> {
      showMessage(R.string.toast_auth_social_error);
      logLoginEvent(AccountType.FACEBOOK, false);
    };

    // Only non-release builds get the server switch.
    if (!ShareFlags.RELEASE_FLAG) {
      if (llActions != null) {
        // Width is the height_ad_medium dimension in pixels and height wraps the text;
        // margin_large is applied on all four sides.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            NetworkUtils.getDimenPixels(R.dimen.height_ad_medium, getApp()),
            ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginValue = NetworkUtils.getDimenPixels(R.dimen.margin_large, getApp());
        layoutParams.setMargins(marginValue, marginValue, marginValue, marginValue);

        Switch switchMode = new Switch(getApp());
        switchMode.setLayoutParams(layoutParams);
        switchMode.setText("Prod server");
        switchMode.setTextColor(Color.WHITE);
        getBaseActivity().getUserSettings();
        // Starts checked when preferences currently select the production server; toggles go to
        // LoginCheckedChangeListener.
        switchMode.setChecked(AppPreferences.isProductionServer());
        switchMode.setOnCheckedChangeListener(new LoginCheckedChangeListener(this));
        llActions.addView(switchMode);

        getBaseActivity().getApiHelper().updateSettings(getApp());
      }
    }

    String terms = getString(R.string.terms);
    String privacyPolicy = getString(R.string.privacy_policy);

    // Both phrases are inserted into the localized sentence, and findAndSpan then finds them by
    // text. If a translation's sentence does not contain a phrase verbatim, that phrase gets no
    // spans.
    String fullString = getString(R.string.login_agree_terms_and_policy, terms, privacyPolicy);
    Spanny linkSpannableBuilder = new Spanny(fullString)
        .findAndSpan(terms, new TermsLinkSpanFactory2(this))
        .findAndSpan(terms, new TypefaceSpanFactory2(this))
        .findAndSpan(terms, UnderlineSpan::new)
        .findAndSpan(terms, () -> new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            // The page language comes from getLanguageCode, so a "pt" device opens the pt page;
            // true marks the terms page and false, below, the privacy page.
            String urlTitle = "https://app.example/" + getLanguageCode() + "/terms-and-conditions";
            addFragment(LoginTermsConditionsFragment.newInstance(urlTitle, true), "LoginTermsConditionsFragment");
          }
        })
        .findAndSpan(privacyPolicy, new TermsLinkSpanFactory(this))
        .findAndSpan(privacyPolicy, new TypefaceSpanFactory(this))
        .findAndSpan(privacyPolicy, UnderlineSpan::new)
        .findAndSpan(privacyPolicy, () -> new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            String urlTitle = "https://app.example/" + getLanguageCode() + "/privacy-policy";
            addFragment(LoginTermsConditionsFragment.newInstance(urlTitle, false), "LoginTermsConditionsFragment");
          }
        });

    // LinkMovementMethod is what lets taps reach the ClickableSpans; the transparent highlight
    // hides the press background on the links.
    tvTermsAndPolicy.setLinksClickable(true);
    tvTermsAndPolicy.setHighlightColor(Color.TRANSPARENT);
    tvTermsAndPolicy.setLinkTextColor(
        NetworkUtils.getColor(R.color.text_login_terms_link, getApp()));
    tvTermsAndPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    tvTermsAndPolicy.setText(linkSpannableBuilder);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Releases the shared Google helper from the stopped activity.
    googleAuthManager.disconnect((FragmentActivity) getActivity());
  }

  @Override
  protected int getTitleResId() {
    return R.string.analytics_event_login_main;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 3001 is the request code authGoogleClick uses to start Google sign-in; any other code is
    // passed to the Facebook callback manager.
    if (requestCode == 3001) {
      GoogleSignInHelper signInHelper = this.googleAuthManager;
      GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      // A null result, a failed result and a success with no account all end in onSignInError; a
      // success while no tokenListener is set does nothing.
      if (signInResult != null && signInResult.isSuccess()) {
        GoogleSignInAccount signInAccount = signInResult.getSignInAccount();
        if (signInAccount != null) {
          if (signInHelper.tokenListener != null) {
            // The server auth code, not an ID token, is what goes to the token listener.
            signInHelper.tokenListener.onToken(signInAccount.getServerAuthCode());
          }
        } else {
          signInHelper.onSignInError();
        }
      } else {
        signInHelper.onSignInError();
      }
    } else {
      facebookManager.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  @OnClick
  protected void authGoogleClick() {
    // When offline, no sign-in starts; the activity is asked to refresh its UI instead.
    if (!NetworkUtils.isNetworkAvailable(getApp())) {
      getBaseActivity().notifyUiRefresh();
      return;
    }
    GoogleSignInHelper signInHelper = this.googleAuthManager;
    // Uses the helper's apiClient and request code 3001, which matches the branch in
    // onActivityResult.
    getActivity().startActivityForResult(
        Auth.GoogleSignInApi.getSignInIntent(signInHelper.apiClient), 3001);
  }

  @OnClick
  protected void authFacebookClick() {
    if (!NetworkUtils.isNetworkAvailable(getApp())) {
      getBaseActivity().notifyUiRefresh();
      return;
    }
    // The visible Facebook row only forwards the tap to the SDK login button, which runs the
    // actual login with the permissions set in initViews.
    lbFacebook.callOnClick();
  }

  @OnClick
  protected void continueClick() {
    addFragment(LoginCheckEmailFragment.newInstance(), "LoginCheckEmailFragment");
  }

  /**
   * Only "es" and "pt" pass through; any other device language, for example "fr", falls back to
   * "en".
   */
  private String getLanguageCode() {
    String languageCode = "en";
    String deviceLanguage = LocaleUtils.getLocale(getBaseActivity()).getLanguage();

    switch (deviceLanguage) {
      case "es":
      case "pt":
        languageCode = deviceLanguage;
    }

    return languageCode;
  }

  /**
   * Logs a social login attempt to Answers via {@code Answers.getInstance().logLogin()}.
   */
  public static void logLoginEvent(AccountType accountType, boolean success) {
    new StringBuilder("with params: accountType = [").append(accountType)
        .append("], success = [").append(success).append(']');
    String method;
    // Only GOOGLE and FACEBOOK map to a method name; any other account type returns before Answers
    // is called.
    switch (accountType) {
      case GOOGLE:
        method = "Google Auth";
        break;
      case FACEBOOK:
        method = "Facebook Auth";
        break;
      default:
        return;
    }
    Answers.getInstance().logLogin(new LoginEvent()
        .putMethod(method)
        .putSuccess(success));
  }

  /**
   * Hides the loading indicator and logs the attempt before branching. On failure the error is
   * shown, and LoginManager logs out so the SDK no longer holds the session.
   */
  public void handleFacebookResponse(RestResponse RestResponse) {
    new StringBuilder("with params: userRestResponse = [").append(RestResponse).append(']');
    hideLoading();
    boolean success = RestResponse.isSuccess();
    logLoginEvent(AccountType.FACEBOOK, success);

    if (success) {
      logEvent(getString(R.string.analytics_event_auth_facebook),
          getString(R.string.analytics_event_auth_facebook));
      // On success the data is cast to User and handed to LoginActivity; the cast of
      // getBaseActivity() requires the host to be a LoginActivity.
      User user = (User) RestResponse.data;
      ((LoginActivity) getBaseActivity()).handleLoginResponse(user);
    } else {
      handleApiError(RestResponse);
      LoginManager.getInstance().logOut();
    }
  }

  /**
   * Same flow as handleFacebookResponse, except that a failure signs out through the shared Google
   * helper.
   */
  public void handleGoogleResponse(RestResponse RestResponse) {
    new StringBuilder("with params: userRestResponse = [").append(RestResponse).append(']');
    hideLoading();
    boolean success = RestResponse.isSuccess();
    logLoginEvent(AccountType.GOOGLE, success);

    if (success) {
      logEvent(getString(R.string.analytics_event_auth_google),
          getString(R.string.analytics_event_auth_google));
      User user = (User) RestResponse.data;
      ((LoginActivity) getBaseActivity()).handleLoginResponse(user);
    } else {
      handleApiError(RestResponse);
      googleAuthManager.signOut();
    }
  }
}
