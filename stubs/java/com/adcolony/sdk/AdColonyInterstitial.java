// Stand-in for AdColony's AdColonyInterstitial (com.adcolony.sdk): a loaded ad. The stand-in never
// fills a request, so none is ever made.
package com.adcolony.sdk;

public class AdColonyInterstitial {

    private AdColonyInterstitial() {
    }

    public boolean show() {
        return false;
    }
}
