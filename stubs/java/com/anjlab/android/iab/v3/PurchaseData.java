// Stand-in for anjlab's PurchaseData 1.0.x (com.anjlab.android.iab.v3): the data of a purchase.
package com.anjlab.android.iab.v3;

import java.util.Date;

public class PurchaseData {

    public final String orderId;
    public final String productId;
    public final Date purchaseTime;
    public final String purchaseToken;

    PurchaseData(String orderId, String productId, Date purchaseTime, String purchaseToken) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
    }
}
