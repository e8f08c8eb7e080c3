package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.network.common.RetrofitException;

/**
 * Ends the session when the server refuses the access token (HTTP 401, code 12 in its reply): the
 * application's logout hook runs on the main thread.
 */
public final class AuthErrorChecker {
    /** Set by MApplication when it starts. */
    public static MApplication application;

    private AuthErrorChecker() {
    }

    /** True when the error was a refused token and has been handled. */
    public static boolean handle(Throwable error) {
        if (!(error instanceof RetrofitException) || ((RetrofitException) error).getResponse() == null
                || ((RetrofitException) error).getResponse().code() != 401) {
            return false;
        }
        Runnable logout = application == null ? null : application.logoutAction;
        if (logout != null) {
            new Handler(Looper.getMainLooper()).post(logout);
        }
        return true;
    }
}
