/*
 * Handles a received access token by showing loading and sending a Facebook auth request to the
 * app's REST service, keeping the subscription on the fragment.
 */
package unnamed;

import android.os.Build;

import com.fennetec.tracker.fragments.login.LoginMainFragment;
import com.fennetec.tracker.managers.auth.AuthFacebookManager;

public final class FacebookTokenListener implements AuthFacebookManager.Callback {
    private final LoginMainFragment fragment;

    @Override
    public final void onToken(String str) {
        LoginMainFragment fragment = this.fragment;
        new StringBuilder("with params: accessToken = [").append(str).append(']');
        fragment.showLoading();
        // The previous subscription in googleSubscription is removed before the field is replaced
        // by the new request's subscription.
        fragment.removeSubscription(fragment.googleSubscription);

        // RemoteApi supplies the REST service and the device info that fills the request: Android
        // ID, package name, app version code, battery level and GPS state.
        RemoteApi remoteApi = fragment.getBaseActivity().getApiHelper();

        new StringBuilder("with params: facebookAccessToken = [").append(str).append(']');
        // A success goes to handleFacebookResponse. Any error goes to LoginErrorHandler.
        fragment.googleSubscription = RemoteApi.applySchedulers(remoteApi.restService.authFacebook(str, remoteApi.deviceInfo.getAndroidId(), "", DeviceInfo.getDeviceModel(), 1, Build.VERSION.RELEASE, remoteApi.deviceInfo.application.getPackageName(), remoteApi.deviceInfo.getAppVersionCode(), remoteApi.deviceInfo.getBatteryLevel(), remoteApi.deviceInfo.getGpsState())).subscribe(fragment::handleFacebookResponse, new LoginErrorHandler(fragment));
        fragment.addSubscription(fragment.googleSubscription);
    }

    public FacebookTokenListener(LoginMainFragment fragment) {
        this.fragment = fragment;
    }
}
