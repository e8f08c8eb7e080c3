/*
 * Maps LocationData onto rows of the "Location" table, reading and writing one column per property
 * through the indices held in LocationColumnInfo. The static schema lists seven properties with id
 * as the key, and the column info resolves the same names when a schema is opened. Accessors rely
 * on t_() having set proxyState and columnInfo. copyOrUpdate moves a plain LocationData into a
 * realm, matching rows by id, and createDetachedCopy copies a row into a new LocationData.
 * Equality and hashing use the realm string, the table name and the row index.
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

/**
 * The Java type is LocationData while the schema and table are named "Location". Class-based
 * lookups below use LocationData.class, and name-based lookups use "Location".
 */
public final class LocationRealmProxy extends LocationData implements dlx, LocationRealmProxyInterface {

    /**
     * One column index per property of the "Location" schema. super(7), the fields, the lookups
     * and the copy method must all change together when a property is added.
     */
    public static final class LocationColumnInfo extends dlp {
        long idIndex;
        long latitudeIndex;
        long longitudeIndex;
        long accuracyIndex;
        long speedIndex;
        long timeStampIndex;
        long addressIndex;

        LocationColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // Must match the builder name and getTableName(), not the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Location");
            this.idIndex = this.a("id", objectSchemaInfo);
            this.latitudeIndex = this.a("latitude", objectSchemaInfo);
            this.longitudeIndex = this.a("longitude", objectSchemaInfo);
            this.accuracyIndex = this.a("accuracy", objectSchemaInfo);
            this.speedIndex = this.a("speed", objectSchemaInfo);
            this.timeStampIndex = this.a("timeStamp", objectSchemaInfo);
            this.addressIndex = this.a("address", objectSchemaInfo);
        }

