/*
 * Adapts a managed list to byte-array elements: validateValue admits only null or byte[], and add,
 * insert and set cast the value and pass it, with osList.a, to the matching OsList binary call.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

final class BinaryList extends ManagedList<byte[]> {

    BinaryList(BaseRealm baseRealm, OsList osList, Class<byte[]> clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    protected final void validateValue(Object obj) {
        // Null passes validation as well as byte[]; any other type gets an
        // IllegalArgumentException naming byte[] and the actual class name.
        if (obj == null || obj instanceof byte[]) {
            return;
        }
        throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
            "byte[]", obj.getClass().getName()));
    }

    @Override
    public final void add(Object obj) {
        OsList osList = this.list;
        byte[] bytes = (byte[]) obj;
        OsList.nativeAddBinary(osList.a, bytes);
    }

    @Override
    public final void insert(int i, Object obj) {
        OsList osList = this.list;
        byte[] bytes = (byte[]) obj;
        OsList.nativeInsertBinary(osList.a, i, bytes);
    }

    @Override
    protected final void set(int i, Object obj) {
        OsList osList = this.list;
        byte[] bytes = (byte[]) obj;
        OsList.nativeSetBinary(osList.a, i, bytes);
    }

    @Override
    public final Object get(int i) {
        // Reads element i through OsList.b and casts the result to byte[].
        return (byte[])((OsList)this.list).b(i);
    }
}
