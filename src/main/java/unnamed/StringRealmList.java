/*
 * Adapts a djp list to String elements. A read casts the element at a position to String, and the
 * check rejects any non-null value that is not a String while letting null through. Add, insert
 * and set each pass the value to the matching OsList native string call.
 */
package unnamed;

import io.realm.internal.OsList;

import java.util.Locale;

final class StringRealmList extends djp {
  @Override
  public final Object a(int pos) {
    return (String) this.b.b(pos);
  }

  StringRealmList(diq realm, OsList osList, Class clazz) {
    super(realm, osList, clazz);
  }

  @Override
  protected final void a(Object value) {
    if (value != null  && !(value instanceof String)) {
      throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.String", value.getClass().getName()));
    }
  }

  @Override
  public final void b(Object value) {
    OsList.nativeAddString(this.b.a, (String) value);
  }

  @Override
  public final void a(int index, Object value) {
    OsList.nativeInsertString(this.b.a, index, (String) value);
  }

  @Override
  protected final void b(int index, Object value) {
    OsList.nativeSetString(this.b.a, index, (String) value);
  }
}
