// Stand-in for the Facebook SDK's ShareHashtag (com.facebook.share.model). Only the members that
// the app's (unused) copy of the share dialog code reads; nothing in the app shares.
package com.facebook.share.model;

public class ShareHashtag {

    private final String hashtag;

    private ShareHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public String getHashtag() {
        return hashtag;
    }
}
