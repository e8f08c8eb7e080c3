package unnamed;

import java.util.Iterator;

/**
 * Runs on the main looper. It calls onFetched on each listener in the order they were added.
 */
final class FetcherNotifyRunnable implements Runnable {
    private final AbstractAdmobFetcher fetcher;

    FetcherNotifyRunnable(AbstractAdmobFetcher abstractAdmobFetcher) {
        this.fetcher = abstractAdmobFetcher;
    }

    @Override
    public final void run() {
        for (Iterator iterator = this.fetcher.listeners.iterator(); iterator.hasNext();) {
            AdFetcher.FetcherListener listener = (AdFetcher.FetcherListener) iterator.next();
            listener.onFetched();
        }
    }
}
