/*
 * Applies a settings response to MainActivity. On success it stores the adjusted AppSettings and
 * syncs ghost mode, analytics and the map mode. Whatever the outcome, it then refreshes the drawer
 * subscription, the premium listeners and the main page.
 */
package unnamed;

import com.fennetec.tracker.activities.MainActivity;
import rx.functions.Action1;

final class PurchaseSyncAction implements Action1 {
    private final MainActivity activity;
    private final boolean reloadFlag;

    PurchaseSyncAction(final MainActivity activity, final boolean reloadFlag) {
        this.activity = activity;
        this.reloadFlag = reloadFlag;
    }

    @Override
    public void call(Object result) {
        MainActivity activity = this.activity;
        boolean reloadFlag = this.reloadFlag;
        RestResponse response = (RestResponse) result;
        if (response.isSuccess()) {
            AppSettings settings = (AppSettings) response.data;
            int none = 0;
            // Both old values are read from the stored model before insertOrUpdate replaces it, so
            // the change checks compare old with new.
            boolean paymentChanged = activity.getPremiumHelper().getModelClass().isPaymentAvailable() != settings.isPaymentAvailable();
            int oldMapMode = activity.getPremiumHelper().getModelClass().getMapMode();
            // Four fields are lowered by one before storing, so a map mode of 2 is stored as 1.
            settings.setMapMode(settings.getMapMode() - 1);
            settings.setAlertType(settings.getAlertType() - 1);
            settings.setDistanceType(settings.getDistanceType() - 1);
            settings.setBatteryLimit(settings.getBatteryLimit() - 1);
            activity.getPremiumHelper().insertOrUpdate(settings);
            // This parses as (sharing == 0) != ghost mode, so it fires when sharing is 0 and ghost
            // mode is off, or when sharing is non-zero and ghost mode is on.
            if (settings.getEnabledLocationSharing() == none != AppPreferences.isGhostMode()) {
                activity.setGhostMode(AppPreferences.isGhostMode());
            }
            Analytics.put("satisfy_accuracy", settings.getSatisfyAccuracy());
            boolean value2;
            // Only a value of exactly 1 counts as enabled.
            if (settings.getEnableManualTracking() == 1) {
                value2 = true;
            } else {
                value2 = false;
            }
            Analytics.put("enable_manual_tracking", Boolean.valueOf(value2));
            activity.mainPageFragment.onMapModeChanged(oldMapMode, settings.getMapMode());
            if (paymentChanged) {
                activity.getDrawerMenuHelper().setPremiumMenu(settings.isPaymentAvailable());
            }
        }
        activity.getDrawerMenuHelper().refreshSubscription();
        activity.notifyPremiumChanged();
        activity.mainPageFragment.refresh();
        if (reloadFlag) {
            activity.hideProgress();
        }
    }
}
