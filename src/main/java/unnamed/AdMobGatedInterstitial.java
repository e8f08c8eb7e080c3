/*
 * Shows its AdMob interstitial at most once: after the first onAdOpened, every later showAd call
 * does nothing.
 */
package unnamed;

public final class AdMobGatedInterstitial extends AdMobInterstitial {
    private boolean wasOpened;

    @Override public final void onAdOpened() {
        super.onAdOpened();
        wasOpened = true;
    }

    @Override public final void showAd() {
        if (!wasOpened) {
            super.showAd();
        }
    }
}
