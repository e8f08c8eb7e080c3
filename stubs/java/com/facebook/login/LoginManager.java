// Stand-in for the Facebook SDK's LoginManager (com.facebook.login): Facebook login can't be had
// here. A login opens the stand-in's FacebookActivity, which answers with the device's Facebook
// account; its result, handed to the CallbackManager by the app, becomes an AccessToken
// "facebook:<account name>" and onSuccess, or onCancel when there is no account.
package com.facebook.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(activity, permissions), CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(fragment.getActivity(), permissions), CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    private static Intent loginIntent(Activity activity, Collection<String> permissions) {
        return new Intent(activity, FacebookActivity.class)
                .putStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS, new ArrayList<>(permissions));
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String accountName = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_ACCOUNT_NAME);
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (resultCode != Activity.RESULT_OK || accountName == null) {
            callback.onError(new FacebookException("Log in attempt failed."));
        } else {
            AccessToken accessToken = new AccessToken("facebook:" + accountName, accountName);
            AccessToken.setCurrentAccessToken(accessToken);
            List<String> permissions = data.getStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS);
            callback.onSuccess(new LoginResult(accessToken,
                    permissions == null ? Collections.<String>emptySet() : new HashSet<>(permissions),
                    Collections.<String>emptySet()));
        }
        return true;
    }
}
