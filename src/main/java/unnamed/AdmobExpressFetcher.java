/*
 * Loads NativeExpressAdView ads for the fetcher base class. loadAd builds a full-width view at the
 * size type's height, tracks it in adViews while its request is pending, and on the AdMob callback
 * removes it and reports success or failure to the base class, which buffers the view or counts
 * the failure. clear destroys every view it still holds, pending, buffered or pinned to a slot,
 * before the base class empties its collections.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.widget.AbsListView;

import com.fennetec.tracker.enums.AdmobNativeSizeType;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

public class AdmobExpressFetcher extends AbstractAdmobFetcher<NativeExpressAdView> {
    private final String className;
    private AdmobNativeSizeType sizeType;
    List<NativeExpressAdView> adViews;

    public AdmobExpressFetcher(Context context, String adUnitId, AdmobNativeSizeType sizeType) {
        super(context, adUnitId);
        this.className = AdmobExpressFetcher.class.getCanonicalName();
        this.adViews = new ArrayList();
        this.sizeType = sizeType;
    }

    @Override
    public final void loadAd() {
        // adViews holds views whose request has not called back yet; nothing starts once three or
        // more are pending.
        if (this.adViews.size() > 2) {
            return;
        }
        Context context = (Context) this.contextRef.get();
        // Counts a failure without requesting; once repeated calls bring the count to 4,
        // fillIfNeeded stops calling loadAd.
        if (context == null) {
            this.failureCount++;
            return;
        }
        // getAndSet checks and claims the flag in one atomic step: only a caller that finds it
        // false starts a request, and it stays set until a callback reaches the base class.
        if (!this.loading.getAndSet(true)) {
            AdmobNativeSizeType admobNativeSizeType = this.sizeType;
            String admobId = this.adUnitId;
            NativeExpressAdView adView = new NativeExpressAdView(context);
            // -1 is AdSize.FULL_WIDTH, so the width follows the container; the height comes from
            // the size type in dp. The layout params use -1 (MATCH_PARENT) and the same height
            // converted to pixels for this context.
            AdSize adSize = new AdSize(-1, admobNativeSizeType.getHeight());
            adView.setAdSize(adSize);
            adView.setAdUnitId(admobId);
            adView.setLayoutParams(new AbsListView.LayoutParams(-1, adSize.getHeightInPixels(context)));
            if (!this.adViews.contains(adView)) {
                this.adViews.add(adView);
            }
            adView.setAdListener(new AdListener() {
                @Override
                public final void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Removing the view before reporting frees a pending place for the next
                    // loadAd, which the base class may call right away.
                    if (AdmobExpressFetcher.this.adViews.contains(adView)) {
                        AdmobExpressFetcher.this.adViews.remove(adView);
                    }
                    AdmobExpressFetcher.this.onLoadFailed();
                }

                @Override
                public final void onAdLoaded() {
                    super.onAdLoaded();
                    if (AdmobExpressFetcher.this.adViews.contains(adView)) {
                        AdmobExpressFetcher.this.adViews.remove(adView);
                    }
                    AdmobExpressFetcher.this.onAdLoaded(adView);
                }
            });
            adView.loadAd(buildRequest());
        }
    }

    @Override
    public final synchronized void clear() {
        // Destroys views in all three places before super.clear, because super.clear drops the
        // references to the buffered and slot-pinned views.
        for (NativeExpressAdView nativeExpressAdView : this.adViews) {
            nativeExpressAdView.destroy();
        }
        this.adViews.clear();
        for (NativeExpressAdView nativeExpressAdView2 : ads) {
            nativeExpressAdView2.destroy();
        }
        SparseArray<NativeExpressAdView> sparseArray = this.adsBySlot;
        int size = sparseArray.size();
        // Walks the SparseArray by index with keyAt, since SparseArray is not Iterable.
        for (int i = 0; i < size; i++) {
            sparseArray.get(sparseArray.keyAt(i)).destroy();
        }
        super.clear();
    }

}
