/*
 * Maps a stored "LastChatText" row in a Realm database onto the AuthCredentials model: roomId is a
 * string primary key and text is a nullable string. LastChatTextColumnInfo looks up the column
 * indices once. Each getter and setter first checks that the realm is valid, then reads or writes
 * the bound row by index. copyOrUpdate brings an outside object into a realm. It rejects objects
 * owned by another thread's realm, reuses the row whose roomId matches when update is requested,
 * and otherwise creates a row through copy. createDetachedCopy fills a plain AuthCredentials from
 * a bound one, and equals and hashCode identify a proxy by realm path, table and row index.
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

public final class LastChatTextRealmProxy extends AuthCredentials
        implements LastChatTextRealmInterface, RealmObjectProxy {

    /**
     * Holds the column index of each field, looked up by name in the "LastChatText" object schema,
     * so accessors address columns by number on every read and write.
     */
    public static final class LastChatTextColumnInfo extends ColumnInfo {
        long roomIdIndex;
        long textIndex;

        LastChatTextColumnInfo(OsSchemaInfo localSchemaInfo) {
            // The capacity 2 matches the two addColumnDetails calls below; a new field needs a
            // matching change here, in the schema builder and in the field list.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = localSchemaInfo.getObjectSchemaInfo("LastChatText");
            this.roomIdIndex = addColumnDetails("roomId", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", objectSchemaInfo);
        }

        /**
         * Overwrites dst's indices with src's so an existing info object takes over another's
         * resolved columns; both arguments must be LastChatTextColumnInfo or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LastChatTextColumnInfo src = (LastChatTextColumnInfo) rawSrc;
            final LastChatTextColumnInfo dst = (LastChatTextColumnInfo) rawDst;
            dst.roomIdIndex = src.roomIdIndex;
            dst.textIndex = src.textIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> fieldNames;

    static {
        List<String> fieldNamesList = new ArrayList<String>(2);
        fieldNamesList.add("roomId");
        fieldNamesList.add("text");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for two properties, one per addPersistedProperty call.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LastChatText", 2);
        // roomId is declared as an indexed string primary key that is not required, so null is a
        // storable key; copyOrUpdate has a separate lookup branch for it.
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, true, true, false);
        // text is a plain nullable string with no key or index, which the setNull branch in
        // setText relies on.
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static LastChatTextColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LastChatTextColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LastChatText";
    }

    /**
     * Both fields stay null until injectRealmContext runs, and every accessor, toString, equals
     * and hashCode dereference them, so a proxy must be injected before use.
     */
    private LastChatTextColumnInfo columnInfo;
    private ProxyState<AuthCredentials> proxyState;

    public LastChatTextRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void injectRealmContext() {
        // Later calls return early, so the first context seen keeps the proxy bound to its row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that copyOrUpdate fills just before constructing a proxy; the realm,
        // row, column info and default-value flag all come from it, so it must hold this row when
        // this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.contexts.get();
        this.columnInfo = (LastChatTextColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<AuthCredentials>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getRoomId() {
        // The validity check comes before the row is touched, so use of an invalid realm fails
        // here rather than during the read.
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.roomIdIndex);
    }

    @Override
    public final void setRoomId(String value) {
        // Rejects every call once construction has finished, whatever the value. During
        // construction it returns without writing, because copy supplies the key to
        // createObjectInternal when the row is made.
        if (!this.proxyState.underConstruction) {
            // The validity check runs first, so an invalid realm reports that problem instead of
            // the primary-key message.
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'roomId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getText() {
        this.proxyState.realm.checkIfValid();
        return (java.lang.String) this.proxyState.row.getString(this.columnInfo.textIndex);
    }

    @Override
    public final void setText(String value) {
        // During construction the value reaches the table only when the context set
        // acceptDefaultValue; otherwise it is dropped. Either way the method returns before the
        // live-write path.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                // A null value takes the two-argument table call, and a string takes the
                // three-argument call that carries it, both with the column and the row's index.
                if (value == null) {
                    row.getTable().a(this.columnInfo.textIndex, row.getIndex());
                } else {
                    row.getTable().a(this.columnInfo.textIndex, row.getIndex(), value);
                }
            }
            return;
        }

        // After construction, null becomes setNull on the column, which the nullable text property
        // permits; any other value is stored with setString.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.textIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.textIndex, value);
        }
    }

    /**
     * Returns a realm-bound AuthCredentials for object. That is the object itself if a realm at
     * the same path already holds it, or an earlier result from cache. With update true and an
     * existing row for its roomId, that row is overwritten; otherwise a new row is created. cache
     * maps each source to its bound result so repeated references resolve to one row.
     */
    public static AuthCredentials copyOrUpdate(Realm realm, AuthCredentials object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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
        // Same thread and same path means object already lives in this realm, so it is returned
        // unchanged instead of being copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().realm != null && ((RealmObjectProxy) object).getProxyState().realm.getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.contexts.get();
        // The cache is checked before any lookup, so an object met twice in one pass yields the
        // same proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AuthCredentials) cachedRealmObject;
        } else {
            AuthCredentials realmObject = null;
            boolean canUpdate = update;
            // Example: update is true and roomId is "r1". If no row matches, rowIndex stays
            // Table.NO_MATCH, canUpdate turns false, and copy creates a new row keyed "r1".
            if (canUpdate) {
                Table table = realm.getTable(AuthCredentials.class);
                final long pkColumnIndex = ((LastChatTextColumnInfo) realm.schema.getColumnInfo(AuthCredentials.class)).roomIdIndex;
                String value = ((LastChatTextRealmInterface) object).getRoomId();
                long rowIndex = Table.NO_MATCH;
                // Null and non-null keys go through different table calls; either result is
                // compared against Table.NO_MATCH.
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled before the proxy is constructed so its
                        // injectRealmContext picks up the matched row, with acceptDefaultValue
                        // false and no excluded fields; clear runs in finally, so it is reset even
                        // if construction or the cache put throws.
                        objectContext.set(realm, table.e(rowIndex), realm.schema.getColumnInfo(AuthCredentials.class), false, Collections.<String> emptyList());
                        LastChatTextRealmProxy obj = new LastChatTextRealmProxy();
                        realmObject = obj;
                        // The match is cached before update copies fields, so later references to
                        // the same source resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) obj);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // canUpdate stays true only when update was requested and a row was bound above, so
            // realmObject is non-null whenever update is chosen.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Returns a cached result for newObject when present; otherwise creates a row keyed by
     * newObject's roomId and copies text into it.
     */
    private static AuthCredentials copy(Realm realm, AuthCredentials newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AuthCredentials) cachedRealmObject;
        } else {
            RealmModel realmObject = realm.createObjectInternal(AuthCredentials.class, ((LastChatTextRealmInterface) newObject).getRoomId(), Collections.<String>emptyList());
            // Cached right after creation and before the field copy, so the source already maps to
            // this row while text is being set.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            LastChatTextRealmInterface realmObjectSource = (LastChatTextRealmInterface) newObject;
            LastChatTextRealmInterface realmObjectCopy = (LastChatTextRealmInterface) realmObject;
            // Only text is copied; roomId was fixed when createObjectInternal made the row.
            realmObjectCopy.setText(realmObjectSource.getText());
            return (AuthCredentials) realmObject;
        }
    }

    /**
     * Copies only text onto the existing row; roomId already matches because the row was found by
     * it, and the proxy's setRoomId rejects changes after construction.
     */
    private static AuthCredentials update(Realm realm, AuthCredentials realmObject, AuthCredentials newObject, Map<RealmModel, RealmObjectProxy> cache) {
        LastChatTextRealmInterface realmObjectCopy = (LastChatTextRealmInterface) realmObject;
        LastChatTextRealmInterface realmObjectSource = (LastChatTextRealmInterface) newObject;
        realmObjectCopy.setText(realmObjectSource.getText());
        return realmObject;
    }


    /**
     * Fills a plain AuthCredentials from a bound one and returns null for negative maxDepth or
     * null input. A miss caches the new copy with minDepth 0. A hit with minDepth 0 or less is
     * returned as is. A hit with a higher minDepth reuses its copy, lowers minDepth to 0 and fills
     * the fields again.
     */
    public static AuthCredentials createDetachedCopy(AuthCredentials realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        AuthCredentials unmanagedObject;
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new AuthCredentials();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else if (cachedObject.minDepth <= 0) {
            return (AuthCredentials) cachedObject.object;
        } else {
            AuthCredentials unmanagedObject2 = (AuthCredentials) cachedObject.object;
            cachedObject.minDepth = 0;
            unmanagedObject = unmanagedObject2;
        }
        LastChatTextRealmInterface unmanagedCopy = (LastChatTextRealmInterface) unmanagedObject;
        LastChatTextRealmInterface realmSource = (LastChatTextRealmInterface) realmObject;
        // These setters run on a plain AuthCredentials rather than a proxy, so the proxy's
        // primary-key guard in setRoomId does not apply.
        unmanagedCopy.setRoomId(realmSource.getRoomId());
        unmanagedCopy.setText(realmSource.getText());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object yields the fixed text before any getter runs, since each getter checks
        // validity.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // Example: roomId "r1" with null text gives LastChatText = proxy[{roomId:r1},{text:null}].
        StringBuilder stringBuilder = new StringBuilder("LastChatText = proxy[");
        stringBuilder.append("{roomId:");
        stringBuilder.append(getRoomId() != null ? getRoomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Hashes the three values equals compares: the realm path, the string the table's c() returns,
     * and the row index. Proxies that are equal therefore hash alike, and a null path or table
     * string adds 0.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        int code = 17;
        int result = 31 * code + ((realmName != null) ? realmName.hashCode() : 0);
        String tableName = proxyState.row.getTable().c();
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        long rowIndex = proxyState.row.getIndex();
        // The row index is folded into an int by XORing its upper 32 bits into the lower ones:
        // 0x100000003 becomes 0x100000002, and the cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is by stored row, not by field values: two distinct proxies over the same row in
     * realms at the same path are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // An exact class match is required, so this returns false for a plain AuthCredentials or
        // any other class.
        if (this.getClass() != other.getClass()) {
            return false;
        }
        LastChatTextRealmProxy aLastChatText = (LastChatTextRealmProxy) other;

        String path = proxyState.realm.getPath();
        String otherPath = aLastChatText.proxyState.realm.getPath();
        // Null-safe comparison: two null paths count as equal, and one null path as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.row.getTable().c();
        String otherTableName = aLastChatText.proxyState.row.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (proxyState.row.getIndex() != aLastChatText.proxyState.row.getIndex()) {
            return false;
        }
        return true;
    }


}
