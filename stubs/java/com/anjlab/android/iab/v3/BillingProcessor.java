// Stand-in for anjlab's BillingProcessor 1.0.x (com.anjlab.android.iab.v3): Google Play billing
// can't be had here. The stand-in store answers unpaid: it lists each product asked about (at the
// price the app's checkout names, 19.99 USD) but owns nothing, and every purchase attempt ends in
// onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE).
// Only a test's own call, setPurchasedForTest, makes a product owned, for the running
// application alone; no main code calls it.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BillingProcessor {

    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static final Map<String, TransactionDetails> ownedForTest = new HashMap<>();
    private static Context owner;

    private final Context context;
    private final IBillingHandler handler;
    private boolean initialized;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.context = context.getApplicationContext();
        this.handler = handler;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (this.handler != null) {
                this.handler.onBillingInitialized();
            }
        });
    }

    /** For tests only: the running application owns productId from now on. */
    public static void setPurchasedForTest(String productId) {
        synchronized (ownedForTest) {
            forCurrentApplication();
            String orderId = "GPA.test-" + UUID.randomUUID();
            String token = "test-purchase-token-" + UUID.randomUUID();
            Date purchaseTime = new Date();
            PurchaseData data = new PurchaseData(orderId, productId, purchaseTime, token);
            ownedForTest.put(productId, new TransactionDetails(productId, orderId, token, purchaseTime, new PurchaseInfo(data)));
        }
    }

    public static boolean isIabServiceAvailable(Context context) {
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean loadOwnedPurchasesFromGoogle() {
        return true;
    }

    public boolean isPurchased(String productId) {
        return getPurchaseTransactionDetails(productId) != null;
    }

    public TransactionDetails getPurchaseTransactionDetails(String productId) {
        synchronized (ownedForTest) {
            forCurrentApplication();
            return ownedForTest.get(productId);
        }
    }

    /** The stand-in store lists every product; a listing owns nothing. */
    public SkuDetails getPurchaseListingDetails(String productId) {
        return new SkuDetails(productId, "USD", 19.99);
    }

    public boolean purchase(Activity activity, String productId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (handler != null) {
                handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
            }
        });
        return false;
    }

    /** No purchase screen is ever opened, so no activity result is the processor's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        initialized = false;
    }

    /** Owned products belong to one application; a new one (a new run) owns none. */
    private static void forCurrentApplication() {
        Context application = ActivityThread.currentApplication();
        if (owner != application) {
            ownedForTest.clear();
            owner = application;
        }
    }

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }
}
