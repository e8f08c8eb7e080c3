/*
 * Success callback for LoginActivity that records in AppPreferences that the init request no
 * longer needs sending and was sent successfully.
 */
package unnamed;

import com.fennetec.tracker.activities.LoginActivity;
import rx.functions.Action1;

public final class LoginCallback implements Action1 {
    private final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object result) {
        // The result value itself is never read.
        BaseActivity baseActivity = activity;
        baseActivity.getDataHolder().getUserProfile();
        AppPreferences.setNeedSendInit(false);
        baseActivity.getDataHolder().getUserProfile();
        AppPreferences.setSuccessSentInit(true);
    }
}
