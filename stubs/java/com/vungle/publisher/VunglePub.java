// Stand-in for Vungle's VunglePub (com.vungle.publisher): not served, and an ad service can't be
// had here; it never plays an ad.
package com.vungle.publisher;

public class VunglePub {

    private static final VunglePub INSTANCE = new VunglePub();

    public static VunglePub getInstance() {
        return INSTANCE;
    }
}
