// Stand-in for Play services ads' MobileAds (com.google.android.gms.ads): an ad service can't be
// had here; ads never fill.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
