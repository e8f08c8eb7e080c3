/*
 * Binds MessageNotification objects to rows of the "MessageNotification" table. Eleven columns are
 * read and written through the row in proxyState.b, at indices that MessageNotificationColumnInfo
 * resolves by name. The expected schema sets the first flag on no column, and copyOrUpdate never
 * looks a row up: it either returns an existing managed object or creates a fresh row. proxyState
 * is bound by t_() from the thread-local context in diq.f. Getters check the owning realm with
 * proxyState.c.d() first. createDetachedCopy copies values out with a depth-aware cache.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MessageNotificationRealmProxy extends MessageNotification
    implements MessageNotificationInterface, dlx {

  /**
   * Eleven column indices, each found by name from the live schema rather than fixed.
   */
  public static final class MessageNotificationColumnInfo extends dlp {
    long typeIndex;
    long latitudeIndex;
    long longitudeIndex;
    long addressIndex;
    long batteryLimitTypeIndex;
    long batteryLevelIndex;
    long speedOverTypeIndex;
    long placeNameIndex;
    long radiusIndex;
    long oldCircleTitleIndex;
    long newCircleTitleIndex;

    /**
     * super(11) matches the eleven lookups below, all made against the one "MessageNotification"
     * object schema.
     */
    MessageNotificationColumnInfo(OsSchemaInfo schemaInfo) {
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MessageNotification");
      this.typeIndex = a("type", objectSchemaInfo);
      this.latitudeIndex = a("latitude", objectSchemaInfo);
      this.longitudeIndex = a("longitude", objectSchemaInfo);
      this.addressIndex = a("address", objectSchemaInfo);
      this.batteryLimitTypeIndex = a("batteryLimitType", objectSchemaInfo);
      this.batteryLevelIndex = a("batteryLevel", objectSchemaInfo);
      this.speedOverTypeIndex = a("speedOverType", objectSchemaInfo);
      this.placeNameIndex = a("placeName", objectSchemaInfo);
      this.radiusIndex = a("radius", objectSchemaInfo);
      this.oldCircleTitleIndex = a("oldCircleTitle", objectSchemaInfo);
      this.newCircleTitleIndex = a("newCircleTitle", objectSchemaInfo);
    }

    /**
     * Copies every index between two column infos. Both must be MessageNotificationColumnInfo, or
     * the casts throw ClassCastException.
     */
    @Override
    protected final void a(dlp rawSrc, dlp rawDst) {
      final MessageNotificationColumnInfo src = (MessageNotificationColumnInfo) rawSrc;
      final MessageNotificationColumnInfo dst = (MessageNotificationColumnInfo) rawDst;
      dst.typeIndex = src.typeIndex;
      dst.latitudeIndex = src.latitudeIndex;
      dst.longitudeIndex = src.longitudeIndex;
      dst.addressIndex = src.addressIndex;
      dst.batteryLimitTypeIndex = src.batteryLimitTypeIndex;
      dst.batteryLevelIndex = src.batteryLevelIndex;
      dst.speedOverTypeIndex = src.speedOverTypeIndex;
      dst.placeNameIndex = src.placeNameIndex;
      dst.radiusIndex = src.radiusIndex;
      dst.oldCircleTitleIndex = src.oldCircleTitleIndex;
      dst.newCircleTitleIndex = src.newCircleTitleIndex;
    }
  }

  /**
   * Assigned by t_() from the thread-local context, in the same step as proxyState.
   */
  private MessageNotificationColumnInfo columnInfo;
  /**
   * The row lives in b and the realm in c. The flags a and d decide whether setters write through
   * the table or through the row. The field stays null until t_() binds it.
   */
  private dkr<MessageNotification> proxyState;
  private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;
  private static final List<String> FIELD_NAMES;
  static {
    // None of the eleven columns has its first or second flag set. The last flag is false only for
    // the four string columns address, placeName, oldCircleTitle and newCircleTitle, whose setters
    // accept null.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("MessageNotification", 11);
    builder.a("type", RealmFieldType.INTEGER, false, false, true);
    builder.a("latitude", RealmFieldType.DOUBLE, false, false, true);
    builder.a("longitude", RealmFieldType.DOUBLE, false, false, true);
    builder.a("address", RealmFieldType.STRING, false, false, false);
    builder.a("batteryLimitType", RealmFieldType.INTEGER, false, false, true);
    builder.a("batteryLevel", RealmFieldType.INTEGER, false, false, true);
    builder.a("speedOverType", RealmFieldType.INTEGER, false, false, true);
    builder.a("placeName", RealmFieldType.STRING, false, false, false);
    builder.a("radius", RealmFieldType.INTEGER, false, false, true);
    builder.a("oldCircleTitle", RealmFieldType.STRING, false, false, false);
    builder.a("newCircleTitle", RealmFieldType.STRING, false, false, false);
    EXPECTED_OBJECT_SCHEMA_INFO = builder.a();
    // Field names in schema order, held in a list that can't be modified.
    List<String> fieldNames = new ArrayList<>(11);
    fieldNames.add("type");
    fieldNames.add("latitude");
    fieldNames.add("longitude");
    fieldNames.add("address");
    fieldNames.add("batteryLimitType");
    fieldNames.add("batteryLevel");
    fieldNames.add("speedOverType");
    fieldNames.add("placeName");
    fieldNames.add("radius");
    fieldNames.add("oldCircleTitle");
    fieldNames.add("newCircleTitle");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  public MessageNotificationRealmProxy() {
    proxyState.a();
  }

  /**
   * Does nothing once proxyState exists, so the first binding sticks. Otherwise it copies column
   * info, realm, row and flags from the context in diq.f, which must already be set for this row.
   */
  @Override
  public final void t_() {
    if (proxyState != null) {
      return;
    }
    final diq.a context = (diq.a) diq.f.get();
    columnInfo = (MessageNotificationColumnInfo) context.c;
    proxyState = new dkr<>(this);
    proxyState.c = context.a;
    proxyState.b = context.b;
    proxyState.d = context.d;
    proxyState.e = context.e;
  }

  /**
   * Read as a long and narrowed to int, so a stored 4294967297 would come back as 1.
   */
  @SuppressWarnings("cast")
  @Override
  public final int getType() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.typeIndex);
  }

  /**
   * When proxyState.a is set, the value is written to the table at this row's index, but only if
   * proxyState.d is set; otherwise it is dropped. When proxyState.a is clear, the realm check runs
   * and the row's long column is set. Every setter in this class uses this split.
   */
  @Override
  public final void setType(int value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.typeIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.typeIndex, value);
  }

  /**
   * The cast on a double is a no-op. No bounds are applied to the coordinate here or in
   * setLatitude.
   */
  @SuppressWarnings("cast")
  @Override
  public final double getLatitude() {
    proxyState.c.d();
    return (double) proxyState.b.getDouble(columnInfo.latitudeIndex);
  }

  /**
   * A double is written on either path; its value is stored exactly as passed.
   */
  @Override
  public final void setLatitude(double value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.latitudeIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setDouble(columnInfo.latitudeIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final double getLongitude() {
    proxyState.c.d();
    return (double) proxyState.b.getDouble(columnInfo.longitudeIndex);
  }

  /**
   * Same two-path write as setLatitude, applied to the longitude column.
   */
  @Override
  public final void setLongitude(double value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.longitudeIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setDouble(columnInfo.longitudeIndex, value);
  }

  /**
   * Returns null when the address column was cleared.
   */
  @SuppressWarnings("cast")
  @Override
  public final String getAddress() {
    proxyState.c.d();
    return (java.lang.String) proxyState.b.getString(columnInfo.addressIndex);
  }

  /**
   * Null clears the column: through the two-argument a(column, row) on the table path, or setNull
   * on the normal path. Any other string is stored as given.
   */
  @Override
  public final void setAddress(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.addressIndex, row.getIndex());
      } else {
        row.getTable().a(columnInfo.addressIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    if (value == null) {
      proxyState.b.setNull(columnInfo.addressIndex);
      return;
    }
    proxyState.b.setString(columnInfo.addressIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final int getBatteryLimitType() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.batteryLimitTypeIndex);
  }

  /**
   * Stored as given, without checking against any set of known types.
   */
  @Override
  public final void setBatteryLimitType(int value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.batteryLimitTypeIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.batteryLimitTypeIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final int getBatteryLevel() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.batteryLevelIndex);
  }

  /**
   * No clamping is done, so any int, negative ones included, is kept.
   */
  @Override
  public final void setBatteryLevel(int value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.batteryLevelIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.batteryLevelIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final int getSpeedOverType() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.speedOverTypeIndex);
  }

  /**
   * Same int write as setType, applied to the speedOverType column.
   */
  @Override
  public final void setSpeedOverType(int value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.speedOverTypeIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.speedOverTypeIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final String getPlaceName() {
    proxyState.c.d();
    return (java.lang.String) proxyState.b.getString(columnInfo.placeNameIndex);
  }

  /**
   * Same null handling as setAddress, applied to the placeName column.
   */
  @Override
  public final void setPlaceName(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.placeNameIndex, row.getIndex());
      } else {
        row.getTable().a(columnInfo.placeNameIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    if (value == null) {
      proxyState.b.setNull(columnInfo.placeNameIndex);
      return;
    }
    proxyState.b.setString(columnInfo.placeNameIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final int getRadius() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.radiusIndex);
  }

  /**
   * The radius is stored unchanged; zero or negative values are not rejected.
   */
  @Override
  public final void setRadius(int value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.radiusIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.radiusIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final String getOldCircleTitle() {
    proxyState.c.d();
    return (java.lang.String) proxyState.b.getString(columnInfo.oldCircleTitleIndex);
  }

  /**
   * Null clears the old title column, using the same split as setAddress.
   */
  @Override
  public final void setOldCircleTitle(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.oldCircleTitleIndex, row.getIndex());
      } else {
        row.getTable().a(columnInfo.oldCircleTitleIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    if (value == null) {
      proxyState.b.setNull(columnInfo.oldCircleTitleIndex);
      return;
    }
    proxyState.b.setString(columnInfo.oldCircleTitleIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final String getNewCircleTitle() {
    proxyState.c.d();
    return (java.lang.String) proxyState.b.getString(columnInfo.newCircleTitleIndex);
  }

  /**
   * Null clears the new title column; any other string is stored as given.
   */
  @Override
  public final void setNewCircleTitle(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.newCircleTitleIndex, row.getIndex());
      } else {
        row.getTable().a(columnInfo.newCircleTitleIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    if (value == null) {
      proxyState.b.setNull(columnInfo.newCircleTitleIndex);
      return;
    }
    proxyState.b.setString(columnInfo.newCircleTitleIndex, value);
  }

  /**
   * Returns the schema instance built once in the static block.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_OBJECT_SCHEMA_INFO;
  }

  /**
   * Builds new column info on every call, repeating all eleven lookups.
   */
  public static MessageNotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MessageNotificationColumnInfo(schemaInfo);
  }

  /**
   * Matches the table name used by the schema builder and the column lookups.
   */
  public static String getSimpleClassName() {
    return "MessageNotification";
  }

  /**
   * Returns object unchanged when a realm at the same path already manages it. Throws
   * IllegalArgumentException when it belongs to a realm on another thread. Otherwise it returns
   * the copy already in cache for this source, or creates a new row. No row is looked up by value,
   * so the same unmanaged object passed twice with fresh caches yields two rows.
   */
  public static MessageNotification copyOrUpdate(dks realm, MessageNotification object, Map<dkx, dlx> cache) {
    if (object instanceof dlx) {
      dlx objectProxy = (dlx) object;
      if (objectProxy.q_().c != null) {
        diq otherRealm = ((dlx) object).q_().c;
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.e().equals(realm.e())) {
          return object;
        }
      }
    }
    diq.f.get();
    dlx cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MessageNotification) cachedRealmObject;
    } else {
      // Looked up once more just before a row is created.
      cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        return (MessageNotification) cachedRealmObject;
      }
      // The new row is cached before its fields are filled, so a later lookup of the same source
      // in this operation resolves to it.
      MessageNotification realmObject = realm.a(MessageNotification.class, Collections.<String>emptyList());
      cache.put(object, (dlx) realmObject);
      MessageNotificationInterface realmObjectSource = (MessageNotificationInterface) object;
      MessageNotificationInterface realmObjectCopy = (MessageNotificationInterface) realmObject;
  
      // All eleven values are copied. For example, a source with type 2, latitude 48.1 and a null
      // address gives a row holding 2 and 48.1, with its address column cleared.
      realmObjectCopy.setType(realmObjectSource.getType());
      realmObjectCopy.setLatitude(realmObjectSource.getLatitude());
      realmObjectCopy.setLongitude(realmObjectSource.getLongitude());
      realmObjectCopy.setAddress(realmObjectSource.getAddress());
      realmObjectCopy.setBatteryLimitType(realmObjectSource.getBatteryLimitType());
      realmObjectCopy.setBatteryLevel(realmObjectSource.getBatteryLevel());
      realmObjectCopy.setSpeedOverType(realmObjectSource.getSpeedOverType());
      realmObjectCopy.setPlaceName(realmObjectSource.getPlaceName());
      realmObjectCopy.setRadius(realmObjectSource.getRadius());
      realmObjectCopy.setOldCircleTitle(realmObjectSource.getOldCircleTitle());
      realmObjectCopy.setNewCircleTitle(realmObjectSource.getNewCircleTitle());
      return realmObject;
    }
  }

  /**
   * Copies a managed notification into a new plain MessageNotification, tracking depth in cache. A
   * currentDepth above maxDepth, or a null object, gives null. A new source is stored at
   * currentDepth. A cached source reached again at the same or a greater depth returns the earlier
   * copy unchanged; one reached at a smaller depth is refilled and its stored depth lowered. For
   * example, seen first at depth 2 and then at 1, the copy is refilled and stored at 1; seen later
   * at 3, it is returned as is.
   */
  public static MessageNotification createDetachedCopy(MessageNotification realmObject, int currentDepth, int maxDepth, Map<dkx, dlx.a<dkx>> cache) {
    if (currentDepth > maxDepth || realmObject == null) { return null; }
    dlx.a<dkx> cachedObject = cache.get(realmObject);
    MessageNotification standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new MessageNotification();
      cache.put(realmObject, new dlx.a<dkx>(currentDepth, standaloneObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (MessageNotification)cachedObject.b;
      } else {
        standaloneObject = (MessageNotification)cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    MessageNotificationInterface standaloneObjectTarget = (MessageNotificationInterface) standaloneObject;
    MessageNotificationInterface realmObjectSource = (MessageNotificationInterface) realmObject;
    standaloneObjectTarget.setType(realmObjectSource.getType());
    standaloneObjectTarget.setLatitude(realmObjectSource.getLatitude());
    standaloneObjectTarget.setLongitude(realmObjectSource.getLongitude());
    standaloneObjectTarget.setAddress(realmObjectSource.getAddress());
    standaloneObjectTarget.setBatteryLimitType(realmObjectSource.getBatteryLimitType());
    standaloneObjectTarget.setBatteryLevel(realmObjectSource.getBatteryLevel());
    standaloneObjectTarget.setSpeedOverType(realmObjectSource.getSpeedOverType());
    standaloneObjectTarget.setPlaceName(realmObjectSource.getPlaceName());
    standaloneObjectTarget.setRadius(realmObjectSource.getRadius());
    standaloneObjectTarget.setOldCircleTitle(realmObjectSource.getOldCircleTitle());
    standaloneObjectTarget.setNewCircleTitle(realmObjectSource.getNewCircleTitle());
    return standaloneObject;
  }

  /**
   * Gives copyOrUpdate access to this object's realm, so it can tell whether the object is already
   * managed.
   */
  @Override
  public final dkr<?> q_() {
    return proxyState;
  }

  /**
   * Hashes the row's location only: realm path, table name and row index, mixed with 17 and 31.
   * The long index is folded by xoring its halves, so row 4294967296 contributes (int) 4294967297,
   * which is 1.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.c.e();
    String tableName = proxyState.b.getTable().c();
    long rowIndex = proxyState.b.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * True only for another MessageNotificationRealmProxy on the same realm path, table name and row
   * index. Notification values are never compared, and null names match only null.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MessageNotificationRealmProxy aMessageNotification = (MessageNotificationRealmProxy)o;

    String path = proxyState.c.e();
    String otherPath = aMessageNotification.proxyState.c.e();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b.getTable().c();
    String otherTableName = aMessageNotification.proxyState.b.getTable().c();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b.getIndex() != aMessageNotification.proxyState.b.getIndex()) return false;

    return true;
  }

}
