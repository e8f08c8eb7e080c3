/*
 * Forwards purchase results from the PurchaseListener callback to the held MainActivity, which
 * displays them.
 */
package unnamed;

import com.fennetec.tracker.activities.MainActivity;

public final class AuthListenerAdapter implements PurchaseListener {
    private final MainActivity activity;

    public AuthListenerAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseResult(String purchaseStatusMsg, boolean purchaseStatus, String detail, boolean paymentStatus) {
        // All four values pass through unchanged, and the fifth showMessage argument is always
        // false here.
        activity.showMessage(purchaseStatusMsg, purchaseStatus, detail, paymentStatus, false);
    }
}
