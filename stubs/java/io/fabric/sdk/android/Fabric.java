// Stand-in for Fabric (io.fabric.sdk.android): Fabric isn't served and reports nowhere from here.
// The kits of the stand-in (Crashlytics, Answers) keep what they get in memory and need no start.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
