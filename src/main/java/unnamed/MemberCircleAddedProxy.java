/*
 * Backs managed CircleMember objects with a row of the native MemberCircleAdded table. The static
 * block builds the table schema, realm$injectObjectContext binds each proxy to the realm, row and
 * column indexes held in the object context, and every accessor then reads or writes that row by
 * column index. copyOrUpdate copies a plain object into a Realm, writing over an existing row with
 * the same id when update is true, and createDetachedCopy copies a managed object back out into a
 * new CircleMember. Equality and hashing follow realm path, table name and row index rather than
 * field values.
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

public final class MemberCircleAddedProxy extends CircleMember
        implements RealmObjectProxy, MemberCircleAddedAccessor {

    /**
     * Column names in the same order as the schema columns; wrapped unmodifiable so no caller can
     * change the list.
     */
    private static final List<String> FIELD_NAMES;
    private static final OsObjectSchemaInfo schemaInfo;

    /**
     * Both fields are set together by realm$injectObjectContext and every accessor dereferences
     * them, so they must be bound before any get or set.
     */
    private MemberCircleAddedColumnInfo columnInfo;
    private ProxyState<CircleMember> proxyState;

    static {
        // Five columns are declared, the same count given to the builder, the ArrayList and
        // MemberCircleAddedColumnInfo.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("MemberCircleAdded", 5);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("memberId", RealmFieldType.INTEGER, false, false, true);
        builder.a("circleId", RealmFieldType.INTEGER, false, true, true);
        builder.a("addedAt", RealmFieldType.INTEGER, false, false, true);
        builder.a("placeName", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.a();
        ArrayList<String> arrayList = new ArrayList<>(5);
        arrayList.add("id");
        arrayList.add("memberId");
        arrayList.add("circleId");
        arrayList.add("addedAt");
        arrayList.add("placeName");
        FIELD_NAMES = Collections.unmodifiableList(arrayList);
    }

    public MemberCircleAddedProxy() {
        // This dereferences proxyState, so it must already be bound through
        // realm$injectObjectContext; copyOrUpdate fills the object context right before
        // constructing a proxy.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes binding happen once; later calls keep the first realm, row and
        // column info.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (MemberCircleAddedColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            // acceptDefaultValue and excludeFields are copied here; acceptDefaultValue decides
            // whether setters write while the object is under construction.
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public String getId() {
        // Every getter runs the realm's validity check before reading the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    // The primary key may only be set while the object is under construction.
    @Override
    public void setId(String val) {
        // While under construction the call returns without writing, since the id is given to
        // createObjectInternal when the row is made; afterwards it runs the validity check and
        // then always throws.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public int getMemberId() {
        this.proxyState.realm.checkIfValid();
        // The column holds a long; the int cast keeps the low 32 bits, so a stored 4294967297
        // reads as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.memberIdIndex);
    }

    @Override
    public void setMemberId(int val) {
        // Setters take one of three paths: after construction they write the row directly; during
        // construction with acceptDefaultValue they write through the row's table at the row
        // index; during construction without it the value is dropped.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.memberIdIndex, val);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.memberIdIndex, row.getIndex(), val);
        }
    }

    @Override
    public int getCircleId() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.circleIdIndex);
    }

    @Override
    public void setCircleId(int val) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.circleIdIndex, val);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.circleIdIndex, row.getIndex(), val);
        }
    }

    @Override
    public long getAddedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.addedAtIndex);
    }

    @Override
    public void setAddedAt(long val) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.addedAtIndex, val);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.addedAtIndex, row.getIndex(), val);
        }
    }

    @Override
    public String getPlaceName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.placeNameIndex);
    }

    @Override
    public void setPlaceName(String val) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            // null clears the column through setNull; setString only ever gets non-null values.
            if (val == null) {
                this.proxyState.row.setNull(this.columnInfo.placeNameIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.placeNameIndex, val);
                return;
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            // The construction path also splits null from non-null, using a two-argument table
            // call for null.
            if (val == null) {
                row.getTable().a(this.columnInfo.placeNameIndex, row.getIndex());
            } else {
                row.getTable().a(this.columnInfo.placeNameIndex, row.getIndex(), val);
            }
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static MemberCircleAddedColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new MemberCircleAddedColumnInfo(osSchemaInfo);
    }

    /**
     * Matches the name in the static block and in the MemberCircleAddedColumnInfo lookup.
     */
    public static String getTableName() {
        return "MemberCircleAdded";
    }

    // Objects already managed by this Realm are returned unchanged.
    public static CircleMember copyOrUpdate(Realm realm, CircleMember memberCircleAddedObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy from a realm on another thread is rejected; one from a different path on the
        // same thread falls through and is copied.
        if (memberCircleAddedObject instanceof RealmObjectProxy && ((RealmObjectProxy) memberCircleAddedObject).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) memberCircleAddedObject).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return memberCircleAddedObject;
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        MemberCircleAddedProxy memberCircleAddedProxy;
        // The cache maps source objects already copied in this call to their managed proxies, so a
        // source met twice yields one managed object.
        RealmObjectProxy realmObjectProxy = cache.get(memberCircleAddedObject);
        if (realmObjectProxy != null) {
            return (CircleMember) realmObjectProxy;
        }
        if (update) {
            Table table = realm.getTable(CircleMember.class);
            long idIndex = ((MemberCircleAddedColumnInfo) realm.schema.getColumnInfo(CircleMember.class)).idIndex;
            String id = ((MemberCircleAddedAccessor) memberCircleAddedObject).getId();
            // A null id and a non-null id take different lookups; a result of -1 sends the copy to
            // the create path, e.g. update true with no row for id "a" creates a new row with id
            // "a".
            long rowIndex = id == null ? table.i(idIndex) : table.a(idIndex, id);
            if (rowIndex != -1) {
                try {
                    // The context is set just before construction so the new proxy binds to the
                    // found row, and cleared on both success and failure so no stale row reaches
                    // the next proxy built.
                    context.set(realm, table.e(rowIndex), realm.schema.getColumnInfo(CircleMember.class), false, Collections.emptyList());
                    memberCircleAddedProxy = new MemberCircleAddedProxy();
                    cache.put(memberCircleAddedObject, memberCircleAddedProxy);
                    context.clear();
                } catch (Throwable throwable) {
                    context.clear();
                    throw throwable;
                }
            } else {
                update = false;
                memberCircleAddedProxy = null;
            }
        } else {
            memberCircleAddedProxy = null;
        }
        if (!update) {
            RealmObjectProxy realmObjectProxy2 = cache.get(memberCircleAddedObject);
            if (realmObjectProxy2 != null) {
                return (CircleMember) realmObjectProxy2;
            }
            // The id goes in at creation as the primary key; only the other four fields are copied
            // through setters afterwards.
            CircleMember created = realm.createObjectInternal(CircleMember.class, ((MemberCircleAddedAccessor) memberCircleAddedObject).getId(), Collections.emptyList());
            cache.put(memberCircleAddedObject, (RealmObjectProxy) created);
            MemberCircleAddedAccessor memberCircleAddedAccessor = (MemberCircleAddedAccessor) memberCircleAddedObject;
            MemberCircleAddedAccessor memberCircleAddedAccessor2 = (MemberCircleAddedAccessor) created;
            memberCircleAddedAccessor2.setMemberId(memberCircleAddedAccessor.getMemberId());
            memberCircleAddedAccessor2.setCircleId(memberCircleAddedAccessor.getCircleId());
            memberCircleAddedAccessor2.setAddedAt(memberCircleAddedAccessor.getAddedAt());
            memberCircleAddedAccessor2.setPlaceName(memberCircleAddedAccessor.getPlaceName());
            return created;
        }
        MemberCircleAddedAccessor memberCircleAddedAccessor3 = (MemberCircleAddedAccessor) memberCircleAddedProxy;
        MemberCircleAddedAccessor memberCircleAddedAccessor4 = (MemberCircleAddedAccessor) memberCircleAddedObject;
        // The update path overwrites the four non-id fields of the existing row with the source
        // values.
        memberCircleAddedAccessor3.setMemberId(memberCircleAddedAccessor4.getMemberId());
        memberCircleAddedAccessor3.setCircleId(memberCircleAddedAccessor4.getCircleId());
        memberCircleAddedAccessor3.setAddedAt(memberCircleAddedAccessor4.getAddedAt());
        memberCircleAddedAccessor3.setPlaceName(memberCircleAddedAccessor4.getPlaceName());
        return memberCircleAddedProxy;
    }

    public static CircleMember createDetachedCopy(CircleMember memberCircleAddedObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        CircleMember memberCircleAddedObject2;
        if (currentDepth < 0 || memberCircleAddedObject == null) {
            memberCircleAddedObject2 = null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(memberCircleAddedObject);
            // The cache maps managed objects to their detached copies together with the shallowest
            // depth recorded; this method records 0.
            if (cacheData == null) {
                memberCircleAddedObject2 = new CircleMember();
                cache.put(memberCircleAddedObject, new RealmObjectProxy.CacheData<>(0, memberCircleAddedObject2));
            } else if (0 >= cacheData.minDepth) {
                return (CircleMember) cacheData.object;
            } else {
                memberCircleAddedObject2 = (CircleMember) cacheData.object;
                cacheData.minDepth = 0;
            }
            MemberCircleAddedAccessor memberCircleAddedAccessor = (MemberCircleAddedAccessor) memberCircleAddedObject2;
            MemberCircleAddedAccessor memberCircleAddedAccessor2 = (MemberCircleAddedAccessor) memberCircleAddedObject;
            // All five fields, id included, are copied onto the detached CircleMember.
            memberCircleAddedAccessor.setId(memberCircleAddedAccessor2.getId());
            memberCircleAddedAccessor.setMemberId(memberCircleAddedAccessor2.getMemberId());
            memberCircleAddedAccessor.setCircleId(memberCircleAddedAccessor2.getCircleId());
            memberCircleAddedAccessor.setAddedAt(memberCircleAddedAccessor2.getAddedAt());
            memberCircleAddedAccessor.setPlaceName(memberCircleAddedAccessor2.getPlaceName());
        }
        return memberCircleAddedObject2;
    }

    @Override
    public String toString() {
        // The validity check comes first so no getter runs on an invalid object; a valid one
        // prints e.g. MemberCircleAdded =
        // proxy[{id:a},{memberId:1},{circleId:2},{addedAt:0},{placeName:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("MemberCircleAdded = proxy[");
        sb.append("{id:");
        sb.append(getId() != null ? getId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{memberId:");
        sb.append(getMemberId());
        sb.append("}");
        sb.append(",");
        sb.append("{circleId:");
        sb.append(getCircleId());
        sb.append("}");
        sb.append(",");
        sb.append("{addedAt:");
        sb.append(getAddedAt());
        sb.append("}");
        sb.append(",");
        sb.append("{placeName:");
        sb.append(getPlaceName() != null ? getPlaceName() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares, so two proxies on one row hash alike; the
        // row index is folded to an int by XOR of its high and low halves, e.g. index 5 gives 5.
        String realmPath = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().c();
        long index = this.proxyState.row.getIndex();
        int hashCode = realmPath != null ? realmPath.hashCode() : 0;
        return ((((hashCode + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a proxy never equals a plain CircleMember, even with the
        // same field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MemberCircleAddedProxy memberCircleAddedProxy = (MemberCircleAddedProxy) obj;
        String path = this.proxyState.realm.getPath();
        String otherPath = memberCircleAddedProxy.proxyState.realm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().c();
        String otherTableName = memberCircleAddedProxy.proxyState.row.getTable().c();
        return (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) && this.proxyState.row.getIndex() == memberCircleAddedProxy.proxyState.row.getIndex();
    }

    /**
     * Holds each column's index in the MemberCircleAdded table; accessors pass these to the row.
     */
    public static final class MemberCircleAddedColumnInfo extends ColumnInfo {
        long addedAtIndex;
        long circleIdIndex;
        long idIndex;
        long memberIdIndex;
        long placeNameIndex;

        MemberCircleAddedColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // Each index is looked up by its column name in the MemberCircleAdded schema.
            OsObjectSchemaInfo sharedSchema = schemaInfo.a("MemberCircleAdded");
            this.idIndex = addColumnDetails("id", sharedSchema);
            this.memberIdIndex = addColumnDetails("memberId", sharedSchema);
            this.circleIdIndex = addColumnDetails("circleId", sharedSchema);
            this.addedAtIndex = addColumnDetails("addedAt", sharedSchema);
            this.placeNameIndex = addColumnDetails("placeName", sharedSchema);
        }

        @Override
        protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            MemberCircleAddedColumnInfo source = (MemberCircleAddedColumnInfo) src;
            MemberCircleAddedColumnInfo dest = (MemberCircleAddedColumnInfo) dst;
            dest.idIndex = source.idIndex;
            dest.memberIdIndex = source.memberIdIndex;
            dest.circleIdIndex = source.circleIdIndex;
            dest.addedAtIndex = source.addedAtIndex;
            dest.placeNameIndex = source.placeNameIndex;
        }
    }
}
