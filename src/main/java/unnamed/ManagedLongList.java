/*
 * Stores elements of Long, Integer, Short or Byte lists as native longs: every write widens the
 * value with longValue, and get narrows the stored long back to the list's element class.
 * Validation lets through null and any Number.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

final class ManagedLongList<T> extends ManagedList<T> {
    ManagedLongList(BaseRealm baseRealm, OsList osList, Class<T> cls) {
        super(baseRealm, osList, cls);
    }

    // Values are stored as longs and narrowed to the list's element type.
    @Override
    public final T get(int i) {
        Long l = (Long) this.osList.b(i);
        Object value = l;
        if (l == null) {
            value = null;
        } else {
            Class<T> cls = this.clazz;
            // Long lists return the boxed value as read; an element class other than the four
            // integer types throws IllegalStateException.
            if (cls != Long.class) {
                if (cls == Integer.class) {
                    value = this.clazz.cast(l.intValue());
                } else if (cls == Short.class) {
                    value = this.clazz.cast(l.shortValue());
                } else if (cls == Byte.class) {
                    // Narrowing keeps only the low bits: a stored 300 read from a Byte list gives
                    // 44.
                    value = this.clazz.cast(l.byteValue());
                } else {
                    throw new IllegalStateException("Unexpected element type: " + this.clazz.getName());
                }
            }
        }
        return (T) value;
    }

    @Override
    protected final void validateValue(Object obj) {
        // Any Number passes, including non-integer ones such as Double, whose longValue drops the
        // fraction, so 2.7 is stored as 2.
        if (obj != null && !(obj instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Long, java.lang.Integer, java.lang.Short, java.lang.Byte", obj.getClass().getName()));
        }
    }

    @Override
    public final void insertValue(int i, Object obj) {
        OsList.nativeInsertLong(this.osList.a, i, ((Number) obj).longValue());
    }

    @Override
    public final void addValue(Object obj) {
        OsList.nativeAddLong(this.osList.a, ((Number) obj).longValue());
    }

    @Override
    protected final void setValue(int i, Object obj) {
        OsList.nativeSetLong(this.osList.a, i, ((Number) obj).longValue());
    }
}
