/*
 * Callback whose onSuccess records a login event for the Facebook account type with a false flag
 * through a static LoginMainFragment method.
 */
package unnamed;

import com.fennetec.tracker.enums.AccountType;
import com.fennetec.tracker.fragments.login.LoginMainFragment;
import com.fennetec.tracker.managers.auth.AuthFacebookManager;

public final class FacebookLoginFailureListener implements AuthFacebookManager.CallbackRegistry {
    private final LoginMainFragment fragment;

    @Override
    public final void onSuccess() {
        LoginMainFragment.logLoginEvent(AccountType.FACEBOOK, false);
    }

    public FacebookLoginFailureListener(LoginMainFragment fragment) {
        this.fragment = fragment;
    }
}
