// Stand-in for AdColony (com.adcolony.sdk): not served, and an ad service can't be had here. No
// request ever fills: the listener hears onRequestNotFilled on the main looper.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColony {

    public static boolean requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestNotFilled(new AdColonyZone(zoneId)));
        return true;
    }
}