        @Override
        protected final void a(dlp src, dlp dst) {
            final LocationColumnInfo src_ = (LocationColumnInfo)src;
            final LocationColumnInfo dst_ = (LocationColumnInfo)dst;
            dst_.idIndex = src_.idIndex;
            dst_.latitudeIndex = src_.latitudeIndex;
            dst_.longitudeIndex = src_.longitudeIndex;
            dst_.accuracyIndex = src_.accuracyIndex;
            dst_.speedIndex = src_.speedIndex;
            dst_.timeStampIndex = src_.timeStampIndex;
            dst_.addressIndex = src_.addressIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        // id is the only property with the first flag set. accuracy is the only FLOAT column and
        // is read and written with getFloat and setFloat.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Location", 7);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("accuracy", RealmFieldType.FLOAT, false, false, true);
        builder.a("speed", RealmFieldType.INTEGER, false, false, true);
        builder.a("timeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    private LocationColumnInfo columnInfo;
    private dkr<LocationData> proxyState;
    private static final List<String> fieldNames;
    static {
        // Kept unmodifiable and in the same order as the schema builder.
        List<String> names = new ArrayList<>(7);
        names.add("id");
        names.add("latitude");
        names.add("longitude");
        names.add("accuracy");
        names.add("speed");
        names.add("timeStamp");
        names.add("address");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * proxyState has no initializer, so it is non-null here only if t_() ran during superclass
     * construction.
     */
    public LocationRealmProxy() {
        this.proxyState.a();
    }

    @Override
    public final void t_() {
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate hands the row and LocationColumnInfo to the object from diq.f just before
        // building a proxy, and this method reads its fields from that same source.
        final diq.a context = (diq.a) diq.f.get();
        this.columnInfo = (LocationColumnInfo)context.c;

        this.proxyState = new dkr<>(this);
        this.proxyState.c = context.a;
        this.proxyState.b = context.b;
        this.proxyState.d = context.d;
        this.proxyState.e = context.e;

    }
    @SuppressWarnings("cast")
    public String getId() {
        // Every getter calls proxyState.c.d() before reading, and fails with NullPointerException
        // if t_() has not run.
        this.proxyState.c.d();
        return this.proxyState.b.getString(this.columnInfo.idIndex);
    }

    /**
     * Ignores the value when proxyState.a is true and otherwise always throws, so a stored id
     * cannot change.
     */
    public void setId(String value) {
        if (this.proxyState.a)  {
            return;
        }
        this.proxyState.c.d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public double getLatitude() {
        this.proxyState.c.d();
        return this.proxyState.b.getDouble(this.columnInfo.latitudeIndex);
    }

    public void setLatitude(double value) {
        // When proxyState.a is true the write goes to the table directly and is skipped if
        // proxyState.d is false. Otherwise proxyState.c.d() runs and the row setter is used.
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            row.getTable().a(this.columnInfo.latitudeIndex, row.getIndex(), (double)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setDouble(this.columnInfo.latitudeIndex, (double) value);
        }
    }

    @SuppressWarnings("cast")
    public double getLongitude() {
        this.proxyState.c.d();
        return this.proxyState.b.getDouble(this.columnInfo.longitudeIndex);
    }

    public void setLongitude(double value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            row.getTable().a(this.columnInfo.longitudeIndex, row.getIndex(), (double)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setDouble(this.columnInfo.longitudeIndex, (double) value);
        }
    }

    @SuppressWarnings("cast")
    public float getAccuracy() {
        this.proxyState.c.d();
        return this.proxyState.b.getFloat(this.columnInfo.accuracyIndex);
    }

    public void setAccuracy(float value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            // The float is written as a float with no widening, unlike speed.
            row.getTable().a(this.columnInfo.accuracyIndex, row.getIndex(), (float)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setFloat(this.columnInfo.accuracyIndex, (float) value);
        }
    }

    @SuppressWarnings("cast")
    public int getSpeed() {
        this.proxyState.c.d();
        // speed sits in an INTEGER column. The setter widens the int to long and this getter
        // narrows it back, e.g. 12 is stored as 12L and reads as 12.
        return (int) this.proxyState.b.getLong(this.columnInfo.speedIndex);
    }

    public void setSpeed(int value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            row.getTable().a(this.columnInfo.speedIndex, row.getIndex(), (long)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.speedIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public long getTimeStamp() {
        this.proxyState.c.d();
        return (long) this.proxyState.b.getLong(this.columnInfo.timeStampIndex);
    }

    /**
     * timeStamp is kept as a full long, so no range is lost.
     */
    public void setTimeStamp(long value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            row.getTable().a(this.columnInfo.timeStampIndex, row.getIndex(), (long)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.timeStampIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public String getAddress() {
        this.proxyState.c.d();
        return this.proxyState.b.getString(this.columnInfo.addressIndex);
    }

    /**
     * Null goes to setNull or the two-argument table call, and any other string goes to the string
     * overloads.
     */
    public void setAddress(String value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            if (value == null) {
                row.getTable().a(this.columnInfo.addressIndex, row.getIndex());
            } else {
                row.getTable().a(this.columnInfo.addressIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            if (value == null) {
                this.proxyState.b.setNull(this.columnInfo.addressIndex);
            } else {
                this.proxyState.b.setString(this.columnInfo.addressIndex, value);
            }
        }
    }


    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "Location";
    }

    /**
     * Returns the source itself if it already belongs to this realm, or a cached copy if it was
     * seen before. Otherwise it overwrites the row when update is true and the id exists, and
     * creates a new row keyed by the source's id.
     */
    public static LocationData copyOrUpdate(dks realm, LocationData object, boolean update, Map<dkx, dlx> cache) {
        LocationData realmObject = null;

        if (object instanceof dlx && ((dlx) object).q_().c != null) {
            final diq realm$ = ((dlx) object).q_().c;
            if (realm$.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            } else if (realm$.e().equals(realm.e())) {
                return object;
            }
        }

        final diq.a objectContext = (diq.a) diq.f.get();
        dlx cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (LocationData) cachedRealmObject;
        } else {
            if (update) {
                Table table = realm.c(LocationData.class);
                // The key column index comes from the realm's LocationColumnInfo for LocationData.
                long pkColumnIndex = ((LocationColumnInfo)realm.g.c(LocationData.class)).idIndex;
                long rowIndex = -1L;

                String value = ((LocationRealmProxyInterface) object).getId();
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }

                // A missing id becomes an insert. For example, rowIndex -1 sets update to false
                // and the branch below creates the row.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    // The context gets the realm, row and column info before the proxy is built,
                    // and the finally call runs either way.
                    try {
                        objectContext.a(realm, table.e(rowIndex), realm.g.c(LocationData.class), false, Collections.<String> emptyList());
                        realmObject = new LocationRealmProxy();
                        cache.put(object, (dlx) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // Copies the six non-id fields, since id located the row and cannot change.
            if (update) {
                ((LocationRealmProxyInterface) realmObject).setLatitude(((LocationRealmProxyInterface) object).getLatitude());
                ((LocationRealmProxyInterface) realmObject).setLongitude(((LocationRealmProxyInterface) object).getLongitude());
                ((LocationRealmProxyInterface) realmObject).setAccuracy(((LocationRealmProxyInterface) object).getAccuracy());
                ((LocationRealmProxyInterface) realmObject).setSpeed(((LocationRealmProxyInterface) object).getSpeed());
                ((LocationRealmProxyInterface) realmObject).setTimeStamp(((LocationRealmProxyInterface) object).getTimeStamp());
                ((LocationRealmProxyInterface) realmObject).setAddress(((LocationRealmProxyInterface) object).getAddress());
                return realmObject;
            } else {
                dlx cachedCopy = cache.get(object);
                if (cachedCopy != null) {
                    return (LocationData) cachedCopy;
                }
                // The new row takes the source's id as its key and is cached before the remaining
                // six fields are copied.
                realmObject = realm.a(LocationData.class, ((LocationRealmProxyInterface) object).getId(), Collections.<String>emptyList());
                cache.put(object, (dlx) realmObject);

                ((LocationRealmProxyInterface) realmObject).setLatitude(((LocationRealmProxyInterface) object).getLatitude());
                ((LocationRealmProxyInterface) realmObject).setLongitude(((LocationRealmProxyInterface) object).getLongitude());
                ((LocationRealmProxyInterface) realmObject).setAccuracy(((LocationRealmProxyInterface) object).getAccuracy());
                ((LocationRealmProxyInterface) realmObject).setSpeed(((LocationRealmProxyInterface) object).getSpeed());
                ((LocationRealmProxyInterface) realmObject).setTimeStamp(((LocationRealmProxyInterface) object).getTimeStamp());
                ((LocationRealmProxyInterface) realmObject).setAddress(((LocationRealmProxyInterface) object).getAddress());
                return realmObject;
            }
        }
    }

    /**
     * Copies a row's values into a plain LocationData, tracking (depth, copy) entries in cache. A
     * negative maxDepth or a null source gives null.
     */
    public static LocationData createDetachedCopy(LocationData realmObject, int maxDepth, Map<dkx, dlx.a<dkx>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        dlx.a cachedObject = cache.get(realmObject);
        LocationData unmanagedObject;
        // The copy is made at depth 0.
        if (cachedObject == null) {
            // Because this is a plain LocationData, setId here is LocationData's own setter, not
            // the proxy's one that throws.
            unmanagedObject = new LocationData();
            cache.put(realmObject, new dlx.a<>(0, unmanagedObject));
        } else {
            // Entries at depth 0 or below are returned unchanged. Deeper ones are reset to 0 and
            // refilled.
            if (cachedObject.a <= 0) {
                return (LocationData) cachedObject.b;
            } else {
                unmanagedObject = (LocationData) cachedObject.b; // Reuse the cached object, now reached at a lower depth.
                cachedObject.a = 0;
            }
        }

        // Copy the fields of realmObject to unmanagedObject
        ((LocationRealmProxyInterface) unmanagedObject).setId(((LocationRealmProxyInterface) realmObject).getId());
        ((LocationRealmProxyInterface) unmanagedObject).setLatitude(((LocationRealmProxyInterface) realmObject).getLatitude());
        ((LocationRealmProxyInterface) unmanagedObject).setLongitude(((LocationRealmProxyInterface) realmObject).getLongitude());
        ((LocationRealmProxyInterface) unmanagedObject).setAccuracy(((LocationRealmProxyInterface) realmObject).getAccuracy());
        ((LocationRealmProxyInterface) unmanagedObject).setSpeed(((LocationRealmProxyInterface) realmObject).getSpeed());
        ((LocationRealmProxyInterface) unmanagedObject).setTimeStamp(((LocationRealmProxyInterface) realmObject).getTimeStamp());
        ((LocationRealmProxyInterface) unmanagedObject).setAddress(((LocationRealmProxyInterface) realmObject).getAddress());

        return unmanagedObject;
    }


    @Override
    public final dkr<?> q_() {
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

        LocationRealmProxy aLocationData = (LocationRealmProxy)o;

        String path = proxyState.c.e();
        String otherPath = aLocationData.proxyState.c.e();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.getTable().c();
        String otherTableName = aLocationData.proxyState.b.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b.getIndex() != aLocationData.proxyState.b.getIndex()) return false;

        return true;
    }

}
