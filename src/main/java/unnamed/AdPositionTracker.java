/*
 * Refreshes the on-screen row of a FastAdapter item whose list position is shifted by the ads the
 * attached NativeAdAdapter places before it. onItemChanged gets that shifted position from
 * positionOf, which adds the count from adjustPosition. When the lookup fails or throws, nothing
 * is refreshed.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

public class AdPositionTracker<T extends IItem> extends ItemAdapter<T> {
    /**
     * May be null, in which case adjustPosition adds 0 and positions are used unshifted.
     */
    public NativeAdAdapter adAdapter;

    public final void onItemChanged(T item) {
        new StringBuilder("with params: item = [").append(item).append(']');
        int position = positionOf(item);
        if (position == -1) //Not found
            return;
        getFastAdapter().notifyItemChanged(position);

    }
    private int positionOf(T item) {
        new StringBuilder("with params: item = [").append(item).append(']');
        int originalPos;
        try {
            originalPos = getFastAdapter().getPosition(item);
            if (originalPos < 0)
                return -1;
            // The final position is the item's own list position plus the number of ad rows
            // counted before it.
            originalPos = originalPos + adjustPosition(originalPos);
        } catch (Exception ex) {
            return -1;
        }
        return originalPos;
    }
    private int adjustPosition(int position) {
        try {
            if (adAdapter != null) {
                NativeAdAdapter nativeAdapter = adAdapter;
                new StringBuilder("with params: position = [").append(position).append(']');
                // Each ad shown before the position shifts it by one
                for (int i = 0; i < position; i++) {
                    if (nativeAdapter.shouldInsertItemAtPosition(i)) {
                        position++;
                    }
                }
                // The loop bound grows each time a slot holds an ad, so the scan extends past the
                // inserted slots; the value returned is itemInsertedBeforeCount for that moved
                // position, not the loop's own tally.
                return nativeAdapter.itemInsertedBeforeCount(position);
            }
        } catch (Exception ignore) {}
        // Reached both when adAdapter is null and when the ad adapter throws, so either case gives
        // a shift of 0.
        return 0;
    }
}
