package unnamed;

/**
 * Told by IAPManager how a purchase ended: the product id, whether it was bought, its purchase
 * token and whether it was paid.
 */
public interface PurchaseListener {
    void onPurchaseResult(String productId, boolean purchased, String purchaseToken, boolean paid);
}
