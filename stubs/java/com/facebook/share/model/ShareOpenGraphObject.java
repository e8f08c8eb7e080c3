// Stand-in for the Facebook SDK's ShareOpenGraphObject (com.facebook.share.model). Only the
// members that the app's (unused) copy of the share dialog code reads; nothing in the app shares.
package com.facebook.share.model;

public final class ShareOpenGraphObject extends ShareOpenGraphValueContainer {

    private ShareOpenGraphObject() {
    }
}
