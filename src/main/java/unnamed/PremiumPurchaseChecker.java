/*
 * Refreshes owned purchases through the billing helper and checks whether the premium item is
 * owned. It reports that result, together with the item's price, to the IAPManager's purchase
 * listener when one is set, then clears the manager's checking flag.
 */
package unnamed;

import com.anjlab.android.iab.v3.SkuDetails;
import com.fennetec.tracker.managers.tools.IAPManager;

public final class PremiumPurchaseChecker implements Runnable {
    private final IAPManager iapManager;

    public PremiumPurchaseChecker(IAPManager iapManager) {
        this.iapManager = iapManager;
    }

    @Override
    public final void run() {
        iapManager.billingHelper.loadOwnedPurchasesFromGoogle();

        SkuDetails skuDetailsPurchasedPremium = iapManager.billingHelper.getPurchaseListingDetails(IAPManager.PurchaseItem.PURCHASE_PREMIUM.getSKU());
        if (skuDetailsPurchasedPremium != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onBillingInitialized: skuDetailsPurchasedPremium - ").append(skuDetailsPurchasedPremium.toString());
        }
        // The answer rests on the purchases loaded at the start of run, which is why loading comes
        // first.
        boolean purchased = iapManager.billingHelper.isPurchased(IAPManager.PurchaseItem.PURCHASE_PREMIUM.getSKU());

        if (iapManager.purchaseListener != null) {
            iapManager.purchaseListener.onPurchaseResult(
                    IAPManager.PurchaseItem.PURCHASE_PREMIUM.getSKU(), purchased,
                    iapManager.getPrice(IAPManager.PurchaseItem.PURCHASE_PREMIUM), true);
        }
        // Cleared after the listener call, whether or not a listener was set.
        iapManager.checking = false;
    }
}
