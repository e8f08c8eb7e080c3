/*
 * Binds the LocationHistory model to one stored row, so that each getter or setter reads or writes
 * a single column of the row held in proxyState. The static blocks fix the expected schema: 11
 * properties in a set order. LocationHistoryColumnInfo resolves those same names to column indices
 * when a schema is opened. t_() must run before any accessor, because accessors dereference
 * proxyState and columnInfo and only t_() assigns them. copyOrUpdate copies a plain object into a
 * realm, matching rows by id, and createDetachedCopy copies a row's values into a new
 * LocationHistory.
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
 * Declared final, so the getClass() test in equals only matches another LocationHistoryRealmProxy.
 */
public final class LocationHistoryRealmProxy extends LocationHistory implements dlx, LocationHistoryRealmProxyInterface {

    /**
     * Holds the column index of every LocationHistory property, looked up by name in the
     * "LocationHistory" object schema, so accessors work with longs instead of property names.
     */
    public static final class LocationHistoryColumnInfo extends dlp {
        long idIndex;
        long circleIdIndex;
        long memberIdIndex;
        long latitudeIndex;
        long longitudeIndex;
        long addressIndex;
        long fromIndex;
        long toIndex;
        long addressLocaleIndex;
        long isSuccessDefinedAddressIndex;
        long numberTextIndex;

        LocationHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to super matches the number of index fields. A new property needs this
            // count raised, a field, a lookup here and a line in the copy method below.
            super(11);
            // This string must equal the name given to the schema builder and the one returned by
            // getTableName(), or the lookups below find a different schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LocationHistory");
            this.idIndex = this.a("id", objectSchemaInfo);
            this.circleIdIndex = this.a("circleId", objectSchemaInfo);
            this.memberIdIndex = this.a("memberId", objectSchemaInfo);
            this.latitudeIndex = this.a("latitude", objectSchemaInfo);
            this.longitudeIndex = this.a("longitude", objectSchemaInfo);
            this.addressIndex = this.a("address", objectSchemaInfo);
            this.fromIndex = this.a("from", objectSchemaInfo);
            this.toIndex = this.a("to", objectSchemaInfo);
            this.addressLocaleIndex = this.a("addressLocale", objectSchemaInfo);
            this.isSuccessDefinedAddressIndex = this.a("isSuccessDefinedAddress", objectSchemaInfo);
            this.numberTextIndex = this.a("numberText", objectSchemaInfo);
        }

