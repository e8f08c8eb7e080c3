// Stand-in for the Facebook SDK's SharePhoto (com.facebook.share.model). Only the members that
// the app's (unused) copy of the share dialog code reads; nothing in the app shares.
package com.facebook.share.model;

import android.net.Uri;

public final class SharePhoto {

    private Uri imageUrl;

    private SharePhoto() {
    }

    public Uri getImageUrl() {
        return imageUrl;
    }
}
