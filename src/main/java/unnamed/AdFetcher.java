/*
 * Contract for ad sources that buffer ads, assign them to list slots and notify listeners when new
 * ads arrive.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;

public interface AdFetcher<T> {

    interface FetcherListener {
        void onFetched();
    }

    SparseArray<T> getAdsBySlot();

    List<T> getAds();

    T getAd(int i);

    void addListener(FetcherListener fetcherListener);

    void reset();

    void destroy2();
}
