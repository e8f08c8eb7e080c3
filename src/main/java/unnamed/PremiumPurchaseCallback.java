/*
 * Handles the server reply to a purchase check: it always passes the response to
 * MainActivity.onPurchaseChecked, and on success either queues the premium success dialog or, when
 * only openManage is set, opens the premium screen.
 */
package unnamed;

import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.enums.DialogSettingsType;
import rx.functions.Action1;

final class PremiumPurchaseCallback implements Action1 {
    private final MainActivity activity;
    private final boolean showSuccess;
    private final boolean openManage;

    PremiumPurchaseCallback(final MainActivity activity, final boolean showSuccess, final boolean openManage) {
        this.activity = activity;
        this.showSuccess = showSuccess;
        this.openManage = openManage;
    }

    @Override
    public void call(Object response) {
        MainActivity activity = this.activity;
        boolean showSuccess = this.showSuccess;
        boolean openManage = this.openManage;

        activity.onPurchaseChecked((RestResponse) response);
        // Neither follow-up runs for a failed response; showSuccess takes priority, so with both
        // flags set the premium screen is not opened.
        if (((RestResponse) response).isSuccess()) {
            if (showSuccess) {
                DialogSettingsType.addShowDialog(DialogSettingsType.PREMIUM_SUCCESS);
                // The main page in front shows it now; behind a screen, it shows on the way back.
                if (activity.mainPageFragment != null && !activity.mainPageFragment.skipToolbarTitle) {
                    activity.mainPageFragment.showNextDialog();
                }
            } else if (openManage) {
                activity.openPremium();
            }
        }
    }
}
