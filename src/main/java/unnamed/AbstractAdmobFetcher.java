/*
 * Buffers loaded ads of type T and hands them out per list slot, refilling in the background.
 * Subclasses implement loadAd to start a request and report back through onAdLoaded or
 * onLoadFailed; both clear the loading flag, update the failure count and call fillIfNeeded, which
 * may call loadAd again. getAd moves the oldest buffered ad into adsBySlot, so a slot gets the
 * same ad on later calls. Listeners learn of new ads through a runnable posted to the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import com.google.android.gms.ads.AdRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractAdmobFetcher<T> implements AdFetcher<T> {
    protected String adUnitId;
    protected List<T> ads;
    protected SparseArray<T> adsBySlot;
    /**
     * Cleared by both load callbacks; subclasses can test-and-set it so only one request is in
     * flight.
     */
    protected AtomicBoolean loading;
    protected int failureCount;
    /**
     * Weak, so the fetcher does not keep the Context alive; subclasses read it in loadAd.
     */
    protected WeakReference<Context> contextRef;
    private List<String> adUnitIds;
    List<FetcherListener> listeners;
    private final String tag;
    /**
     * Bound to the context's main looper, so listener callbacks run there and not on the ad
     * callback's thread.
     */
    private Handler handler;

    public abstract void loadAd();

    public AbstractAdmobFetcher(Context context, String adUnitId) {
        this.tag = "AbstractAdmobFetcher";
        this.contextRef = new WeakReference(null);
        this.loading = new AtomicBoolean();
        this.listeners = new ArrayList();
        this.adUnitIds = new ArrayList();
        this.ads = new ArrayList();
        this.adsBySlot = new SparseArray();
        this.contextRef = new WeakReference(context);
        this.adUnitId = adUnitId;
        this.handler = new Handler(context.getMainLooper());
    }

    @Override
    public final SparseArray<T> getAdsBySlot() {
        return this.adsBySlot;
    }

    @Override
    public final List<T> getAds() {
        return this.ads;
    }

    /**
     * Example: with ads [A, B] and no entry for slot 3, getAd(3) returns A, stores it under 3 and
     * leaves [B]; fillIfNeeded then requests more because 1 < 2. A second getAd(3) returns A
     * again. It returns null when the slot is empty and nothing is buffered.
     */
    @Override
    public final synchronized T getAd(int slot) {
        T ad;
        ad = this.adsBySlot.get(slot);
        if (ad == null && this.ads.size() > 0) {
            ad = this.ads.remove(0);
            if (ad != null) {
                this.adsBySlot.put(slot, ad);
            }
        }
        fillIfNeeded();
        return ad;
    }

    @Override
    public final synchronized void addListener(FetcherListener fetcherListener) {
        this.listeners.add(fetcherListener);
    }

    @Override
    public final synchronized void reset() {
        this.failureCount = 0;
        fillIfNeeded();
    }

    /**
     * Resets failures, empties both collections and drops the context before notifying;
     * notifyListeners posts only while the context is reachable.
     */
    public synchronized void clear() {
        this.failureCount = 0;
        this.adsBySlot.clear();
        this.ads.clear();
        this.contextRef.clear();
        notifyListeners();
    }

    @Override
    public final void destroy2() {
        clear();
        this.contextRef.clear();
    }

    protected final synchronized void onLoadFailed() {
        this.loading.set(false);
        this.failureCount++;
        fillIfNeeded();
    }

    /**
     * Clears loading before fillIfNeeded so the loadAd it may trigger can start a new request; a
     * success also resets the failure streak to 0.
     */
    protected final synchronized void onAdLoaded(T t) {
        this.ads.add(t);
        this.loading.set(false);
        this.failureCount = 0;
        fillIfNeeded();
        notifyListeners();
    }

    /**
     * Posts only while the weak context still resolves; each post runs every listener's onFetched
     * on the main looper.
     */
    private void notifyListeners() {
        if (this.contextRef.get() != null) {
            this.handler.post(new FetcherNotifyRunnable(this));
        }
    }

    protected final synchronized AdRequest buildRequest() {
        return new AdRequest.Builder().build();
    }

    // Keeps up to two ads buffered and gives up after four failures in a row
    private synchronized void fillIfNeeded() {
        // Runs while holding the lock and calls loadAd directly; with failureCount at 4, no
        // request starts until reset sets it to 0.
        if (this.ads.size() < 2 && this.failureCount < 4) {
            loadAd();
        }
    }
}
