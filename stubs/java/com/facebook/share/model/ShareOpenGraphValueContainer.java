// Stand-in for the Facebook SDK's ShareOpenGraphValueContainer (com.facebook.share.model): the
// properties of an Open Graph action or object. Only the members that the app's (unused) copy of
// the share dialog code reads; nothing in the app shares.
package com.facebook.share.model;

import android.os.Bundle;

import java.util.Set;

public abstract class ShareOpenGraphValueContainer {

    private final Bundle bundle = new Bundle();

    ShareOpenGraphValueContainer() {
    }

    public Object get(String key) {
        return bundle.get(key);
    }

    public Set<String> keySet() {
        return bundle.keySet();
    }
}
