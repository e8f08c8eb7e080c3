/*
 * Maps a stored "LocalMemberSettings" row onto the MemberAlertSettings model. id is a string
 * primary key, circleId, userId, batteryAlert and speedLimit sit in required integer columns, and
 * avatar and name are nullable strings. LocalMemberSettingsColumnInfo resolves the seven column
 * indices once, and each accessor checks realm validity before reading or writing the bound row by
 * index. copyOrUpdate brings an outside object into a realm. It reuses the row whose id matches
 * when update is requested and otherwise creates one through copy; update and copy then transfer
 * every non-key field. createDetachedCopy fills a plain MemberAlertSettings from a bound one, and
 * equals and hashCode identify a proxy by realm path, table and row index.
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

public final class LocalMemberSettingsRealmProxy extends MemberAlertSettings
        implements LocalMemberSettingsRealmInterface, RealmObjectProxy {

    /**
     * Column indices for the seven properties, resolved by name against the "LocalMemberSettings"
     * schema so accessors address columns by number.
     */
    public static final class LocalMemberSettingsColumnInfo extends ColumnInfo {
        long idIndex;
        long circleIdIndex;
        long userIdIndex;
        long batteryAlertIndex;
        long speedLimitIndex;
        long avatarIndex;
        long nameIndex;

        LocalMemberSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 7 equals the number of addColumnDetails calls that follow.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalMemberSettings");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.circleIdIndex = addColumnDetails("circleId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", objectSchemaInfo);
            this.batteryAlertIndex = addColumnDetails("batteryAlert", objectSchemaInfo);
            this.speedLimitIndex = addColumnDetails("speedLimit", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
        }

        /**
         * Copies all seven indices from src to dst; leaving one out would keep dst pointing at an
         * old column for that field. Both arguments must be this subtype or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalMemberSettingsColumnInfo src = (LocalMemberSettingsColumnInfo) rawSrc;
            final LocalMemberSettingsColumnInfo dst = (LocalMemberSettingsColumnInfo) rawDst;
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
     * Created once when the class loads and shared by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> fieldNames;

    static {
        List<String> fieldNamesList = new ArrayList<String>(7);
        fieldNamesList.add("id");
        fieldNamesList.add("circleId");
        fieldNamesList.add("userId");
        fieldNamesList.add("batteryAlert");
        fieldNamesList.add("speedLimit");
        fieldNamesList.add("avatar");
        fieldNamesList.add("name");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalMemberSettings", 7);
        // id is the indexed string primary key and is not required, so null is an allowed key;
        // copyOrUpdate looks it up through a separate branch.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // circleId is an indexed required integer, while userId, batteryAlert and speedLimit are
        // required integers without an index, so none of the four stores null.
        builder.addPersistedProperty("circleId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("batteryAlert", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("speedLimit", RealmFieldType.INTEGER, false, false, true);
        // avatar and name are nullable strings, matching the setNull branches in their setters.
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static LocalMemberSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalMemberSettingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalMemberSettings";
    }

    /**
     * Assigned only by injectRealmContext; each accessor dereferences them, so that method must
     * run before any getter, setter, toString, equals or hashCode.
     */
    private LocalMemberSettingsColumnInfo columnInfo;
    private ProxyState<MemberAlertSettings> proxyState;

    public LocalMemberSettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void injectRealmContext() {
        // Later calls return early, keeping the first binding.
        if (this.proxyState != null) {
            return;
        }

        // Takes the realm, row, column info and default-value flag from the context that
        // copyOrUpdate fills immediately before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.contexts.get();
        this.columnInfo = (LocalMemberSettingsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<MemberAlertSettings>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        // Validity is checked on each read before the row is touched.
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public final void setId(String value) {
        // After construction any call throws, even one whose value equals the current id. During
        // construction it returns without writing, since copy passes the key to
        // createObjectInternal when the row is made.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final int getCircleId() {
        this.proxyState.realm.checkIfValid();
        // The stored long is narrowed to int, keeping only its low 32 bits: a stored 4294967297
        // (2^32 + 1) reads back as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.circleIdIndex);
    }

    @Override
    public final void setCircleId(int value) {
        // While under construction, the value reaches the table only if acceptDefaultValue is set,
        // and the method then returns without the validity check.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                row.getTable().a(this.columnInfo.circleIdIndex, row.getIndex(), value);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        // The int widens to long for setLong, so every int value is stored exactly.
        this.proxyState.row.setLong(this.columnInfo.circleIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getUserId() {
        this.proxyState.realm.checkIfValid();
        // Same narrowing as getCircleId: only the low 32 bits of the stored long survive.
        return (int) this.proxyState.row.getLong(this.columnInfo.userIdIndex);
    }

    @Override
    public final void setUserId(int value) {
        // Follows setCircleId's pattern; no null branch is needed because the value is a primitive
        // and the column is required.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                row.getTable().a(this.columnInfo.userIdIndex, row.getIndex(), value);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        // Outside construction, the value goes straight to the row once checkIfValid passes.
        this.proxyState.row.setLong(this.columnInfo.userIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getBatteryAlert() {
        this.proxyState.realm.checkIfValid();
        // Narrowed to int like the other integer getters.
        return (int) this.proxyState.row.getLong(this.columnInfo.batteryAlertIndex);
    }

    @Override
    public final void setBatteryAlert(int value) {
        // Construction-time writes are gated by acceptDefaultValue, exactly as in the other
        // integer setters.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                row.getTable().a(this.columnInfo.batteryAlertIndex, row.getIndex(), value);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.batteryAlertIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getSpeedLimit() {
        this.proxyState.realm.checkIfValid();
        // A negative stored value that fits in int survives the cast unchanged: -5 reads back as
        // -5.
        return (int) this.proxyState.row.getLong(this.columnInfo.speedLimitIndex);
    }

    @Override
    public final void setSpeedLimit(int value) {
        // The gate and early return match the other three integer setters, so a change to one
        // pattern applies to all four.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                row.getTable().a(this.columnInfo.speedLimitIndex, row.getIndex(), value);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.speedLimitIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getAvatar() {
        this.proxyState.realm.checkIfValid();
        // May return null, as the avatar column is nullable.
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.avatarIndex);
    }

    @Override
    public final void setAvatar(String value) {
        // String setters need a null branch both during construction and afterwards, unlike the
        // int setters.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                // During construction a null value uses the two-argument table call and a string
                // the three-argument one, both with the column and row index.
                if (value == null) {
                    row.getTable().a(this.columnInfo.avatarIndex, row.getIndex());
                } else {
                    row.getTable().a(this.columnInfo.avatarIndex, row.getIndex(), value);
                }
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        // After construction null maps to setNull and anything else to setString.
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.avatarIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.avatarIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getName() {
        this.proxyState.realm.checkIfValid();
        // May return null; toString then prints the text null.
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {
        // Same shape as setAvatar, applied to the name column.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().a(this.columnInfo.nameIndex, row.getIndex());
                } else {
                    row.getTable().a(this.columnInfo.nameIndex, row.getIndex(), value);
                }
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.nameIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.nameIndex, value);
        }
    }

    /**
     * An object bound to a realm on another thread is rejected with IllegalArgumentException.
     * Otherwise this returns object itself if a realm at this path holds it, or a cached earlier
     * result. With update true and an existing row for its id, that row is overwritten; otherwise
     * copy creates a new one.
     */
    public static MemberAlertSettings copyOrUpdate(Realm realm, MemberAlertSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean flag;
        // Compared by thread before the path check, so a managed object owned by a realm on
        // another thread throws even when the path is the same.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.threadId != realm.threadId) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // The context is fetched here but filled only when a matching row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.contexts.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MemberAlertSettings) cachedRealmObject;
        } else {
            MemberAlertSettings realmObject = null;
            boolean canUpdate = update;
            // Example: update is true and id is "m7". If a row keyed "m7" exists, it is bound and
            // overwritten field by field; if not, rowIndex stays Table.NO_MATCH and copy inserts a
            // new row keyed "m7".
            if (canUpdate) {
                Table table = realm.getTable(MemberAlertSettings.class);
                final long pkColumnIndex = ((LocalMemberSettingsColumnInfo) realm.schema.getColumnInfo(MemberAlertSettings.class)).idIndex;
                String value = ((LocalMemberSettingsRealmInterface) object).getId();
                long rowIndex = Table.NO_MATCH;
                // Null and non-null ids take different table calls; either result is compared
                // against Table.NO_MATCH.
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Filled before construction so the new proxy's injectRealmContext sees
                        // this row, with acceptDefaultValue false and an empty excluded-field
                        // list.
                        objectContext.set(realm, table.e(rowIndex), realm.schema.getColumnInfo(MemberAlertSettings.class), false, Collections.<String> emptyList());
                        LocalMemberSettingsRealmProxy obj = new LocalMemberSettingsRealmProxy();
                        realmObject = obj;
                        cache.put(object, (RealmObjectProxy) obj);
                    } finally {
                        // Reset in finally so the next construction does not inherit this row,
                        // even if this one throws.
                        objectContext.clear();
                    }
                }
            }
            // When update is chosen, realmObject is the proxy bound above. Otherwise copy runs,
            // which also serves update requests whose id had no match.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * A cache hit returns the earlier result. Otherwise createObjectInternal makes the row keyed
     * by newObject's id, the result is cached, and the six non-key fields are copied over.
     */
    private static MemberAlertSettings copy(Realm realm, MemberAlertSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MemberAlertSettings) cachedRealmObject;
        } else {
            RealmModel realmObject = realm.createObjectInternal(MemberAlertSettings.class, ((LocalMemberSettingsRealmInterface) newObject).getId(), Collections.<String>emptyList());
            // Caching before the field copies maps newObject to this row while the setters run.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            LocalMemberSettingsRealmInterface realmObjectSource = (LocalMemberSettingsRealmInterface) newObject;
            LocalMemberSettingsRealmInterface realmObjectCopy = (LocalMemberSettingsRealmInterface) realmObject;
            // id is absent from this list because it was already passed to createObjectInternal.
            realmObjectCopy.setCircleId(realmObjectSource.getCircleId());
            realmObjectCopy.setUserId(realmObjectSource.getUserId());
            realmObjectCopy.setBatteryAlert(realmObjectSource.getBatteryAlert());
            realmObjectCopy.setSpeedLimit(realmObjectSource.getSpeedLimit());
            realmObjectCopy.setAvatar(realmObjectSource.getAvatar());
            realmObjectCopy.setName(realmObjectSource.getName());
            return (MemberAlertSettings) realmObject;
        }
    }

    /**
     * Overwrites the six non-key fields of the existing row with newObject's values; a null avatar
     * or name in newObject clears that column through setNull.
     */
    private static MemberAlertSettings update(Realm realm, MemberAlertSettings realmObject, MemberAlertSettings newObject, Map<RealmModel, RealmObjectProxy> cache) {
        LocalMemberSettingsRealmInterface realmObjectCopy = (LocalMemberSettingsRealmInterface) realmObject;
        LocalMemberSettingsRealmInterface realmObjectSource = (LocalMemberSettingsRealmInterface) newObject;
        realmObjectCopy.setCircleId(realmObjectSource.getCircleId());
        realmObjectCopy.setUserId(realmObjectSource.getUserId());
        realmObjectCopy.setBatteryAlert(realmObjectSource.getBatteryAlert());
        realmObjectCopy.setSpeedLimit(realmObjectSource.getSpeedLimit());
        realmObjectCopy.setAvatar(realmObjectSource.getAvatar());
        realmObjectCopy.setName(realmObjectSource.getName());
        return realmObject;
    }


    /**
     * Returns null for negative maxDepth or null input. A cache entry with minDepth 0 or less is
     * returned untouched. One with a higher minDepth has its copy refilled and minDepth set to 0.
     * A miss creates a plain MemberAlertSettings, caches it at depth 0 and fills it.
     */
    public static MemberAlertSettings createDetachedCopy(MemberAlertSettings realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        MemberAlertSettings unmanagedObject;
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new MemberAlertSettings();
            // Cached before the fields are filled, so the entry exists as soon as the copy object
            // does.
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else if (cachedObject.minDepth <= 0) {
            return (MemberAlertSettings) cachedObject.object;
        } else {
            MemberAlertSettings unmanagedObject2 = (MemberAlertSettings) cachedObject.object;
            cachedObject.minDepth = 0;
            unmanagedObject = unmanagedObject2;
        }
        LocalMemberSettingsRealmInterface unmanagedCopy = (LocalMemberSettingsRealmInterface) unmanagedObject;
        LocalMemberSettingsRealmInterface realmSource = (LocalMemberSettingsRealmInterface) realmObject;
        // setId here is MemberAlertSettings's own method on a plain object, not the proxy's
        // guarded one, so the id can be set.
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setCircleId(realmSource.getCircleId());
        unmanagedCopy.setUserId(realmSource.getUserId());
        unmanagedCopy.setBatteryAlert(realmSource.getBatteryAlert());
        unmanagedCopy.setSpeedLimit(realmSource.getSpeedLimit());
        unmanagedCopy.setAvatar(realmSource.getAvatar());
        unmanagedCopy.setName(realmSource.getName());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Invalid objects short-circuit before any getter runs, since each getter checks validity.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // Example: id "m7", circleId 2, userId 10, batteryAlert 15, speedLimit 80, null avatar and
        // name "n1" give LocalMemberSettings =
        // proxy[{id:m7},{circleId:2},{userId:10},{batteryAlert:15},{speedLimit:80},{avatar:null},{name:n1}].
        StringBuilder stringBuilder = new StringBuilder("LocalMemberSettings = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{circleId:");
        // Int values are appended directly; only the string fields need the null check.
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

    @Override
    public final ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the string the table's c() returns, and the row index. These are
     * the same three values equals compares, so equal proxies share a hash, and a null path or
     * table string adds 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().c();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to int by XORing its upper 32 bits into the lower: row
        // 0x200000001 becomes 0x200000003, and the cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Two proxies are equal when they view the same row: same class, realm path, table string
        // and row index. Field values are not compared.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (this.getClass() != other.getClass()) {
            return false;
        }
        LocalMemberSettingsRealmProxy aLocalMemberSettings = (LocalMemberSettingsRealmProxy) other;

        String path = proxyState.realm.getPath();
        String otherPath = aLocalMemberSettings.proxyState.realm.getPath();
        // Null-safe comparison: both paths null counts as a match, and one null as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.row.getTable().c();
        String otherTableName = aLocalMemberSettings.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The row index decides last, once path and table already match.
        if (proxyState.row.getIndex() != aLocalMemberSettings.proxyState.row.getIndex()) {
            return false;
        }
        return true;
    }


}
