package unnamed;

/**
 * Hears what billing reports about a product: bought now, found at start-up, or the service
 * unavailable (an empty product id, not purchased).
 */
public interface PurchaseListener {
    void onPurchaseResult(String productId, boolean purchased, String purchaseToken, boolean showSuccess);
}
