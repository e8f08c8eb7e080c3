// Stand-in for the Facebook SDK's ShareContent (com.facebook.share.model). Only the members that
// the app's (unused) copy of the share dialog code reads; nothing in the app shares.
package com.facebook.share.model;

public abstract class ShareContent {

    private ShareHashtag shareHashtag;

    ShareContent() {
    }

    public ShareHashtag getShareHashtag() {
        return shareHashtag;
    }
}
