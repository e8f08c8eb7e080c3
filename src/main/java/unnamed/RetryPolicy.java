package unnamed;

import rx.Observable;

/**
 * Resubscribes to a failed lookup a given number of times before its error goes through.
 */
final class RetryPolicy {
    private RetryPolicy() {
    }

    static <T> Observable<T> withRetry(Observable<T> source, long times) {
        return source.retry(times);
    }
}
