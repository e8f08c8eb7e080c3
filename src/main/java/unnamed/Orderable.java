/*
 * Ordering, identity and placeholder checks for list items of type T.
 */
package unnamed;

public interface Orderable<T> {

    int compareWith(T other);

    boolean isSameAs(T other);

    boolean isPlaceholder(T other);
}
