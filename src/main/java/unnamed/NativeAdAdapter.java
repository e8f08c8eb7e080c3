/*
 * Wraps another FastAdapter and mixes ad rows into it. updateAdCount derives how many ads the
 * wrapped list should get, and the AdFetcher created in the constructor loads ads and calls
 * onFetched, which turns up to that many into rows through createAdItem.
 * shouldInsertItemAtPosition and itemInsertedBeforeCount place the rows: after adOffset items, the
 * first slot falls at initialGap and later slots come every adFrequency items. clearAds and reset
 * drop the rows and refill them from what the loader holds.
 */
package unnamed;

import android.content.Context;

import com.fennetec.tracker.enums.AdmobNativeSizeType;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import com.mikepenz.fastadapter.commons.adapters.AbstractWrapAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

public abstract class NativeAdAdapter<T> extends AbstractWrapAdapter<AbstractItem> implements AdFetcher.FetcherListener {

    /**
     * Used as a divisor in updateAdCount, so it must be positive; slot spacing uses a period of
     * adFrequency + 1.
     */
    public int adFrequency = 5;
    public int adOffset = 0;

    private int adCount;

    protected AdmobNativeSizeType sizeType;
    private int initialGap = 2;
    private boolean skipFirstGap = true;
    protected AdFetcher<T> adLoader;

    protected abstract AdFetcher<T> createAdLoader(Context context, String unitId);
    protected abstract AbstractItem createAdItem(T ad);

    /**
     * @param context          context whose application context is used for the ad loader
     * @param sizeType         {@link AdmobNativeSizeType}
     * @param unitId           ID of the ad unit that this request is loading ads for.
     */
    public NativeAdAdapter(Context context, AdmobNativeSizeType sizeType, String unitId) {
        super(new ArrayList<>());
        this.sizeType = sizeType;

        // The loader is given the application context rather than the context that was passed in.
        adLoader = createAdLoader(context.getApplicationContext(), unitId);
        adLoader.addListener(this);
    }

    /* Recomputes the number of ads and reloads them when it changes */
    public final void updateAdCount() {
        // Example with 13 wrapped items, adOffset 0, initialGap 2 and skipFirstGap true: 1 + (13 -
        // 2) / 5 = 3 ads.
        final int items = getAdapter().getItemCount() - adOffset;
        int result = (items > 0) ? 1 : 0;
        if (skipFirstGap)
            result += items - initialGap > 0 ? (items - initialGap) / adFrequency : 0;
        else
            result += items > 0 ? items / adFrequency : 0;

        boolean changed = adCount != result;

        adCount = result;
        new StringBuilder("returned: ").append(adCount);

        // Any change discards all current ad rows, and clearAds refills them up to the new count.
        if (changed)
            clearAds();
    }

    public final void refreshAds() {
        adLoader.reset();
    }

    @Override
    public final boolean shouldInsertItemAtPosition(int position) {
        new StringBuilder("with params: position = [").append(position).append(']');
        if (adCount == 0) return false;
        int adListItemsCount = getAdapter().getItemCount();
        if (adListItemsCount <= 0) return false;

        if (getItems().isEmpty()) return false;

        // Converts the 0-based position to 1-based and then removes the leading offset.
        int originalPos = position + 1;
        int offsetPos = originalPos - adOffset;

        if (offsetPos <= 0) return false;

        if (offsetPos == initialGap) return true;

        boolean hasSkip = false;
        int workoutPos;
        // With the defaults, position 1 gives offsetPos 2 (the first slot); position 7 gives
        // workoutPos 6, and 6 % 6 == 0 makes it a slot too, so slots fall at 1, 7, 13 and so on.
        if (skipFirstGap && offsetPos > initialGap) {
            workoutPos = offsetPos - initialGap;
            hasSkip = true;
        } else {
            workoutPos = offsetPos;
        }

        if (adCount == 1 && position == adListItemsCount) {
            int offsetList = adListItemsCount - adOffset;
            if (offsetList < (adFrequency + 1)) {
                if (!skipFirstGap)
                    return true;
            }
        }

        int result = workoutPos / (adFrequency + 1);
        if (hasSkip)
            result += 1;
        // A slot whose ordinal is higher than the number of ad rows held gets no ad.
        if (result > getItems().size()) return false;
        return workoutPos % (adFrequency + 1) == 0;
    }

    @Override
    public final int itemInsertedBeforeCount(int position) {
        new StringBuilder("with params: position = [").append(position).append(']');
        int adListItemsCount = getAdapter().getItemCount();
        if (adListItemsCount <= 0) return 0;
        if (getItems().isEmpty()) return 0;
        int originalPos = position + 1;
        int offsetPos = originalPos - adOffset;
        if (offsetPos <= 0) return 0;
        boolean hasSkip = false;
        int workoutPos;
        if (skipFirstGap && offsetPos > initialGap) {
            workoutPos = offsetPos - initialGap;
            hasSkip = true;
        } else {
            workoutPos = offsetPos;
        }
        // A single ad in a list shorter than one period counts as one ad before the position just
        // past the list's end.
        if (adCount == 1 && position == adListItemsCount) {
            int offsetList = adListItemsCount - adOffset;
            if (offsetList < (adFrequency + 1))
                return 1;
        }
        int result = workoutPos / (adFrequency + 1);
        if (hasSkip)
            result += 1;
        // Example: position 8 gives offsetPos 9 and workoutPos 7, so 7 / 6 + 1 = 2, capped at the
        // number of ad rows held.
        return Math.min(getItems().size(), result);
    }

    @Override
    public int getItemCount() {
        // The total row count is the wrapped items plus the ad rows.
        return getAdapter().getItemCount() + getItems().size();
    }

    @Override public final void onFetched() {
        List<AbstractItem> notInsertedAds = new LinkedList<>();
        List<T> insertedAds = adLoader.getAds();
        int adsBySlotSize = adLoader.getAdsBySlot().size();
        // Ads are taken from the current row count up to adCount, limited by how many ads the
        // loader holds in its list and its slots.
        int max = Math.min(adCount, insertedAds.size() + adsBySlotSize);
        if (getItems().size() < adCount) {
            for (int i = getItems().size(); i < max; i++) {
                T ad = adLoader.getAd(i);
                if (ad == null) {
                    // A missing ad ends the call before any ad from this batch is added, so rows
                    // are appended only when every ad in the range is available.
                    return;
                }
                AbstractItem adItem = createAdItem(ad);
                notInsertedAds.add(adItem);
            }

            for (AbstractItem ad : notInsertedAds) {
                addAd(ad);
            }

            notifyDataSetChanged();
        }
    }

    public final synchronized void reset() {
        // Setting adCount to 0 first makes the onFetched call inside clearAds add nothing.
        adCount = 0;
        //Clear current ads
        clearAds();
        notifyDataSetChanged();
    }

    /**
     * Overridden by subclasses that must release ad resources before the rows are dropped.
     */
    public synchronized void clearAds() {
        getItems().clear();
        notifyDataSetChanged();
        onFetched();
    }
    public final void pauseLoader() {
        adLoader.destroy2();
    }

    private synchronized void addAd(AbstractItem ad) {
        getItems().add(ad);
    }
}
