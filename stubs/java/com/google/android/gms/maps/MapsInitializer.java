// Stand-in for Play services maps' MapsInitializer (com.google.android.gms.maps): the stand-in map
// needs no set-up, so it always succeeds (0 is ConnectionResult.SUCCESS).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return 0;
    }
}
