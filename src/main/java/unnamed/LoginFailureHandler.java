/*
 * Error callback that signs out through the fragment's googleAuthManager, then lets the login
 * fragment hide loading and handle the throwable.
 */
package unnamed;

import com.fennetec.tracker.fragments.login.LoginMainFragment;
import rx.functions.Action1;

final class LoginFailureHandler implements Action1 {
    private final LoginMainFragment fragment;

    @Override
    public final void call(Object o) {
        LoginMainFragment fragment = this.fragment;
        Throwable th = (Throwable) o;
        fragment.googleAuthManager.signOut();

        fragment.hideLoadingAndHandleError(th);
    }

    LoginFailureHandler(LoginMainFragment fragment) {
        this.fragment = fragment;
    }
}
