/*
 * Adapts the generic native-ad wrapper to AdMob express ads. The fetcher it creates loads
 * NativeExpressAdView instances for the configured size, and each loaded view is wrapped in an
 * AdExpressItem row. Clearing destroys the ad views before the rows are dropped and the rows are
 * refilled.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.fennetec.tracker.enums.AdmobNativeSizeType;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;
import com.mikepenz.fastadapter.items.AbstractItem;

public final class AdmobAdapter extends NativeAdAdapter<NativeExpressAdView> {
    /**
     * Called from the NativeAdAdapter constructor after sizeType has been assigned, so the fetcher
     * gets the size passed to this adapter.
     */
    @Override protected final AdFetcher<NativeExpressAdView> createAdLoader(Context context, String unitId) {
        return new AdmobExpressFetcher(context, unitId, sizeType);
    }

    @Override protected final AbstractItem createAdItem(NativeExpressAdView o) {
        AdExpressItem newAd = new AdExpressItem();
        newAd.adView = o;
        newAd.sizeType = sizeType;
        return newAd;
    }

    public AdmobAdapter(Context context, AdmobNativeSizeType size, String unitId) {
        super(context, size, unitId);
    }
    @Override public final synchronized void clearAds() {
        List<AbstractItem> cachedAds = getItems();
        int count = cachedAds.size();
        SparseArray<NativeExpressAdView> adsBySlot = adLoader.getAdsBySlot();
        // Index i serves both as the row index and as the fetcher's slot key, so slot i is
        // destroyed and dropped together with row i; a failure destroying a row's view is ignored,
        // and the slot cleanup still runs.
        for (int i = 0; i < count; i++) {
            try {
                ((AdExpressItem) cachedAds.get(i)).adView.destroy();
            } catch (Exception ignore) {}
            NativeExpressAdView nativeExpressAdView = adsBySlot.get(i);
            if (nativeExpressAdView != null) {
                nativeExpressAdView.destroy();
                adsBySlot.remove(i);
            }
        }
        cachedAds.clear();
        notifyDataSetChanged();
        // Refills rows from whatever ads the fetcher still holds after the destroyed slots were
        // removed.
        onFetched();
    }
}
