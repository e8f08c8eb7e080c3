/*
 * Backs a one-link model with a stored Row: each instance reads and writes its admobModule link
 * through the Row and column index that t_() sets up, while static helpers describe the expected
 * schema and copy objects. copyOrUpdate turns a source object into a stored one, recursing into
 * AdModuleRealmProxy.copyOrUpdate for the linked object. createDetachedCopy builds a plain
 * PlaceMap down to a depth limit. Both copiers share a cache map keyed by source object, so an
 * object reached twice maps to one copy. The accessors dereference proxyState and columnInfo,
 * which only t_() assigns, so t_() must run first.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class PlaceMapRealmProxy extends PlaceMap
    implements
        PlaceMapInterface,
        RealmObjectProxy {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of admobModule within the "PlaceMap" object schema; super(1) sizes it
     * for that one column.
     */
    public static final class PlaceMapColumnInfo extends ColumnInfo {
        long admobModuleIndex;

        PlaceMapColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            this.admobModuleIndex = addColumnDetails("admobModule", schemaInfo.a("PlaceMap"));
        }

        @Override
        protected void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlaceMapColumnInfo src = (PlaceMapColumnInfo) rawSrc;
            final PlaceMapColumnInfo dst = (PlaceMapColumnInfo) rawDst;
            dst.admobModuleIndex = src.admobModuleIndex;
        }
    }

    /**
     * Column layout and row state, both assigned only by t_() and null until then.
     */
    private PlaceMapColumnInfo columnInfo;
    private ProxyState<PlaceMap> proxyState;

    public PlaceMapRealmProxy() {
        proxyState.a();
    }

    @Override
    public void t_() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        columnInfo = (PlaceMapColumnInfo) context.c;
        proxyState = new ProxyState<PlaceMap>(this);
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public AdModule getAdmobModule() {
        proxyState.c.d();
        // A null link reads back as null; otherwise the linked row index is resolved to an
        // AdModule through proxyState.c.
        if (proxyState.b.isNullLink(columnInfo.admobModuleIndex)) {
            return null;
        }
        return proxyState.c.a(AdModule.class, proxyState.b.getLink(columnInfo.admobModuleIndex), Collections.<String>emptyList());
    }

    @Override
    public void setAdmobModule(AdModule admobModule) {
        // When proxyState.a is set, the write happens only if proxyState.d is true and the name
        // list proxyState.e does not contain "admobModule"; in every other case under this flag
        // the call does nothing.
        if (proxyState.a) {
            if (proxyState.d && !proxyState.e.contains("admobModule")) {
                AdModule admobModuleUnmanaged = admobModule;
                // A value that is not yet a RealmObjectProxy goes through realm.a first, because
                // the link step below casts to RealmObjectProxy to read the target's row index.
                if (admobModule != null && !(admobModule instanceof RealmObjectProxy)) {
                    Realm realm = (Realm) proxyState.c;
                    admobModuleUnmanaged = realm.a(admobModule);
                }
                final Row row = proxyState.b;
                if (admobModuleUnmanaged == null) {
                    row.nullifyLink(columnInfo.admobModuleIndex);
                } else {
                    proxyState.a(admobModuleUnmanaged);
                    row.getTable().b(columnInfo.admobModuleIndex, row.getIndex(), ((RealmObjectProxy) admobModuleUnmanaged).q_().b.getIndex());
                }
            }
            return;
        }

        proxyState.c.d();
        // Null clears the link; any other value must already be a RealmObjectProxy, since it is
        // cast to one to read its row index.
        if (admobModule == null) {
            proxyState.b.nullifyLink(columnInfo.admobModuleIndex);
            return;
        }
        proxyState.a(admobModule);
        proxyState.b.setLink(columnInfo.admobModuleIndex, ((RealmObjectProxy) admobModule).q_().b.getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes one column, admobModule, as an OBJECT link to the class named "AdsModule"; the
        // count 1 matches that single field.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("PlaceMap", 1);
        builder.a("admobModule", RealmFieldType.OBJECT, "AdsModule");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PlaceMapColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaceMapColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PlaceMap";
    }

    /**
     * Persisted field names in schema order, wrapped so callers cannot add or remove entries.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<String>(1);
        names.add("admobModule");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Returns a stored PlaceMap for realmObject. An object already held by a realm whose e()
     * equals this realm's is returned as is, and one whose realm has a different c field raises
     * IllegalArgumentException. A source already in cache returns its cached copy; anything else
     * gets a new object.
     */
    public static PlaceMap copyOrUpdate(Realm realm, PlaceMap realmObject, Map<RealmModel, RealmObjectProxy> cache) {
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
            return (PlaceMap) cachedRealmObject;
        }

        PlaceMap realmObjectCopy = null;

        cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            realmObjectCopy = (PlaceMap) cachedRealmObject;
        } else {
            // This object is not cached, copy it now.
            realmObjectCopy = realm.a(PlaceMap.class, Collections.<String>emptyList());
            // Caching the copy before its link is copied means a cycle that leads back to
            // realmObject finds this copy instead of recursing without end.
            cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);

            // Copy fields from original object to the copy.
            final PlaceMapInterface realmObjectCopyInterface = (PlaceMapInterface) realmObjectCopy;
            final PlaceMapInterface realmObjectSource = (PlaceMapInterface) realmObject;

            // The link is copied by reusing a cached copy of the AdModule when one exists, or else
            // by copying it recursively with the same cache.
            final AdModule admobModuleObj = realmObjectSource.getAdmobModule();
            if (admobModuleObj == null) {
                realmObjectCopyInterface.setAdmobModule(null);
            } else {
                AdModule cachedadmobModule = (AdModule) cache.get(admobModuleObj);
                if (cachedadmobModule != null) {
                    realmObjectCopyInterface.setAdmobModule(cachedadmobModule);
                } else {
                    realmObjectCopyInterface.setAdmobModule(AdModuleRealmProxy.copyOrUpdate(realm, admobModuleObj, cache));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged PlaceMap, giving null for null input or when currentDepth exceeds
     * maxDepth. With maxDepth 3, an object first cached at depth 2 and reached again at depth 1 is
     * refilled and its recorded depth lowered to 1, so its link is copied with more depth to
     * spare; reached again at depth 3 it is returned as cached.
     */
    public static PlaceMap createDetachedCopy(PlaceMap realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        PlaceMap unmanagedObject;
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new PlaceMap();
            // Reference the PlaceMap not the unmanaged object instance, to be able to reuse the unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse unmanaged instance.
            if (currentDepth >= cachedObject.a) {
                return (PlaceMap) cachedObject.b;
            }
            unmanagedObject = (PlaceMap) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        final PlaceMapInterface unmanagedCopy = (PlaceMapInterface) unmanagedObject;
        PlaceMapInterface realmSource = (PlaceMapInterface) realmObject;

        // Deep copy of admobModule
        unmanagedCopy.setAdmobModule(AdModuleRealmProxy.createDetachedCopy(realmSource.getAdmobModule(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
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

        PlaceMapRealmProxy otherObj = (PlaceMapRealmProxy) o;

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
