/*
 * Maps a seven-field record with a String primary key onto a stored Row: each getter and setter
 * works on the Row and column indexes that t_() takes from the shared context, while static
 * helpers describe the expected schema and copy objects. copyOrUpdate either reuses the row whose
 * id matches, when update is true and the id is found, or creates a new row keyed by id, then
 * copies the other six fields. createDetachedCopy builds a plain CircleInvitation down to a depth
 * limit. Both copiers share a cache keyed by source object. The id is fixed once a stored object
 * exists, so setId throws unless proxyState.a is set.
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

@SuppressWarnings("all")
public final class PlaceMemberSettingsRealmProxy extends CircleInvitation
    implements
        PlaceMemberSettingsInterface,
        RealmObjectProxy {

    /**
     * Created once at class load and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column index per field, all read from the "PlaceMemberSettings" object schema;
     * super(7) matches the seven addColumnDetails calls, and copy must carry the same seven fields
     * across.
     */
    public static final class PlaceMemberSettingsColumnInfo extends ColumnInfo {
        long idIndex;
        long circleIdIndex;
        long userIdIndex;
        long statusInIndex;
        long statusOutIndex;
        long avatarIndex;
        long nameIndex;

        PlaceMemberSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PlaceMemberSettings");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.circleIdIndex = addColumnDetails("circleId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", objectSchemaInfo);
            this.statusInIndex = addColumnDetails("statusIn", objectSchemaInfo);
            this.statusOutIndex = addColumnDetails("statusOut", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
        }

        @Override
        protected void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlaceMemberSettingsColumnInfo src = (PlaceMemberSettingsColumnInfo) rawSrc;
            final PlaceMemberSettingsColumnInfo dst = (PlaceMemberSettingsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.circleIdIndex = src.circleIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.statusInIndex = src.statusInIndex;
            dst.statusOutIndex = src.statusOutIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Both are assigned only by t_(), and every accessor dereferences them, so t_() must run
     * before any field is read or written.
     */
    private PlaceMemberSettingsColumnInfo columnInfo;
    private ProxyState<CircleInvitation> proxyState;

    public PlaceMemberSettingsRealmProxy() {
        proxyState.a();
    }

    @Override
    public void t_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        columnInfo = (PlaceMemberSettingsColumnInfo) context.c;
        proxyState = new ProxyState<CircleInvitation>(this);
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public String getId() {
        proxyState.c.d();
        return (String) proxyState.b.getString(columnInfo.idIndex);
    }

    @Override
    public void setId(String id) {
        if (proxyState.a) {
            // Primary Key
            return;
        }

        proxyState.c.d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int getCircleId() {
        proxyState.c.d();
        // Values are stored as long and narrowed to int, so a stored 4294967297 (2^32 + 1) would
        // read back as 1; the other int getters narrow the same way.
        return (int) proxyState.b.getLong(columnInfo.circleIdIndex);
    }

    @Override
    public void setCircleId(int circleId) {
        if (proxyState.a) {
            if (proxyState.d) {
                final Row row = proxyState.b;
                row.getTable().a(columnInfo.circleIdIndex, row.getIndex(), circleId);
            }
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.circleIdIndex, circleId);
    }

    @SuppressWarnings("cast")
    @Override
    public int getUserId() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(int userId) {
        if (proxyState.a) {
            if (proxyState.d) {
                final Row row = proxyState.b;
                row.getTable().a(columnInfo.userIdIndex, row.getIndex(), userId);
            }
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.userIdIndex, userId);
    }

    @SuppressWarnings("cast")
    @Override
    public int getStatusIn() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.statusInIndex);
    }

    @Override
    public void setStatusIn(int statusIn) {
        if (proxyState.a) {
            if (proxyState.d) {
                final Row row = proxyState.b;
                row.getTable().a(columnInfo.statusInIndex, row.getIndex(), statusIn);
            }
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.statusInIndex, statusIn);
    }

    @SuppressWarnings("cast")
    @Override
    public int getStatusOut() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.statusOutIndex);
    }

    @Override
    public void setStatusOut(int statusOut) {
        if (proxyState.a) {
            if (proxyState.d) {
                final Row row = proxyState.b;
                row.getTable().a(columnInfo.statusOutIndex, row.getIndex(), statusOut);
            }
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.statusOutIndex, statusOut);
    }

    @SuppressWarnings("cast")
    @Override
    public String getAvatar() {
        proxyState.c.d();
        return (String) proxyState.b.getString(columnInfo.avatarIndex);
    }

    @Override
    public void setAvatar(String avatar) {
        // Null goes to the two-argument table call or to setNull, so the column holds null rather
        // than any string; setName handles null the same way.
        if (proxyState.a) {
            if (proxyState.d) {
                final Row row = proxyState.b;
                if (avatar == null) {
                    row.getTable().a(columnInfo.avatarIndex, row.getIndex());
                } else {
                    row.getTable().a(columnInfo.avatarIndex, row.getIndex(), avatar);
                }
            }
            return;
        }

        proxyState.c.d();
        if (avatar == null) {
            proxyState.b.setNull(columnInfo.avatarIndex);
        } else {
            proxyState.b.setString(columnInfo.avatarIndex, avatar);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getName() {
        proxyState.c.d();
        return (String) proxyState.b.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String name) {
        if (proxyState.a) {
            if (proxyState.d) {
                final Row row = proxyState.b;
                if (name == null) {
                    row.getTable().a(columnInfo.nameIndex, row.getIndex());
                } else {
                    row.getTable().a(columnInfo.nameIndex, row.getIndex(), name);
                }
            }
            return;
        }

        proxyState.c.d();
        if (name == null) {
            proxyState.b.setNull(columnInfo.nameIndex);
        } else {
            proxyState.b.setString(columnInfo.nameIndex, name);
        }
    }

    /**
     * Lists the seven columns in the same order as the column info and fieldNames; the count 7
     * given to the builder matches the seven builder.a calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("PlaceMemberSettings", 7);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("circleId", RealmFieldType.INTEGER, false, true, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("statusIn", RealmFieldType.INTEGER, false, false, true);
        builder.a("statusOut", RealmFieldType.INTEGER, false, false, true);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PlaceMemberSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaceMemberSettingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PlaceMemberSettings";
    }

    /**
     * Field names in schema order, wrapped so callers cannot add or remove entries.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>(7);
        names.add("id");
        names.add("circleId");
        names.add("userId");
        names.add("statusIn");
        names.add("statusOut");
        names.add("avatar");
        names.add("name");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Returns a stored CircleInvitation for realmObject. An object already held by a realm with
     * the same e() string is returned unchanged, and one whose realm has a different c field
     * raises IllegalArgumentException. A source already in cache returns its cached copy.
     */
    public static CircleInvitation copyOrUpdate(Realm realm, CircleInvitation realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (realmObject instanceof RealmObjectProxy && ((RealmObjectProxy) realmObject).q_().c != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) realmObject).q_().c;
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.e().equals(realm.e())) {
                return realmObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (CircleInvitation) cachedRealmObject;
        }

        CircleInvitation realmObjectCopy = null;

        // Update mode looks up an existing row by id, using table.i for a null id and table.a for
        // any other. A result of -1 means no match, which turns update off so the create path
        // below runs instead.
        if (update) {
            Table table = realm.c(CircleInvitation.class);
            long pkColumnIndex = ((PlaceMemberSettingsColumnInfo) realm.g.c(CircleInvitation.class)).idIndex;
            String value = ((PlaceMemberSettingsInterface) realmObject).getId();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The context is filled with the found row before the proxy is built, and the
                // no-argument objectContext.a() in finally runs even if that construction throws.
                // The new proxy is cached at once so later lookups of the same source reuse it.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.g.c(CircleInvitation.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new PlaceMemberSettingsRealmProxy();
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            } else {
                update = false;
            }
        }

        // Updating copies every field but id, which already equals the value the row was found by.
        if (update) {
            PlaceMemberSettingsInterface realmObjectObject = (PlaceMemberSettingsInterface) realmObject;
            PlaceMemberSettingsInterface realmObjectCopyObject = (PlaceMemberSettingsInterface) realmObjectCopy;
            realmObjectCopyObject.setCircleId(realmObjectObject.getCircleId());
            realmObjectCopyObject.setUserId(realmObjectObject.getUserId());
            realmObjectCopyObject.setStatusIn(realmObjectObject.getStatusIn());
            realmObjectCopyObject.setStatusOut(realmObjectObject.getStatusOut());
            realmObjectCopyObject.setAvatar(realmObjectObject.getAvatar());
            realmObjectCopyObject.setName(realmObjectObject.getName());
        } else {
            cachedRealmObject = cache.get(realmObject);
            if (cachedRealmObject != null) {
                realmObjectCopy = (CircleInvitation) cachedRealmObject;
            } else {
                // This object is not cached, copy it now.
                realmObjectCopy = realm.a(CircleInvitation.class, ((PlaceMemberSettingsInterface) realmObject).getId(), Collections.<String>emptyList());
                // The copy is cached before its fields are filled, so a later lookup of the same
                // source reuses it; its id was already set when realm.a created it from the
                // source's getId().
                cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);

                // Copy fields from original object to the copy.
                final PlaceMemberSettingsInterface realmObjectCopyInterface = (PlaceMemberSettingsInterface) realmObjectCopy;
                final PlaceMemberSettingsInterface realmObjectSource = (PlaceMemberSettingsInterface) realmObject;

                realmObjectCopyInterface.setCircleId(realmObjectSource.getCircleId());
                realmObjectCopyInterface.setUserId(realmObjectSource.getUserId());
                realmObjectCopyInterface.setStatusIn(realmObjectSource.getStatusIn());
                realmObjectCopyInterface.setStatusOut(realmObjectSource.getStatusOut());
                realmObjectCopyInterface.setAvatar(realmObjectSource.getAvatar());
                realmObjectCopyInterface.setName(realmObjectSource.getName());
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged CircleInvitation holding the source's seven values, giving null for null
     * input or when currentDepth exceeds maxDepth. A source cached at a depth no greater than
     * currentDepth returns that copy as is. Reached at a smaller depth, say 1 after 2, the same
     * instance is refilled and its recorded depth lowered to 1.
     */
    public static CircleInvitation createDetachedCopy(CircleInvitation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CircleInvitation unmanagedObject;
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new CircleInvitation();
            // Reference the PlaceMemberSettings not the unmanaged object instance, to be able to reuse the unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse unmanaged instance.
            if (currentDepth >= cachedObject.a) {
                return (CircleInvitation) cachedObject.b;
            }
            unmanagedObject = (CircleInvitation) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // unmanagedObject is a plain CircleInvitation rather than this proxy class, so the setId
        // call below does not reach the throwing override.
        final PlaceMemberSettingsInterface unmanagedCopy = (PlaceMemberSettingsInterface) unmanagedObject;
        PlaceMemberSettingsInterface realmSource = (PlaceMemberSettingsInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.setId(realmSource.getId());

        // Deep copy of circleId
        unmanagedCopy.setCircleId(realmSource.getCircleId());

        // Deep copy of userId
        unmanagedCopy.setUserId(realmSource.getUserId());

        // Deep copy of statusIn
        unmanagedCopy.setStatusIn(realmSource.getStatusIn());

        // Deep copy of statusOut
        unmanagedCopy.setStatusOut(realmSource.getStatusOut());

        // Deep copy of avatar
        unmanagedCopy.setAvatar(realmSource.getAvatar());

        // Deep copy of name
        unmanagedCopy.setName(realmSource.getName());

        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlaceMemberSettings = proxy[");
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
        stringBuilder.append("{statusIn:");
        stringBuilder.append(getStatusIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusOut:");
        stringBuilder.append(getStatusOut());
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
    public ProxyState<?> q_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c.e();
        String tableName = proxyState.b.getTable().c();
        long rowIndex = proxyState.b.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaceMemberSettingsRealmProxy otherObj = (PlaceMemberSettingsRealmProxy) o;

        String path = proxyState.c.e();
        String otherPath = otherObj.proxyState.c.e();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.getTable().c();
        String otherTableName = otherObj.proxyState.b.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b.getIndex() != otherObj.proxyState.b.getIndex()) return false;

        return true;
    }
}
