/*
 * Drives one AdMob InterstitialAd and acts as its own AdListener, passing load, failure and open
 * events on to whichever listener fields are set. init must run first, since it creates
 * interstitialAd and registers this object as its listener. showAd shows a loaded ad, or starts a
 * load and sets showWhenLoaded so that onAdLoaded shows it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.fennetec.tracker.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("LongLogTag")
public class AdMobInterstitial extends AdListener {

    public LoadedListener loadedListener;

    public FailedListener failedListener;

    public OpenedListener openedListener;

    public InterstitialAd interstitialAd;

    private String appUserId = "";

    @Override
    public void onAdLoaded() {
        // The flag is reset before showAd runs; showAd sets it again only if the ad still reports
        // as not loaded.
        if (showWhenLoaded) {
            showWhenLoaded = false;
            showAd();
        }
        // Listeners run after any deferred show has been started.
        if (loadedListener != null) {
            loadedListener.onLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        if (failedListener != null) {
            failedListener.onFailed();
        }
    }

    @Override
    public void onAdOpened() {
        if (openedListener != null) {
            openedListener.onOpened();
        }
    }

    @Override
    public void onAdLeftApplication() {
    }

    /**
     * Set by showAd when the ad was not loaded yet, and consumed by the next onAdLoaded;
     * onAdFailedToLoad leaves it set.
     */
    private boolean showWhenLoaded;

    @Override
    public void onAdClosed() {
    }


    public final void init(final Application application, final String adMobInterstitialId) {
        new StringBuilder("with params: adMobInterstitialId = [").append(adMobInterstitialId).append(']');
        final DeviceInfo deviceInfo = new DeviceInfo(application);
        appUserId = deviceInfo.getAndroidId();

        interstitialAd = new InterstitialAd(application.getApplicationContext());
        // A null or empty id falls back to the admob_interstitial_id string resource, because
        // TextUtils.isEmpty treats both as empty.
        interstitialAd.setAdUnitId(!TextUtils.isEmpty(adMobInterstitialId)
                                   ? adMobInterstitialId
                                   : application.getString(R.string.admob_interstitial_id));
        interstitialAd.setAdListener(this);
    }

    public final void loadAd() {
        final AdRequest build = new AdRequest.Builder().build();
        // Each load sends a fresh request with default settings.
        interstitialAd.loadAd(buildRequest());
    }

    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            showWhenLoaded = true;
            loadAd();
        }
    }

    private synchronized AdRequest buildRequest() {
        return new AdRequest.Builder().build();
    }


    public interface LoadedListener {
        void onLoaded();
    }

    public interface FailedListener {
        void onFailed();
    }

    public interface OpenedListener {
        void onOpened();
    }
}
