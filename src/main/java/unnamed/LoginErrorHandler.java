package unnamed;

import com.facebook.login.LoginManager;
import com.fennetec.tracker.fragments.login.LoginMainFragment;
import rx.functions.Action1;

/**
 * Error path for the Facebook auth request.
 */
final class LoginErrorHandler implements Action1 {
    private final LoginMainFragment fragment;

    @Override
    public final void call(Object o) {
        LoginMainFragment fragment = this.fragment;
        Throwable th = (Throwable) o;
        // Logs out of Facebook before the fragment hides loading and shows the error.
        LoginManager.getInstance().logOut();

        fragment.hideLoadingAndHandleError(th);
    }

    LoginErrorHandler(LoginMainFragment fragment) {
        this.fragment = fragment;
    }
}
