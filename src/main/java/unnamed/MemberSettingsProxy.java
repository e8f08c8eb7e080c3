/*
 * Binds CircleMemberSettings objects to rows of the "MemberSettings" table. Each column is read
 * and written through the row held in proxyState.b, at indices that MemberSettingsColumnInfo looks
 * up by column name from the live schema. proxyState is filled by t_() from the thread-local
 * context in diq.f, so that context has to be set when a proxy is bound, as copyOrUpdate does
 * around creating one. copyOrUpdate brings an object into a realm and, when asked to update,
 * reuses the row with the same id. createDetachedCopy copies a row's values out into a plain
 * CircleMemberSettings.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MemberSettingsProxy extends CircleMemberSettings
    implements MemberSettingsInterface, dlx {

  /**
   * Column indices are found by name rather than fixed. The accessors follow whatever positions
   * the schema reports for these seven names.
   */
  public static final class MemberSettingsColumnInfo extends dlp {
    long idIndex;
    long circleIdIndex;
    long userIdIndex;
    long batteryAlertIndex;
    long speedLimitIndex;
    long avatarIndex;
    long nameIndex;

    /**
     * super(7) matches the seven columns looked up below. The "MemberSettings" object schema is
     * fetched once, then each index is resolved from it by name.
     */
    MemberSettingsColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MemberSettings");
      this.idIndex = a("id", objectSchemaInfo);
      this.circleIdIndex = a("circleId", objectSchemaInfo);
      this.userIdIndex = a("userId", objectSchemaInfo);
      this.batteryAlertIndex = a("batteryAlert", objectSchemaInfo);
      this.speedLimitIndex = a("speedLimit", objectSchemaInfo);
      this.avatarIndex = a("avatar", objectSchemaInfo);
      this.nameIndex = a("name", objectSchemaInfo);
    }

    /**
     * Copies all seven indices from one column info into another. Both arguments must really be
     * MemberSettingsColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    protected final void a(dlp rawSrc, dlp rawDst) {
      final MemberSettingsColumnInfo src = (MemberSettingsColumnInfo) rawSrc;
      final MemberSettingsColumnInfo dst = (MemberSettingsColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.circleIdIndex = src.circleIdIndex;
      dst.userIdIndex = src.userIdIndex;
      dst.batteryAlertIndex = src.batteryAlertIndex;
      dst.speedLimitIndex = src.speedLimitIndex;
      dst.avatarIndex = src.avatarIndex;
      dst.nameIndex = src.nameIndex;
    }
  }

  /**
   * Indices for the realm this proxy is bound to. t_() assigns it in the same step as proxyState.
   */
  private MemberSettingsColumnInfo columnInfo;
  /**
   * In proxyState, b is the row, c is the owning realm, and the flags a and d choose how the
   * setters behave. The field stays null until t_() runs.
   */
  private dkr<CircleMemberSettings> proxyState;
  private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;
  private static final List<String> FIELD_NAMES;
  static {
    // Expected schema of seven columns. "id" is the only one with the first flag set, which
    // matches its role as the key in setId and copyOrUpdate. The last flag is false only for the
    // three string columns id, avatar and name. Those are the values that the setters and the id
    // lookup treat as possibly null.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("MemberSettings", 7);
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("circleId", RealmFieldType.INTEGER, false, true, true);
    builder.a("userId", RealmFieldType.INTEGER, false, false, true);
    builder.a("batteryAlert", RealmFieldType.INTEGER, false, false, true);
    builder.a("speedLimit", RealmFieldType.INTEGER, false, false, true);
    builder.a("avatar", RealmFieldType.STRING, false, false, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    EXPECTED_OBJECT_SCHEMA_INFO = builder.a();
    // The same seven names in schema order, wrapped so the list can't be modified.
    List<String> fieldNames = new ArrayList<>(7);
    fieldNames.add("id");
    fieldNames.add("circleId");
    fieldNames.add("userId");
    fieldNames.add("batteryAlert");
    fieldNames.add("speedLimit");
    fieldNames.add("avatar");
    fieldNames.add("name");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  public MemberSettingsProxy() {
    proxyState.a();
  }

  /**
   * Takes column info from context.c, the realm from context.a, the row from context.b, and flags
   * from context.d and context.e. It returns at once if proxyState already exists, so a second
   * call keeps the first binding. The context in diq.f must be set beforehand, as copyOrUpdate
   * does with threadState.a(...).
   */
  @Override
  public final void t_() {
    if (proxyState != null) {
      return;
    }
    final diq.a context = (diq.a) diq.f.get();
    columnInfo = (MemberSettingsColumnInfo) context.c;
    proxyState = new dkr<>(this);
    proxyState.c = context.a;
    proxyState.b = context.b;
    proxyState.d = context.d;
    proxyState.e = context.e;
  }

  /**
   * proxyState.c.d() checks the owning realm before the read. The id can be null, which toString
   * and copyOrUpdate both test for.
   */
  @SuppressWarnings("cast")
  @Override
  public final String getId() {
    proxyState.c.d();
    return (java.lang.String) proxyState.b.getString(columnInfo.idIndex);
  }

  /**
   * Never writes the id. When proxyState.a is set, the call is ignored. Otherwise it runs the
   * realm check and then always throws RealmException, so an id can only be given when the row is
   * created, as copyOrUpdate does through realm.a(..., id, ...).
   */
  @SuppressWarnings("cast")
  @Override
  public final void setId(String value) {
    if (proxyState.a) {
      // Primary Key
      return;
    }
    proxyState.c.d();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * The column is read as a long and narrowed to int, so a stored value outside int range wraps:
   * 4294967297 becomes 1.
   */
  @SuppressWarnings("cast")
  @Override
  public final int getCircleId() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.circleIdIndex);
  }

  /**
   * There are two write paths. When proxyState.a is set, the value goes straight to the table at
   * this row's index, but only if proxyState.d is also set; otherwise it is dropped. When
   * proxyState.a is clear, the realm is checked and the row's long column is set. The other
   * setters below follow this pattern.
   */
  @Override
  public final void setCircleId(int value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.circleIdIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.circleIdIndex, value);
  }

  /**
   * The same long-to-int narrowing as getCircleId, applied to the userId column.
   */
  @SuppressWarnings("cast")
  @Override
  public final int getUserId() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.userIdIndex);
  }

  /**
   * An int widens to long without loss, so any int written here reads back unchanged through
   * getUserId.
   */
  @Override
  public final void setUserId(int value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.userIdIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.userIdIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final int getBatteryAlert() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.batteryAlertIndex);
  }

  /**
   * The value is stored as given, with no range check, so negative or large alerts are kept
   * unchanged.
   */
  @Override
  public final void setBatteryAlert(int value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.batteryAlertIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.batteryAlertIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final int getSpeedLimit() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.speedLimitIndex);
  }

  /**
   * Writes only the speedLimit column. The field copies in copyOrUpdate and createDetachedCopy
   * touch separate columns, so their order doesn't change the result.
   */
  @Override
  public final void setSpeedLimit(int value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      row.getTable().a(columnInfo.speedLimitIndex, row.getIndex(), value);
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.speedLimitIndex, value);
  }

  /**
   * Returns null when the column holds null; toString prints that as "null".
   */
  @SuppressWarnings("cast")
  @Override
  public final String getAvatar() {
    proxyState.c.d();
    return (java.lang.String) proxyState.b.getString(columnInfo.avatarIndex);
  }

  /**
   * Null clears the column instead of storing a string. On the table path that happens through the
   * two-argument a(column, row), and on the normal path through setNull.
   */
  @Override
  public final void setAvatar(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.avatarIndex, row.getIndex());
      } else {
        row.getTable().a(columnInfo.avatarIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    if (value == null) {
      proxyState.b.setNull(columnInfo.avatarIndex);
      return;
    }
    proxyState.b.setString(columnInfo.avatarIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public final String getName() {
    proxyState.c.d();
    return (java.lang.String) proxyState.b.getString(columnInfo.nameIndex);
  }

  /**
   * Null handling is the same as in setAvatar, applied to the name column.
   */
  @Override
  public final void setName(String value) {
    if (proxyState.a) {
      if (!proxyState.d) {
        return;
      }
      final dlz row = proxyState.b;
      if (value == null) {
        row.getTable().a(columnInfo.nameIndex, row.getIndex());
      } else {
        row.getTable().a(columnInfo.nameIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    if (value == null) {
      proxyState.b.setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.b.setString(columnInfo.nameIndex, value);
  }

  /**
   * Returns the one schema instance built in the static block.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_OBJECT_SCHEMA_INFO;
  }

  /**
   * Each call builds a new column info and repeats every name lookup.
   */
  public static MemberSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MemberSettingsColumnInfo(schemaInfo);
  }

  /**
   * The same table name that the schema builder and the column lookups use.
   */
  public static String getSimpleClassName() {
    return "MemberSettings";
  }

  /**
   * Returns a managed object in realm for object, copying only when needed. A proxy managed by a
   * realm on another thread (a different c) is refused with IllegalArgumentException. One from a
   * realm with the same path (e()) is returned unchanged. cache is keyed by source object, so a
   * source already handled in this operation maps to the same managed object. With update true, an
   * existing row with the same id is overwritten. If no such row exists, or update is false, a new
   * row is created.
   */
  public static CircleMemberSettings copyOrUpdate(dks realm, CircleMemberSettings object, boolean update, Map<dkx, dlx> cache) {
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
    // Kept so the update path can set and then clear the thread-local context around creating the
    // proxy.
    final diq.a threadState = (diq.a) diq.f.get();
    dlx cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CircleMemberSettings) cachedRealmObject;
    }

    CircleMemberSettings realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      // Look for an existing row with the same primary key
      Table table = realm.c(CircleMemberSettings.class);
      // The id column index comes from the realm's column info, because no proxy exists yet to
      // supply one.
      long pkColumnIndex = ((MemberSettingsColumnInfo) realm.g.c(CircleMemberSettings.class)).idIndex;
      MemberSettingsInterface object_1 = (MemberSettingsInterface) object;
      String pkValue = object_1.getId();
      // A null id is looked up with table.i and a non-null id with table.a. A result of -1 means
      // no row has that id: with update true and no row for id "m1", control falls through to the
      // create path.
      long rowIndex = pkValue == null ? table.i(pkColumnIndex) : table.a(pkColumnIndex, pkValue);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // Puts the found row and its column info into the thread-local context so the proxy
          // built next can bind to it. The finally clears the context even if construction fails,
          // so it isn't left set for later code on this thread.
          threadState.a(realm, table.e(rowIndex), realm.g.c(CircleMemberSettings.class), false, Collections.<String> emptyList());
          realmObject = new MemberSettingsProxy();
          // Cached before any field is written, so this source maps to the matched row for the
          // rest of the operation.
          cache.put(object, (dlx) realmObject);
        } finally {
          threadState.a();
        }
      }
    }
    if (canUpdate) {
      // Overwrite the existing row with the given values
      MemberSettingsInterface realmObjectTarget = (MemberSettingsInterface) realmObject;
      MemberSettingsInterface realmObjectSource = (MemberSettingsInterface) object;
      // id is skipped because the row was matched on it. For example, a source with id "m1" and
      // circleId 3 matched at row 5 leaves row 5 with circleId 3 and the source's other five
      // values.
      realmObjectTarget.setCircleId(realmObjectSource.getCircleId());
      realmObjectTarget.setUserId(realmObjectSource.getUserId());
      realmObjectTarget.setBatteryAlert(realmObjectSource.getBatteryAlert());
      realmObjectTarget.setSpeedLimit(realmObjectSource.getSpeedLimit());
      realmObjectTarget.setAvatar(realmObjectSource.getAvatar());
      realmObjectTarget.setName(realmObjectSource.getName());
      return realmObject;
    }

    // The cache is checked once more before a new row is made.
    cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CircleMemberSettings) cachedRealmObject;
    } else {
      // The id is passed when the row is created, since setId refuses to change it afterwards. The
      // new object is cached before its remaining six fields are filled.
      CircleMemberSettings newRealmObject = realm.a(CircleMemberSettings.class, ((MemberSettingsInterface) object).getId(), Collections.<String>emptyList());
      cache.put(object, (dlx) newRealmObject);
      MemberSettingsInterface realmObjectSource = (MemberSettingsInterface) object;
      MemberSettingsInterface realmObjectCopy = (MemberSettingsInterface) newRealmObject;
  
      realmObjectCopy.setCircleId(realmObjectSource.getCircleId());
      realmObjectCopy.setUserId(realmObjectSource.getUserId());
      realmObjectCopy.setBatteryAlert(realmObjectSource.getBatteryAlert());
      realmObjectCopy.setSpeedLimit(realmObjectSource.getSpeedLimit());
      realmObjectCopy.setAvatar(realmObjectSource.getAvatar());
      realmObjectCopy.setName(realmObjectSource.getName());
      return newRealmObject;
    }
  }

  /**
   * Copies all seven values, id included, into a CircleMemberSettings built with its plain
   * constructor. A negative maxDepth or a null object gives null. cache maps each source to its
   * copy plus a depth, and this method always stores depth 0. A source already cached at 0 or
   * below returns the earlier copy without copying again; an entry with a positive depth is
   * refilled and reset to 0.
   */
  public static CircleMemberSettings createDetachedCopy(CircleMemberSettings realmObject, int maxDepth, Map<dkx, dlx.a<dkx>> cache) {
    if (maxDepth < 0 || realmObject == null) { return null; }
    dlx.a<dkx> cachedObject = cache.get(realmObject);
    CircleMemberSettings standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new CircleMemberSettings();
      cache.put(realmObject, new dlx.a<dkx>(0, standaloneObject));
    } else {
      if (cachedObject.a <= 0) {
        return (CircleMemberSettings)cachedObject.b;
      } else {
        standaloneObject = (CircleMemberSettings)cachedObject.b;
        cachedObject.a = 0;
      }
    }
    MemberSettingsInterface standaloneObjectTarget = (MemberSettingsInterface) standaloneObject;
    MemberSettingsInterface realmObjectSource = (MemberSettingsInterface) realmObject;
    standaloneObjectTarget.setId(realmObjectSource.getId());
    standaloneObjectTarget.setCircleId(realmObjectSource.getCircleId());
    standaloneObjectTarget.setUserId(realmObjectSource.getUserId());
    standaloneObjectTarget.setBatteryAlert(realmObjectSource.getBatteryAlert());
    standaloneObjectTarget.setSpeedLimit(realmObjectSource.getSpeedLimit());
    standaloneObjectTarget.setAvatar(realmObjectSource.getAvatar());
    standaloneObjectTarget.setName(realmObjectSource.getName());
    return standaloneObject;
  }

  /**
   * dkz.a(this) false gives "Invalid object". Otherwise every column is listed, with null strings
   * printed as "null". Example: MemberSettings =
   * proxy[{id:m1},{circleId:3},{userId:7},{batteryAlert:20},{speedLimit:80},{avatar:null},{name:null}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    if (!dkz.a(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MemberSettings = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{circleId:");
    stringBuilder.append(getCircleId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(getUserId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{batteryAlert:");
    stringBuilder.append(getBatteryAlert());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{speedLimit:");
    stringBuilder.append(getSpeedLimit());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatar:");
    stringBuilder.append(getAvatar() != null ? getAvatar() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * copyOrUpdate reads the realm c from this state to decide whether an object already belongs to
   * the target realm.
   */
  @Override
  public final dkr<?> q_() {
    return proxyState;
  }

  /**
   * Hashes where the row lives, not its values: realm path, table name and row index, combined
   * with the 17/31 scheme. The long index is folded by xoring its two halves. With both names null
   * and row 5, the result is 17*31*31*31 + 5 = 506452. Changing a column value never changes the
   * hash, which keeps it consistent with equals.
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
   * True only for two MemberSettingsProxy instances with the same realm path, the same table name
   * and the same row index; column values are never compared. A null path or table name matches
   * only another null.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MemberSettingsProxy aCircleMemberSettings = (MemberSettingsProxy)o;

    String path = proxyState.c.e();
    String otherPath = aCircleMemberSettings.proxyState.c.e();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b.getTable().c();
    String otherTableName = aCircleMemberSettings.proxyState.b.getTable().c();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b.getIndex() != aCircleMemberSettings.proxyState.b.getIndex()) return false;

    return true;
  }

}
