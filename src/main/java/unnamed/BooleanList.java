/*
 * Adapts a managed list to Boolean elements: validateValue admits only null or Boolean, and add,
 * insert and set cast the value and hand it, with osList.a, to the matching OsList boolean call.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

final class BooleanList extends ManagedList {

    BooleanList(BaseRealm baseRealm, OsList osList, Class clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    protected final void validateValue(Object obj) {
        // Null passes validation as well as Boolean; any other type gets an
        // IllegalArgumentException naming java.lang.Boolean and the actual class name.
        if (obj == null || obj instanceof Boolean) {
            return;
        }
        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
            Boolean.class.getName(), obj.getClass().getName()));
    }

    @Override
    public final void add(Object obj) {
        OsList osList = this.list;
        // The Boolean is unboxed to a primitive boolean before the native call.
        boolean booleanValue = (Boolean) obj;
        OsList.nativeAddBoolean(osList.a, booleanValue);
    }

    @Override
    public final void insert(int i, Object obj) {
        OsList osList = this.list;
        boolean booleanValue = (Boolean) obj;
        OsList.nativeInsertBoolean(osList.a, i, booleanValue);
    }

    @Override
    protected final void set(int i, Object obj) {
        OsList osList = this.list;
        boolean booleanValue = (Boolean) obj;
        OsList.nativeSetBoolean(osList.a, i, booleanValue);
    }

    @Override
    public final Object get(int i) {
        // Reads element i through OsList.b and casts the result to Boolean.
        return (Boolean)((OsList)this.list).b(i);
    }
}
