// Stand-in for the Facebook SDK's internal Utility (com.facebook.internal): the two helpers that
// the app's copy of the share dialog code calls.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public final class Utility {

    private Utility() {
    }

    public static void putNonEmptyString(Bundle bundle, String key, String value) {
        if (value != null && !value.isEmpty()) {
            bundle.putString(key, value);
        }
    }

    public static boolean isWebUri(Uri uri) {
        return uri != null && ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()));
    }
}
