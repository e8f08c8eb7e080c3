// Stand-in for anjlab's SkuDetails 1.0.x (com.anjlab.android.iab.v3): a product as the store lists
// it; the stand-in store makes one for each product asked about.
package com.anjlab.android.iab.v3;

public class SkuDetails {

    public final String productId;
    public final String currency;
    public final Double priceValue;

    SkuDetails(String productId, String currency, Double priceValue) {
        this.productId = productId;
        this.currency = currency;
        this.priceValue = priceValue;
    }

    @Override
    public String toString() {
        return String.format("%s: %s %s", productId, priceValue, currency);
    }
}
