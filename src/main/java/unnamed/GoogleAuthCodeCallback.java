/*
 * Exchanges the server auth code from Google sign-in for a login with the app's backend. It sends
 * the code together with device details, routes success to the fragment's handleGoogleResponse and
 * errors to LoginFailureHandler.
 */
package unnamed;

import android.os.Build;

import com.fennetec.tracker.fragments.login.LoginMainFragment;

public final class GoogleAuthCodeCallback implements GoogleSignInHelper.TokenCallback {

    private final LoginMainFragment fragment;

    public GoogleAuthCodeCallback(final LoginMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onToken(String serverAuthCode) {
        new StringBuilder("with params: serverAuthCode = [").append(serverAuthCode).append(']');
        // Ignored if the login screen has been removed by the time the code arrives.
        if (fragment.isAdded()) {
            fragment.showLoading();
            // Any earlier request stored in the same field is dropped first, so only one login
            // call is tracked at a time.
            fragment.removeSubscription(fragment.facebookSubscription);
            RemoteApi apiHelper = fragment.getBaseActivity().getApiHelper();
            new StringBuilder("with params: authCode = [").append(serverAuthCode).append(']');
            fragment.facebookSubscription = RemoteApi.applySchedulers(apiHelper.restService.authGoogle(serverAuthCode,
                    apiHelper.deviceInfo.getAndroidId(), "", DeviceInfo.getDeviceModel(), 1, Build.VERSION.RELEASE,
                    apiHelper.deviceInfo.application.getPackageName(), apiHelper.deviceInfo.getAppVersionCode(),
                    apiHelper.deviceInfo.getBatteryLevel(), apiHelper.deviceInfo.getGpsState()))
                    .subscribe(
                            fragment::handleGoogleResponse,
                            new LoginFailureHandler(fragment)
                    );
            // The new subscription is registered with the fragment's subscription list.
            fragment.addSubscription(fragment.facebookSubscription);
        }
    }

}
