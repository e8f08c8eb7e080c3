package unnamed;

import org.json.JSONObject;

/**
 * Holds one loaded ad for zoneId. Calling show() before an ad has loaded sets showPending, so the
 * load callback shows the ad when it arrives.
 */
public final class AdColonyAds {
    public ml ad;
    public String zoneId;
    boolean showPending;
    private mm adListener = new mm() {
        // An ad that arrives after a show request is shown at once.
        @Override public final void a(ml adObject) {
            ad = adObject;
            if (showPending) {
                show();
            }
        }
    };

    public final void requestAd() {
        mf.a(zoneId, adListener);
    }

    /**
     * After any attempt, whether it played, was skipped or was refused, the next ad is requested
     * and showPending is cleared.
     */
    public final void show() {
        if (ad != null) {
            ml adObject = ad;
            if (!ms.b()) {

            } else {
                nv session = ms.a();
                if (adObject.k) {
                    ok.e.a((Object) "This ad object has already been shown. Please request a new ad via AdColony.requestInterstitial.");
                } else if (adObject.j) {
                    ok.e.a((Object) "This ad object has expired. Please request a new ad via AdColony.requestInterstitial.");
                } else if (session.s) {
                    ok.e.a((Object) "Can not show ad while an interstitial is already active.");
                } else {
                    // zoneState.k counts the show calls still to skip. With zoneState.a() at 3,
                    // the first call plays and sets k to 2, the next two calls skip, and the
                    // fourth plays. When a() is at most 1, every call plays. An unknown zone
                    // always skips.
                    boolean skip = false;
                    mr zoneState = session.o.get(adObject.i);
                    if (zoneState != null) {
                        if (zoneState.a() <= 1) {
                            //DO NOTHING
                        } else if (zoneState.k == 0) {
                            zoneState.k = zoneState.a() - 1;
                        } else {
                            skip = true;
                            zoneState.k--;
                        }
                    } else {
                        skip = true;
                    }

                    if (skip) {
                        ok.d.a((Object) "Skipping show()");
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        oi.a(jsonObject, "zone_id", adObject.i);
                        oi.b(jsonObject, "type", 0);
                        oi.a(jsonObject, "id", adObject.e);
                        if (adObject.c != null) {
                            oi.a(jsonObject, "pre_popup", adObject.c.a);
                            oi.a(jsonObject, "post_popup", adObject.c.b);
                        }
                        zoneState = session.o.get(adObject.i);
                        if (zoneState != null
                                && zoneState.m
                                && session.i == null) {
                            ok.e.a((Object) "Rewarded ad: show() called with no reward listener set.");
                        }
                        new mv("AdSession.launch_ad_unit", 1, jsonObject).a();
                    }
                }
            }
            requestAd();
            showPending = false;
        } else {
            showPending = true;
            requestAd();
        }
    }
}
