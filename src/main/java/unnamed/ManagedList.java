/*
 * Wraps a native list so typed element lists share one write path: add, insert and set first call
 * the subclass's validateValue, then send null to the native null calls and any other value to
 * addValue, insertValue or setValue. Subclasses supply get and the type check, using the realm,
 * element class and native list held here.
 */
package unnamed;

import io.realm.internal.OsList;

abstract class ManagedList<T> {
    final BaseRealm realm;
    final Class<T> clazz;
    final OsList osList;

    ManagedList(BaseRealm baseRealm, OsList osList, Class<T> clazz) {
        this.realm = baseRealm;
        this.clazz = clazz;
        this.osList = osList;
    }

    public abstract T get(int i);

    protected abstract void validateValue(Object obj);

    protected abstract void addValue(Object obj);

    protected void insertNull(int i) {
        OsList.nativeInsertNull(osList.a, i);
    }

    protected abstract void insertValue(int i, Object obj);

    protected void setNull(int i) {
        OsList.nativeSetNull(osList.a, i);
    }

    protected abstract void setValue(int i, Object obj);

    // Clamped to Integer.MAX_VALUE since the native size is a long.
    public final int size() {
        // A native size of 3000000000 yields 2147483647; a size of 4 yields 4.
        long nativeSize = OsList.nativeSize(this.osList.a);
        long clamped = 2147483647L;
        if (nativeSize < clamped) {
            clamped = nativeSize;
        }
        return (int) clamped;
    }

    public final void add(Object obj) {
        // Validation runs before the null check, so each subclass decides whether null is accepted
        // at all.
        validateValue(obj);
        if (obj == null) {
            OsList.nativeAddNull(this.osList.a);
        } else {
            addValue(obj);
        }
    }

    public final void insert(int i, Object obj) {
        validateValue(obj);
        if (obj == null) {
            insertNull(i);
        } else {
            insertValue(i, obj);
        }
    }

    // Returns the value that was stored at the index before the change.
    public final T set(int i, Object obj) {
        validateValue(obj);
        // The old value is read before the write; reading it afterwards would return the new one.
        T temp = get(i);
        if (obj == null) {
            setNull(i);
        } else {
            setValue(i, obj);
        }
        return temp;
    }
}
