/*
 * Wraps a dle schema and forwards each of the three dme.a methods to it, with b returning the
 * native pointer of the looked-up entry.
 */
package unnamed;

final class RoomSchemaAdapter implements dme.a {
  private final dle schema;

  public RoomSchemaAdapter(dle schema) {
    this.schema = schema;
  }

  @Override
  public final boolean a() {
    return schema.a();
  }

  @Override
  public final dlp a(String className) {
    return schema.e(className);
  }

  @Override
  public final long b(String className) {
    return schema.d(className).getNativePtr();
  }
}
