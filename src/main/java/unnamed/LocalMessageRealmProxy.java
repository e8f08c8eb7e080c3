/*
 * Maps LocalMessage objects onto an eight-column Realm table named "LocalMessage". The static
 * block describes the columns, LocalMessageColumnInfo resolves each column's index from the live
 * schema, and the proxy's getters and setters read and write the row held in proxyState through
 * those indices. realm$injectObjectContext must run before any accessor, because every accessor
 * dereferences proxyState and columnInfo, which that method fills from the thread-local
 * BaseRealm.f. copyOrUpdate and copy move an object into a Realm, reusing a row found by localId
 * when updating, while createDetachedCopy goes the other way into a plain LocalMessage; each path
 * uses an identity cache so that a source object seen again maps to the same result.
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

public final class LocalMessageRealmProxy extends LocalMessage
        implements LocalMessageRealmProxyInterface, RealmObjectProxy {

    /**
     * Built once in the static block below and returned by getExpectedObjectSchemaInfo; its column
     * order and its count of 8 match fieldNames and LocalMessageColumnInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo;

    /**
     * Filled by realm$injectObjectContext and holds the column index used by every getter and
     * setter, so it stays null until that method runs.
     */
    private LocalMessageColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; its row b and realm c back every accessor, as
     * well as equals and hashCode.
     */
    private ProxyState<LocalMessage> proxyState;
    /**
     * The eight field names, in the same order as the schema columns, wrapped so that callers
     * cannot change the list.
     */
    private static final List<String> fieldNames;
    static {
        // The 8 passed here is the column count. Adding a field means adding a builder call, a
        // fieldNames entry, a LocalMessageColumnInfo index and an accessor pair, and raising this
        // and the other 8s together.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("LocalMessage", 8);
        builder.a("localId", RealmFieldType.STRING, true, true, false);
        builder.a("localDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("localFileUri", RealmFieldType.STRING, false, false, false);
        builder.a("circleId", RealmFieldType.INTEGER, false, true, true);
        builder.a("senderId", RealmFieldType.INTEGER, false, false, true);
        builder.a("roomId", RealmFieldType.STRING, false, true, false);
        builder.a("text", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        schemaInfo = builder.a();
        List<String> fs = new ArrayList<>(8);
        fs.add("localId");
        fs.add("localDate");
        fs.add("localFileUri");
        fs.add("circleId");
        fs.add("senderId");
        fs.add("roomId");
        fs.add("text");
        fs.add("type");
        fieldNames = Collections.unmodifiableList(fs);
    }

    public LocalMessageRealmProxy() {
        proxyState.a();
    }

    @Override
    public void realm$injectObjectContext() {
        // The body runs only once per proxy, so a second call keeps the first context instead of
        // reading the thread-local again.
        if (proxyState == null) {
            // Reads the context that copyOrUpdate sets on this thread with objectContext.a(...)
            // just before it builds a proxy.
            final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
            columnInfo = (LocalMessageColumnInfo) objectContext.c;
            proxyState = new ProxyState<>(this);
            proxyState.c = objectContext.a;
            proxyState.b = objectContext.b;
            proxyState.d = objectContext.d;
            proxyState.e = objectContext.e;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLocalId() {
        // proxyState.c.d() is called before each read and each direct row write in this class; the
        // value then comes from the row at the column index resolved for localId.
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.localIdIndex);
    }

    @Override
    public void setLocalId(String value) {
        // Primary Key
        if (!proxyState.a) {
            // localId is the key passed to realm.a in copy, so on a proxy this setter never
            // writes: it throws when proxyState.a is clear and does nothing with the value when it
            // is set.
            proxyState.c.d();
            throw new RealmException("Primary key field 'localId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getLocalDate() {
        proxyState.c.d();
        return (long) proxyState.b.getLong(columnInfo.localDateIndex);
    }

    @Override
    public void setLocalDate(long value) {
        // This is the two-way write path that every setter shares. With proxyState.a set, the
        // value goes through the Table at this row's index, and only when proxyState.d is also
        // set; otherwise nothing is written. With proxyState.a clear, proxyState.c.d() runs and
        // the Row is written directly.
        if (proxyState.a) {
            if (proxyState.d) {
                Row row = proxyState.b;
                row.getTable().a(columnInfo.localDateIndex, row.getIndex(), value);
            }
        } else {
            proxyState.c.d();
            proxyState.b.setLong(columnInfo.localDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLocalFileUri() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.localFileUriIndex);
    }

    @Override
    public void setLocalFileUri(String value) {
        if (proxyState.a) {
            if (proxyState.d) {
                Row row = proxyState.b;
                // Null takes the two-argument table call and a non-null string takes the
                // three-argument one, the same split as setNull versus setString below; roomId and
                // text follow the same pattern.
                if (value == null) {
                    row.getTable().a(columnInfo.localFileUriIndex, row.getIndex());
                } else {
                    row.getTable().a(columnInfo.localFileUriIndex, row.getIndex(), value);
                }
            }
        } else {
            proxyState.c.d();
            if (value == null) {
                proxyState.b.setNull(columnInfo.localFileUriIndex);
            } else {
                proxyState.b.setString(columnInfo.localFileUriIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getCircleId() {
        proxyState.c.d();
        // The column is read as a long and narrowed, so a stored 4294967297 would come back as 1;
        // the int setters widen, so values written through this class stay in int range.
        return (int) proxyState.b.getLong(columnInfo.circleIdIndex);
    }

    @Override
    public void setCircleId(int value) {
        if (proxyState.a) {
            if (proxyState.d) {
                Row row = proxyState.b;
                row.getTable().a(columnInfo.circleIdIndex, row.getIndex(), value);
            }
        } else {
            proxyState.c.d();
            proxyState.b.setLong(columnInfo.circleIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getSenderId() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.senderIdIndex);
    }

    @Override
    public void setSenderId(int value) {
        if (proxyState.a) {
            if (proxyState.d) {
                Row row = proxyState.b;
                row.getTable().a(columnInfo.senderIdIndex, row.getIndex(), value);
            }
        } else {
            proxyState.c.d();
            proxyState.b.setLong(columnInfo.senderIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRoomId() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.roomIdIndex);
    }

    @Override
    public void setRoomId(String value) {
        if (proxyState.a) {
            if (proxyState.d) {
                Row row = proxyState.b;
                if (value == null) {
                    row.getTable().a(columnInfo.roomIdIndex, row.getIndex());
                } else {
                    row.getTable().a(columnInfo.roomIdIndex, row.getIndex(), value);
                }
            }
        } else {
            proxyState.c.d();
            if (value == null) {
                proxyState.b.setNull(columnInfo.roomIdIndex);
            } else {
                proxyState.b.setString(columnInfo.roomIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getText() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.textIndex);
    }

    @Override
    public void setText(String value) {
        if (proxyState.a) {
            if (proxyState.d) {
                Row row = proxyState.b;
                if (value == null) {
                    row.getTable().a(columnInfo.textIndex, row.getIndex());
                } else {
                    row.getTable().a(columnInfo.textIndex, row.getIndex(), value);
                }
            }
        } else {
            proxyState.c.d();
            if (value == null) {
                proxyState.b.setNull(columnInfo.textIndex);
            } else {
                proxyState.b.setString(columnInfo.textIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getType() {
        proxyState.c.d();
        // Same long-to-int narrowing as getCircleId.
        return (int) proxyState.b.getLong(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        if (proxyState.a) {
            if (proxyState.d) {
                Row row = proxyState.b;
                row.getTable().a(columnInfo.typeIndex, row.getIndex(), value);
            }
        } else {
            proxyState.c.d();
            proxyState.b.setLong(columnInfo.typeIndex, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Index lookups happen in the LocalMessageColumnInfo constructor, against the schema passed in
     * here.
     */
    public static LocalMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalMessageColumnInfo(schemaInfo);
    }

    /**
     * Must match the name given to the schema builder and the name looked up in
     * LocalMessageColumnInfo.
     */
    public static String getTableName() {
        return "LocalMessage";
    }

    @SuppressWarnings("cast")
    public static LocalMessage copyOrUpdate(Realm realm, LocalMessage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy already tied to a BaseRealm may need no copy; a plain LocalMessage, or a proxy
        // with no realm, skips straight to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().c != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().c;
            // An object whose realm has a different c from this realm's is refused with
            // IllegalArgumentException instead of being copied.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // When e() of both realms is equal, the object is returned unchanged, without a cache
            // lookup or copy.
            if (otherRealm.e().equals(realm.e())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The cache maps each source object to its managed result, so an object passed again with
        // the same map gets the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalMessage) cachedRealmObject;
        }

        LocalMessage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(LocalMessage.class);
            long pkColumnIndex = ((LocalMessageColumnInfo) realm.g.c(LocalMessage.class)).localIdIndex;
            String value = ((LocalMessageRealmProxyInterface) object).getLocalId();
            // Looks up the row by primary key, using a separate call for a null key. For example,
            // a localId found at row 12 gives rowIndex 12 and that row is reused, while -1 turns
            // the call into a copy.
            long rowIndex = (value == null) ? table.i(pkColumnIndex) : table.a(pkColumnIndex, value);
            // -1 means no row has this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row and the column info are handed to objectContext.a(...) just
                    // before the proxy is built, and objectContext.a() runs in finally whether or
                    // not construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.g.c(LocalMessage.class), false, Collections.<String> emptyList());
                    realmObject = new LocalMessageRealmProxy();
                    // Cached before the fields are copied, as copy also does.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            LocalMessageRealmProxyInterface realmObjectTarget = (LocalMessageRealmProxyInterface) realmObject;
            LocalMessageRealmProxyInterface realmObjectSource = (LocalMessageRealmProxyInterface) object;
            // localId is left out because the row was found by that same key; every other field is
            // overwritten from the source, including nulls.
            realmObjectTarget.setLocalDate(realmObjectSource.getLocalDate());
            realmObjectTarget.setLocalFileUri(realmObjectSource.getLocalFileUri());
            realmObjectTarget.setCircleId(realmObjectSource.getCircleId());
            realmObjectTarget.setSenderId(realmObjectSource.getSenderId());
            realmObjectTarget.setRoomId(realmObjectSource.getRoomId());
            realmObjectTarget.setText(realmObjectSource.getText());
            realmObjectTarget.setType(realmObjectSource.getType());
        } else {
            RealmObjectProxy cachedRealmObject2 = cache.get(object);
            if (cachedRealmObject2 != null) {
                return (LocalMessage) cachedRealmObject2;
            }
            // Reached when update is false or no row has this key, so a new row is created.
            return copy(realm, object, update, cache);
        }
        return realmObject;
    }

    // Create new object - copy all fields
    private static LocalMessage copy(Realm realm, LocalMessage newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The new row is created with the source's localId as its key, which is why the setters
        // below skip localId.
        LocalMessage realmObject = realm.a(LocalMessage.class, ((LocalMessageRealmProxyInterface) newObject).getLocalId(), Collections.<String> emptyList());
        // Registered in the cache right away, before any field is copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        LocalMessageRealmProxyInterface realmObjectSource = (LocalMessageRealmProxyInterface) newObject;
        LocalMessageRealmProxyInterface realmObjectCopy = (LocalMessageRealmProxyInterface) realmObject;

        realmObjectCopy.setLocalDate(realmObjectSource.getLocalDate());
        realmObjectCopy.setLocalFileUri(realmObjectSource.getLocalFileUri());
        realmObjectCopy.setCircleId(realmObjectSource.getCircleId());
        realmObjectCopy.setSenderId(realmObjectSource.getSenderId());
        realmObjectCopy.setRoomId(realmObjectSource.getRoomId());
        realmObjectCopy.setText(realmObjectSource.getText());
        realmObjectCopy.setType(realmObjectSource.getType());
        return realmObject;
    }

    public static LocalMessage createDetachedCopy(LocalMessage realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A negative depth or a null source returns null without touching the cache.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalMessage unmanagedObject;
        // On a first visit, a fresh LocalMessage is made and recorded with depth 0.
        if (cachedObject == null) {
            unmanagedObject = new LocalMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.a <= 0) {
                // A recorded depth of 0 or less returns the cached copy as it is; the depth 0
                // stored above, for example, makes a second visit return at once.
                return (LocalMessage) cachedObject.b;
            } else {
                // A positive recorded depth means the fields are copied again into the same
                // instance, and the depth is reset to 0.
                unmanagedObject = (LocalMessage) cachedObject.b;
                cachedObject.a = 0;
            }
        }
        // Unlike copyOrUpdate and copy, this also writes localId, onto the plain LocalMessage made
        // above or taken from the cache.
        LocalMessageRealmProxyInterface unmanagedCopy = (LocalMessageRealmProxyInterface) unmanagedObject;
        LocalMessageRealmProxyInterface realmSource = (LocalMessageRealmProxyInterface) realmObject;

        // Deep copy of localId
        unmanagedCopy.setLocalId(realmSource.getLocalId());

        // Deep copy of localDate
        unmanagedCopy.setLocalDate(realmSource.getLocalDate());

        // Deep copy of localFileUri
        unmanagedCopy.setLocalFileUri(realmSource.getLocalFileUri());

        // Deep copy of circleId
        unmanagedCopy.setCircleId(realmSource.getCircleId());

        // Deep copy of senderId
        unmanagedCopy.setSenderId(realmSource.getSenderId());

        // Deep copy of roomId
        unmanagedCopy.setRoomId(realmSource.getRoomId());

        // Deep copy of text
        unmanagedCopy.setText(realmSource.getText());

        // Deep copy of type
        unmanagedCopy.setType(realmSource.getType());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns fixed text when RealmObject.a(this) is false, before any getter touches the row.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Produces, for example, LocalMessage =
        // proxy[{localId:m1},{localDate:0},{localFileUri:null},...,{type:2}]; a null string prints
        // as the word null.
        StringBuilder stringBuilder = new StringBuilder("LocalMessage = proxy[");
        stringBuilder.append("{localId:");
        stringBuilder.append(getLocalId() != null ? getLocalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localDate:");
        stringBuilder.append(getLocalDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFileUri:");
        stringBuilder.append(getLocalFileUri() != null ? getLocalFileUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{circleId:");
        stringBuilder.append(getCircleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{senderId:");
        stringBuilder.append(getSenderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomId:");
        stringBuilder.append(getRoomId() != null ? getRoomId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm's e() string, the table name and the row index, the same three values
        // that equals compares, so equal proxies hash alike.
        String realmName = proxyState.c.e();
        String tableName = proxyState.b.getTable().c();
        long index = proxyState.b.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 4294967296 gives 4294967296 ^ 1, which narrows
        // to 1.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact LocalMessageRealmProxy instances can be equal, so a plain LocalMessage never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        LocalMessageRealmProxy aLocalMessage = (LocalMessageRealmProxy)o;

        String path = proxyState.c.e();
        String otherPath = aLocalMessage.proxyState.c.e();
        // Two nulls count as a match; one null and one string do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.getTable().c();
        String otherTableName = aLocalMessage.proxyState.b.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same realm string and the same table, the row index alone decides.
        return proxyState.b.getIndex() == aLocalMessage.proxyState.b.getIndex();
    }

    /**
     * Holds the column index of each of the eight fields, each looked up by field name in the
     * LocalMessage schema.
     */
    public static final class LocalMessageColumnInfo extends ColumnInfo {
        long localIdIndex;
        long localDateIndex;
        long localFileUriIndex;
        long circleIdIndex;
        long senderIdIndex;
        long roomIdIndex;
        long textIndex;
        long typeIndex;

        LocalMessageColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the same column count of 8 that the schema builder uses.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LocalMessage");
            this.localIdIndex = addColumnDetails("localId", objectSchemaInfo);
            this.localDateIndex = addColumnDetails("localDate", objectSchemaInfo);
            this.localFileUriIndex = addColumnDetails("localFileUri", objectSchemaInfo);
            this.circleIdIndex = addColumnDetails("circleId", objectSchemaInfo);
            this.senderIdIndex = addColumnDetails("senderId", objectSchemaInfo);
            this.roomIdIndex = addColumnDetails("roomId", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be LocalMessageColumnInfo or the casts throw ClassCastException;
            // all eight indices are copied from src into dst.
            final LocalMessageColumnInfo src = (LocalMessageColumnInfo) rawSrc;
            final LocalMessageColumnInfo dst = (LocalMessageColumnInfo) rawDst;
            dst.localIdIndex = src.localIdIndex;
            dst.localDateIndex = src.localDateIndex;
            dst.localFileUriIndex = src.localFileUriIndex;
            dst.circleIdIndex = src.circleIdIndex;
            dst.senderIdIndex = src.senderIdIndex;
            dst.roomIdIndex = src.roomIdIndex;
            dst.textIndex = src.textIndex;
            dst.typeIndex = src.typeIndex;
        }
    }
}
