package com.fennetec.tracker.activities;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.AccountType;
import com.fennetec.tracker.fragments.login.LoginMainFragment;

import java.util.List;

import io.realm.Realm;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.Circle2;
import unnamed.DeviceInfo;
import unnamed.DiscardResultAction;
import unnamed.LoginCallback;
import unnamed.RemoteApi;
import unnamed.User;

/**
 * Hosts the login screens in fragment_container, LoginMainFragment first. Google sign-in is
 * started from this activity (request code 3001), so results are handed on to LoginMainFragment.
 * A signed-in user becomes the stored session before MainActivity takes over.
 */
public class LoginActivity extends BaseActivity {
    private Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // A re-created activity keeps the fragments the system restored.
        if (savedInstanceState == null) {
            replaceFragment(new LoginMainFragment(), LoginMainFragment.class.getSimpleName());
        }
        tryAutoLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getFragmentManager().findFragmentByTag(LoginMainFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Sends the app's init call (auth/init) while it is still needed; LoginCallback then records
     * it as sent. A failed call is ignored and is sent again on the next try.
     */
    public void tryAutoLogin() {
        getDataHolder().getUserProfile();
        if (AppPreferences.isNeedSendInit()) {
            RemoteApi api = getApiHelper();
            RemoteApi.applySchedulers(api.restService.init(getPackageName(), api.deviceInfo.getAppVersionCode(),
                    api.deviceInfo.getAndroidId(), DeviceInfo.getDeviceModel(), 1))
                    .subscribe(new LoginCallback(this), DiscardResultAction.INSTANCE);
        }
    }

    /**
     * Stores the session (token, user id, account type), loads the user's circles into the local
     * store with the first one selected, and opens MainActivity. A failed circle load still opens
     * it, with no circle selected.
     */
    public void handleLoginResponse(User user) {
        AppPreferences preferences = getUserSettings();
        AppPreferences.setAccessToken(user.accessToken);
        AppPreferences.setUserId(user.id);
        AppPreferences.setAccountType(AccountType.parse(user.accountType));
        AppPreferences.setNewUser(user.isNewAccount == 1);
        showProgress();
        getApiHelper().getCircles().subscribe(response -> {
            hideProgress();
            List<Circle2> circles = response.isSuccess() ? response.data.circles : null;
            if (circles != null && !circles.isEmpty()) {
                if (realm == null) {
                    realm = Realm.getDefaultInstance();
                }
                getDataHolder().getMemberStore(realm).replaceAll(circles);
                preferences.setCircleId(circles.get(0).getId());
            }
            openMain();
        }, throwable -> {
            hideProgress();
            openMain();
        });
    }

    /**
     * A stored invite code goes on as DEEP_LINK, so MainActivity opens the circle join.
     */
    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        if (AppPreferences.hasInviteCode()) {
            intent.putExtra("DEEP_LINK", true);
        }
        startActivity(intent);
        finish();
    }
}
