/*
 * Runnable that brings the server's premium state in line with the local purchase. With a purchase
 * and a token, it asks the server to check that purchase unless the stored model already says
 * premium. Otherwise, if the model is premium, it asks the server to disable premium. Both
 * requests go through RemoteApi.applySchedulers and report back to MainActivity: the check through
 * PremiumPurchaseCallback and the disable through onPurchaseChecked.
 */
package unnamed;

import com.fennetec.tracker.activities.MainActivity;

public final class PremiumCheckTask implements Runnable {
    private final MainActivity activity;
    private final boolean hasPurchase;
    private final String purchaseToken;
    private final String productId;
    private final boolean showSuccessDialog;
    private final boolean forceRefresh;

    public PremiumCheckTask(final MainActivity activity, final boolean hasPurchase,
                     final String purchaseToken, final String productId,
                     final boolean showSuccessDialog, final boolean forceRefresh) {
        this.activity = activity;
        this.hasPurchase = hasPurchase;
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.showSuccessDialog = showSuccessDialog;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        final MainActivity activity = this.activity;
        final boolean hasPurchase = this.hasPurchase;
        final String purchaseToken = this.purchaseToken;
        final String productId = this.productId;
        final boolean showSuccessDialog = this.showSuccessDialog;
        final boolean forceRefresh = this.forceRefresh;
        // A purchase flag with a null token falls to the else branch, so it can disable premium
        // just as having no purchase does.
        if (hasPurchase && purchaseToken != null) {
            // check purchase
            if (!activity.getPremiumHelper().getModelClass().isPremium()) {
                // The check request is sent with a null email.
                String email = null;
                RemoteApi remoteApi = activity.getApiHelper();
                new StringBuilder("with params: productId = [").append(productId).append("], purchaseToken = [").append(purchaseToken).append("], email = [").append(email).append(']');
                // forceRefresh becomes the callback's openManage flag, and errors go to
                // EmptyCallback, which drops them.
                RemoteApi.applySchedulers(remoteApi.restService.checkPurchase(AppPreferences.getAccessToken(), remoteApi.deviceInfo.getAndroidId(), productId, purchaseToken, email))
                        .subscribe(new PremiumPurchaseCallback(activity, showSuccessDialog, forceRefresh), EmptyCallback.INSTANCE);
            }
        } else if (activity.getPremiumHelper().getModelClass().isPremium()) {
            // disable premium
            RemoteApi remoteApi = activity.getApiHelper();
            RemoteApi.applySchedulers(remoteApi.restService.disablePremium(AppPreferences.getAccessToken(), remoteApi.deviceInfo.getAndroidId()))
                    .subscribe(response -> activity.onPurchaseChecked(response), NoOpAction.INSTANCE);
        }
    }
}
