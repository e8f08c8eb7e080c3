/*
 * Requests AdColony interstitials for zoneId and shows them. The listener stores each filled ad,
 * and show either plays the stored ad or, when none is stored, sets showPending so the next filled
 * request shows it at once.
 */
package unnamed;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

public final class AdColonyAds {
    public AdColonyInterstitial ad;
    public String zoneId;
    boolean showPending;
    private AdColonyInterstitialListener adListener = new AdColonyInterstitialListener() {
        @Override public final void onRequestFilled(AdColonyInterstitial adObject) {
            ad = adObject;
            if (showPending) {
                show();
            }
        }
    };

    public final void requestAd() {
        AdColony.requestInterstitial(zoneId, adListener);
    }

    public final void show() {
        if (ad != null) {
            AdColonyInterstitial adObject = ad;
            adObject.show();
            // Starts loading the next ad straight after showing this one.
            requestAd();
            showPending = false;
        } else {
            showPending = true;
            requestAd();
        }
    }
}
