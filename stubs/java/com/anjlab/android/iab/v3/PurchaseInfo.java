// Stand-in for anjlab's PurchaseInfo 1.0.x (com.anjlab.android.iab.v3): the store's record of a
// purchase.
package com.anjlab.android.iab.v3;

public class PurchaseInfo {

    public final PurchaseData purchaseData;

    PurchaseInfo(PurchaseData purchaseData) {
        this.purchaseData = purchaseData;
    }

    @Override
    public String toString() {
        return "PurchaseInfo{" + purchaseData.productId + ", " + purchaseData.orderId + ", " + purchaseData.purchaseToken + '}';
    }
}