        @Override
        protected final void a(dlp src, dlp dst) {
            final LocationHistoryColumnInfo src_ = (LocationHistoryColumnInfo)src;
            final LocationHistoryColumnInfo dst_ = (LocationHistoryColumnInfo)dst;
            dst_.idIndex = src_.idIndex;
            dst_.circleIdIndex = src_.circleIdIndex;
            dst_.memberIdIndex = src_.memberIdIndex;
            dst_.latitudeIndex = src_.latitudeIndex;
            dst_.longitudeIndex = src_.longitudeIndex;
            dst_.addressIndex = src_.addressIndex;
            dst_.fromIndex = src_.fromIndex;
            dst_.toIndex = src_.toIndex;
            dst_.addressLocaleIndex = src_.addressLocaleIndex;
            dst_.isSuccessDefinedAddressIndex = src_.isSuccessDefinedAddressIndex;
            dst_.numberTextIndex = src_.numberTextIndex;
        }
    }

    /**
     * Built once at class load, with the same property names, count and order as fieldNames and
     * the column info.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("LocationHistory", 11);
        // id is the only property whose first flag is set, which matches the primary-key message
        // in setId and the key lookup in copyOrUpdate.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("circleId", RealmFieldType.INTEGER, false, true, true);
        builder.a("memberId", RealmFieldType.INTEGER, false, true, true);
        builder.a("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("longitude", RealmFieldType.DOUBLE, false, false, true);
        // address, addressLocale and numberText are the non-id string columns with the last flag
        // clear. Their setters are the ones that accept null and route it to setNull or the
        // two-argument table call.
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("from", RealmFieldType.INTEGER, false, false, true);
        builder.a("to", RealmFieldType.INTEGER, false, false, true);
        builder.a("addressLocale", RealmFieldType.STRING, false, false, false);
        builder.a("isSuccessDefinedAddress", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("numberText", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.a();
    }

    /**
     * Assigned only in t_(), from the context's c field, and null until then.
     */
    private LocationHistoryColumnInfo columnInfo;
    /**
     * Null until t_() runs. After that, t_() never replaces it because of its early return.
     */
    private dkr<LocationHistory> proxyState;
    /**
     * Wrapped as unmodifiable, so add or remove throws UnsupportedOperationException. The order
     * matches the schema builder.
     */
    private static final List<String> fieldNames;
    static {
        List<String> names = new ArrayList<>(11);
        names.add("id");
        names.add("circleId");
        names.add("memberId");
        names.add("latitude");
        names.add("longitude");
        names.add("address");
        names.add("from");
        names.add("to");
        names.add("addressLocale");
        names.add("isSuccessDefinedAddress");
        names.add("numberText");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * proxyState has no initializer, so it is non-null here only if t_() has already run during
     * superclass construction.
     */
    public LocationHistoryRealmProxy() {
        this.proxyState.a();
    }

    @Override
    public final void t_() {
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate passes the realm, row and column info to objectContext.a(...) on the object
        // from diq.f just before it constructs a proxy. This method reads its c, a, b, d and e
        // fields from an object obtained the same way.
        final diq.a context = (diq.a) diq.f.get();
        // The cast throws ClassCastException if the context carries column info for another model.
        this.columnInfo = (LocationHistoryColumnInfo)context.c;

        this.proxyState = new dkr<>(this);
        this.proxyState.c = context.a;
        this.proxyState.b = context.b;
        this.proxyState.d = context.d;
        this.proxyState.e = context.e;

    }
    @SuppressWarnings("cast")
    public String getId() {
        this.proxyState.c.d();
        return this.proxyState.b.getString(this.columnInfo.idIndex);
    }

    /**
     * When proxyState.a is true the value is ignored and nothing is written. Otherwise the method
     * always throws, so a stored id cannot be changed through a proxy.
     */
    public void setId(String value) {
        if (this.proxyState.a)  {
            return;
        }
        this.proxyState.c.d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int getCircleId() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.circleIdIndex);
    }

    /**
     * Has two write paths. When proxyState.a is true, the value goes straight to the table at this
     * row's index, and it is dropped if proxyState.d is false. Otherwise proxyState.c.d() runs
     * first and the row's own setter is used.
     */
    public void setCircleId(int value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            // The int is widened to long to fit the long-typed table call, and the setLong in the
            // other branch takes it the same way.
            row.getTable().a(this.columnInfo.circleIdIndex, row.getIndex(), (long)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.circleIdIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public int getMemberId() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.memberIdIndex);
    }

    /**
     * Same two-path write as setCircleId, for the memberId column.
     */
    public void setMemberId(int value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            row.getTable().a(this.columnInfo.memberIdIndex, row.getIndex(), (long)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.memberIdIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public double getLatitude() {
        this.proxyState.c.d();
        return this.proxyState.b.getDouble(this.columnInfo.latitudeIndex);
    }

    /**
     * latitude goes to a DOUBLE column, so no conversion happens on either path.
     */
    public void setLatitude(double value) {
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
    public String getAddress() {
        this.proxyState.c.d();
        return this.proxyState.b.getString(this.columnInfo.addressIndex);
    }

    /**
     * Null is accepted here. It selects the two-argument table call on one path and setNull on the
     * other, never the string overloads.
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

    @SuppressWarnings("cast")
    public long getFrom() {
        this.proxyState.c.d();
        return (long) this.proxyState.b.getLong(this.columnInfo.fromIndex);
    }

    /**
     * from is stored as a full long, so no range is lost, unlike the int-typed circleId and
     * memberId.
     */
    public void setFrom(long value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            row.getTable().a(this.columnInfo.fromIndex, row.getIndex(), (long)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.fromIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public long getTo() {
        this.proxyState.c.d();
        return (long) this.proxyState.b.getLong(this.columnInfo.toIndex);
    }

    public void setTo(long value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            row.getTable().a(this.columnInfo.toIndex, row.getIndex(), (long)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.toIndex, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public String getAddressLocale() {
        this.proxyState.c.d();
        return this.proxyState.b.getString(this.columnInfo.addressLocaleIndex);
    }

    /**
     * addressLocale follows the same null rule as setAddress.
     */
    public void setAddressLocale(String value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            if (value == null) {
                row.getTable().a(this.columnInfo.addressLocaleIndex, row.getIndex());
            } else {
                row.getTable().a(this.columnInfo.addressLocaleIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            if (value == null) {
                this.proxyState.b.setNull(this.columnInfo.addressLocaleIndex);
            } else {
                this.proxyState.b.setString(this.columnInfo.addressLocaleIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean isSuccessDefinedAddress() {
        this.proxyState.c.d();
        return this.proxyState.b.getBoolean(this.columnInfo.isSuccessDefinedAddressIndex);
    }

    /**
     * The setter name drops the getter's "is" prefix, but both use isSuccessDefinedAddressIndex.
     */
    public void setSuccessDefinedAddress(boolean value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            row.getTable().a(this.columnInfo.isSuccessDefinedAddressIndex, row.getIndex(), (boolean)value);
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setBoolean(this.columnInfo.isSuccessDefinedAddressIndex, (boolean) value);
        }
    }

    @SuppressWarnings("cast")
    public String getNumberText() {
        this.proxyState.c.d();
        return this.proxyState.b.getString(this.columnInfo.numberTextIndex);
    }

    /**
     * numberText follows the same null rule as setAddress.
     */
    public void setNumberText(String value) {
        if (this.proxyState.a)  {
            if (!this.proxyState.d) {
                return;
            }
            final dlz row = this.proxyState.b;
            if (value == null) {
                row.getTable().a(this.columnInfo.numberTextIndex, row.getIndex());
            } else {
                row.getTable().a(this.columnInfo.numberTextIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            if (value == null) {
                this.proxyState.b.setNull(this.columnInfo.numberTextIndex);
            } else {
                this.proxyState.b.setString(this.columnInfo.numberTextIndex, value);
            }
        }
    }


    /**
     * Returns the single schema instance built in the static block, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new LocationHistoryColumnInfo that resolves all 11 names against
     * schemaInfo.
     */
    public static LocationHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocationHistoryColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used by the schema builder and by LocationHistoryColumnInfo.
     */
    public static String getTableName() {
        return "LocationHistory";
    }

    /**
     * Copies object into realm and returns the managed result. cache maps each source to its copy,
     * so a source met twice in one operation yields a single copy. When update is true, an
     * existing row with the same id is overwritten. When update is false, or no row has that id, a
     * new row is created.
     */
    public static LocationHistory copyOrUpdate(dks realm, LocationHistory object, boolean update, Map<dkx, dlx> cache) {
        LocationHistory realmObject = null;

        // A source already bound to a realm, with q_().c non-null, is checked first. Differing c
        // fields, compared by reference, throw. Equal e() strings return the source itself with
        // nothing copied.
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
        // A source already copied earlier in the same operation returns that earlier copy, so no
        // second row is made.
        dlx cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (LocationHistory) cachedRealmObject;
        } else {
            if (update) {
                Table table = realm.c(LocationHistory.class);
                // The key column comes from the realm's column info for LocationHistory, because
                // this static method has no instance columnInfo.
                long pkColumnIndex = ((LocationHistoryColumnInfo)realm.g.c(LocationHistory.class)).idIndex;
                long rowIndex = -1L;

                String value = ((LocationHistoryRealmProxyInterface) object).getId();
                // A null id is searched with the one-argument lookup and a non-null id with the
                // two-argument one. A result of -1 is treated as no match.
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }

                // A missing row turns the call into an insert. For example, if id "a1" is absent,
                // rowIndex is -1, update becomes false and the branch below creates a row with id
                // "a1".
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    // The context is handed the realm, found row and column info right before the
                    // proxy is built. The call in finally runs whether or not construction throws.
                    try {
                        objectContext.a(realm, table.e(rowIndex), realm.g.c(LocationHistory.class), false, Collections.<String> emptyList());
                        realmObject = new LocationHistoryRealmProxy();
                        // Cached before any field is set, so a repeat of the same source within
                        // this operation returns this proxy.
                        cache.put(object, (dlx) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }

            // Copies the ten non-id fields. id is skipped because it located the row, and the
            // proxy's setId would refuse a change.
            if (update) {
                ((LocationHistoryRealmProxyInterface) realmObject).setCircleId(((LocationHistoryRealmProxyInterface) object).getCircleId());
                ((LocationHistoryRealmProxyInterface) realmObject).setMemberId(((LocationHistoryRealmProxyInterface) object).getMemberId());
                ((LocationHistoryRealmProxyInterface) realmObject).setLatitude(((LocationHistoryRealmProxyInterface) object).getLatitude());
                ((LocationHistoryRealmProxyInterface) realmObject).setLongitude(((LocationHistoryRealmProxyInterface) object).getLongitude());
                ((LocationHistoryRealmProxyInterface) realmObject).setAddress(((LocationHistoryRealmProxyInterface) object).getAddress());
                ((LocationHistoryRealmProxyInterface) realmObject).setFrom(((LocationHistoryRealmProxyInterface) object).getFrom());
                ((LocationHistoryRealmProxyInterface) realmObject).setTo(((LocationHistoryRealmProxyInterface) object).getTo());
                ((LocationHistoryRealmProxyInterface) realmObject).setAddressLocale(((LocationHistoryRealmProxyInterface) object).getAddressLocale());
                ((LocationHistoryRealmProxyInterface) realmObject).setSuccessDefinedAddress(((LocationHistoryRealmProxyInterface) object).isSuccessDefinedAddress());
                ((LocationHistoryRealmProxyInterface) realmObject).setNumberText(((LocationHistoryRealmProxyInterface) object).getNumberText());
                return realmObject;
            } else {
                dlx cachedCopy = cache.get(object);
                if (cachedCopy != null) {
                    return (LocationHistory) cachedCopy;
                }
                // Creates the row with the source's id as its key. The other ten fields are then
                // written through the proxy's setters, each taking its table path or row path.
                realmObject = realm.a(LocationHistory.class, ((LocationHistoryRealmProxyInterface) object).getId(), Collections.<String>emptyList());
                // Registered before the field copy, so the cache holds the new row even if a later
                // setter throws.
                cache.put(object, (dlx) realmObject);

                ((LocationHistoryRealmProxyInterface) realmObject).setCircleId(((LocationHistoryRealmProxyInterface) object).getCircleId());
                ((LocationHistoryRealmProxyInterface) realmObject).setMemberId(((LocationHistoryRealmProxyInterface) object).getMemberId());
                ((LocationHistoryRealmProxyInterface) realmObject).setLatitude(((LocationHistoryRealmProxyInterface) object).getLatitude());
                ((LocationHistoryRealmProxyInterface) realmObject).setLongitude(((LocationHistoryRealmProxyInterface) object).getLongitude());
                ((LocationHistoryRealmProxyInterface) realmObject).setAddress(((LocationHistoryRealmProxyInterface) object).getAddress());
                ((LocationHistoryRealmProxyInterface) realmObject).setFrom(((LocationHistoryRealmProxyInterface) object).getFrom());
                ((LocationHistoryRealmProxyInterface) realmObject).setTo(((LocationHistoryRealmProxyInterface) object).getTo());
                ((LocationHistoryRealmProxyInterface) realmObject).setAddressLocale(((LocationHistoryRealmProxyInterface) object).getAddressLocale());
                ((LocationHistoryRealmProxyInterface) realmObject).setSuccessDefinedAddress(((LocationHistoryRealmProxyInterface) object).isSuccessDefinedAddress());
                ((LocationHistoryRealmProxyInterface) realmObject).setNumberText(((LocationHistoryRealmProxyInterface) object).getNumberText());
                return realmObject;
            }
        }
    }

    /**
     * Builds a plain LocationHistory holding realmObject's values. cache maps each source to a
     * (depth, copy) entry. A negative maxDepth or a null source gives null.
     */
    public static LocationHistory createDetachedCopy(LocationHistory realmObject, int maxDepth, Map<dkx, dlx.a<dkx>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        dlx.a cachedObject = cache.get(realmObject);
        LocationHistory unmanagedObject;
        // The copy is made at depth 0.
        if (cachedObject == null) {
            // The copy is created with new LocationHistory(), so the setters below, including
            // setId, are LocationHistory's own and not this proxy's setId that throws.
            unmanagedObject = new LocationHistory();
            cache.put(realmObject, new dlx.a<>(0, unmanagedObject));
        } else {
            // An entry at depth 0 or less is returned as it is. An entry with a larger depth, e.g.
            // 2, falls to the else branch, is reset to 0 and has its fields copied again.
            if (cachedObject.a <= 0) {
                return (LocationHistory) cachedObject.b;
            } else {
                unmanagedObject = (LocationHistory) cachedObject.b; // Reuse the cached object, now reached at a lower depth.
                cachedObject.a = 0;
            }
        }

        // Copy the fields of realmObject to unmanagedObject
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setId(((LocationHistoryRealmProxyInterface) realmObject).getId());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setCircleId(((LocationHistoryRealmProxyInterface) realmObject).getCircleId());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setMemberId(((LocationHistoryRealmProxyInterface) realmObject).getMemberId());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setLatitude(((LocationHistoryRealmProxyInterface) realmObject).getLatitude());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setLongitude(((LocationHistoryRealmProxyInterface) realmObject).getLongitude());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setAddress(((LocationHistoryRealmProxyInterface) realmObject).getAddress());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setFrom(((LocationHistoryRealmProxyInterface) realmObject).getFrom());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setTo(((LocationHistoryRealmProxyInterface) realmObject).getTo());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setAddressLocale(((LocationHistoryRealmProxyInterface) realmObject).getAddressLocale());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setSuccessDefinedAddress(((LocationHistoryRealmProxyInterface) realmObject).isSuccessDefinedAddress());
        ((LocationHistoryRealmProxyInterface) unmanagedObject).setNumberText(((LocationHistoryRealmProxyInterface) realmObject).getNumberText());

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

        LocationHistoryRealmProxy aLocationHistory = (LocationHistoryRealmProxy)o;

        String path = proxyState.c.e();
        String otherPath = aLocationHistory.proxyState.c.e();
        // Null-safe comparison. Two nulls match, and a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.getTable().c();
        String otherTableName = aLocationHistory.proxyState.b.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b.getIndex() != aLocationHistory.proxyState.b.getIndex()) return false;

        return true;
    }

}
