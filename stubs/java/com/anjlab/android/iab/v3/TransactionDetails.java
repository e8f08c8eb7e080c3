// Stand-in for anjlab's TransactionDetails 1.0.x (com.anjlab.android.iab.v3): an owned purchase.
package com.anjlab.android.iab.v3;

import java.util.Date;

public class TransactionDetails {

    public final String productId;
    public final String orderId;
    public final String purchaseToken;
    public final Date purchaseTime;
    public final PurchaseInfo purchaseInfo;

    TransactionDetails(String productId, String orderId, String purchaseToken, Date purchaseTime, PurchaseInfo purchaseInfo) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.purchaseInfo = purchaseInfo;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return String.format("%s purchased at %s(%s). Token: %s", productId, purchaseTime, orderId, purchaseToken);
    }
}
