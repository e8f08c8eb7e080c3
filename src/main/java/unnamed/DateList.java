/*
 * Adapts a managed list to Date elements, storing each date as its getTime() millisecond value
 * through OsList native calls. Unlike the binary and boolean lists, add, insert and set send a
 * null value through the separate native null calls, and validateValue admits only null or Date.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

final class DateList extends ManagedList {
    DateList(BaseRealm baseRealm, OsList osList, Class clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    protected final void validateValue(Object obj) {
        if (obj == null || obj instanceof Date) {
            return;
        }
        // Any type other than Date gets an IllegalArgumentException naming java.util.Date and the
        // actual class name.
        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", Date.class.getName(), ((Object)obj).getClass().getName()));
    }

    @Override
    public final void add(Object object) {
        OsList osList = this.list;
        Date date = (Date) object;
        // A null date is stored as an explicit null entry, which matches validateValue letting
        // null through.
        if (date == null) {
            OsList.nativeAddNull(osList.a);
        } else  {
            // Stored as milliseconds since the epoch; for example new Date(1000) is stored as
            // 1000.
            long l = date.getTime();
            OsList.nativeAddDate(osList.a, l);
        }
    }

    @Override
    public final void insert(int i, Object date) {
        OsList osList = this.list;
        Date date2 = (Date) date;
        // The int index is widened to long for the native calls.
        long l2 = i;
        if (date2 == null) {
            OsList.nativeInsertNull(osList.a, l2);
        } else  {
            long l3 = date2.getTime();
            OsList.nativeInsertDate(osList.a, l2, l3);
        }
    }

    @Override
    protected final void set(int i, Object date) {
        OsList osList = this.list;
        // Null again takes its own native call, so the slot at index i is set to null rather than
        // to a time.
        long l = i;
        Date date2 = (Date) date;
        if (date2 == null) {
            OsList.nativeSetNull(osList.a, l);
        } else  {
            long l2 = date2.getTime();
            OsList.nativeSetDate(osList.a, l, l2);
        }
    }

    @Override
    public final Object get(int i) {
        // Reads element i through OsList.b and casts the result to Date.
        return (Date) ((OsList)this.list).b(i);
    }
}
