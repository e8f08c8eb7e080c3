package com.fennetec.tracker.services.firebase;

import android.content.Context;

import com.fennetec.tracker.MApplication;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.Analytics;
import unnamed.RemoteApi;
import unnamed.NetworkUtils;
import unnamed.AppPreferences;

/**
 *
 * Implementation of Firebase instance id service.
 *
 */
public class FirebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Runs whenever the push token changes. The token is recorded for analytics every time, but it
     * is sent to the backend only while a user is logged in and a network is available.
     */
    @Override
    public void onTokenRefresh() {
        final String pushToken = FirebaseInstanceId.getInstance().getToken();
        Context appContext = getApplicationContext();
        // The component graph is reached through MApplication, so nothing happens if the
        // application context is of another type.
        if (appContext instanceof MApplication) {
            final MApplication application = (MApplication) appContext;
            application.appComponent.getUserProfile();
            Analytics.put("devicePushToken", pushToken);
            application.appComponent.getUserProfile();
            if (AppPreferences.isLoggedIn() && NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                RemoteApi backendService = application.appComponent.getRemoteApi();
                new StringBuilder("with params: pushToken = [").append(pushToken).append(']');
                RemoteApi.applySchedulers(backendService.restService.setPushToken(
                        AppPreferences.getAccessToken(),
                        backendService.deviceInfo.getAndroidId(),
                        pushToken))
                        .subscribe(result -> { }, error -> { });
            }
        }
    }
}
