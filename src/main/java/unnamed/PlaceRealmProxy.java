/*
 * Binds a Place to a row of the Realm "Place" table, so its getters and setters read and write
 * columns instead of Java fields. PlaceColumnInfo maps each property name to a column index.
 * realm$injectObjectContext must run before any accessor, because it takes columnInfo and the row
 * from the thread-local object context that copyOrUpdate sets and clears around construction.
 * copyOrUpdate sends a Place either to update, which overwrites the row found by primary key, or
 * to copy, which creates a new row. A shared identity map lets a source that was already handled
 * resolve to its earlier result. createDetachedCopy builds unmanaged copies up to a depth limit.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A managed Place whose state lives in the row held by proxyState, not in the fields inherited
 * from Place. The accessors dereference proxyState and columnInfo, so the object is only usable
 * once realm$injectObjectContext has filled both.
 */
public final class PlaceRealmProxy extends Place
    implements RealmObjectProxy, PlaceRealmProxyInterface {

    /**
     * Holds one column index per persisted property. The indices are resolved by name against the
     * "Place" object schema of the open Realm, so they follow the actual table layout rather than
     * the declaration order.
     */
    public static final class PlaceColumnInfo extends ColumnInfo {
        long idIndex;
        long circleIdIndex;
        long ownerIdIndex;
        long titleIndex;
        long latitudeIndex;
        long longitudeIndex;
        long addressIndex;
        long radiusIndex;
        long enableIndex;
        long privatePlaceIndex;
        long dateIndex;
        long memberSettingsListIndex;
        long addressLocaleIndex;
        long successDefinedAddressIndex;

        PlaceColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 14 matches the fourteen addColumnDetails calls below and the
            // fourteen properties in the static schema builder, so adding a column means raising
            // all three together.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Place");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.circleIdIndex = addColumnDetails("circleId", objectSchemaInfo);
            this.ownerIdIndex = addColumnDetails("ownerId", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", objectSchemaInfo);
            this.latitudeIndex = addColumnDetails("latitude", objectSchemaInfo);
            this.longitudeIndex = addColumnDetails("longitude", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", objectSchemaInfo);
            this.radiusIndex = addColumnDetails("radius", objectSchemaInfo);
            this.enableIndex = addColumnDetails("enable", objectSchemaInfo);
            this.privatePlaceIndex = addColumnDetails("privatePlace", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", objectSchemaInfo);
            // The Java-side field is called memberSettingsList, but the column is looked up under
            // the schema name "placeMemberSettingsList". That name must match the one given to
            // addPersistedLinkProperty.
            this.memberSettingsListIndex = addColumnDetails("placeMemberSettingsList", objectSchemaInfo);
            this.addressLocaleIndex = addColumnDetails("addressLocale", objectSchemaInfo);
            // Looked up under the schema name "isSuccessDefinedAddress", which is the name used in
            // the builder and in FIELD_NAMES.
            this.successDefinedAddressIndex = addColumnDetails("isSuccessDefinedAddress", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo other1) {
            PlaceColumnInfo src = (PlaceColumnInfo)other;
            PlaceColumnInfo dst = (PlaceColumnInfo) other1;
            dst.idIndex = src.idIndex;
            dst.circleIdIndex = src.circleIdIndex;
            dst.ownerIdIndex = src.ownerIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.addressIndex = src.addressIndex;
            dst.radiusIndex = src.radiusIndex;
            dst.enableIndex = src.enableIndex;
            dst.privatePlaceIndex = src.privatePlaceIndex;
            dst.dateIndex = src.dateIndex;
            dst.memberSettingsListIndex = src.memberSettingsListIndex;
            dst.addressLocaleIndex = src.addressLocaleIndex;
            dst.successDefinedAddressIndex = src.successDefinedAddressIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext. Every column index used by the accessors is read from
     * here.
     */
    private PlaceColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the under-construction flag, the default-value flag and the
     * excluded field names that every accessor consults.
     */
    private ProxyState<Place> proxyState;
    /**
     * Caches the RealmList wrapper built by getMemberSettingsList, so repeated calls return the
     * same instance over the same native list.
     */
    private RealmList<PlaceMemberSettings> memberSettingsList;

    /**
     * The schema this proxy expects the "Place" table to have, built once when the class loads.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Place", 14);
        // The boolean arguments are primary key, indexed and required. So "id" is the indexed
        // primary key and may hold null, while circleId below is indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("circleId", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("ownerId", RealmFieldType.INTEGER, false, false, true);
        // Not required, which is why setTitle can write null into this column. The same holds for
        // address and addressLocale.
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("radius", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enable", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("privatePlace", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("date", RealmFieldType.INTEGER, false, false, true);
        // A list of links to rows of the PlaceMemberSettings table rather than a column of values.
        builder.addPersistedLinkProperty("placeMemberSettingsList", RealmFieldType.LIST, "PlaceMemberSettings");
        builder.addPersistedProperty("addressLocale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSuccessDefinedAddress", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Lists the same fourteen schema names in the same order as the static builder.
     */
    private static final List<String> FIELD_NAMES = Collections.unmodifiableList(
            Arrays.asList("id", "circleId", "ownerId", "title", "latitude", "longitude", "address", "radius", "enable", "privatePlace", "date", "placeMemberSettingsList", "addressLocale", "isSuccessDefinedAddress"));

    public PlaceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (PlaceColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState<Place>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void setId(String value) {
        if (proxyState.underConstruction) {
            // Creating or copying an object: the primary key is set on creation
            return;
        }

        // To UPDATE an OBJECT: Primary Key value cannot be changed.
        proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final int getCircleId() {
        proxyState.realm.checkIfValid();
        // The column stores a 64-bit integer. The (int) cast keeps only the low 32 bits, so a
        // stored 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.circleIdIndex);
    }

    @Override
    public final void setCircleId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.circleIdIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.circleIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getOwnerId() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.ownerIdIndex);
    }

    @Override
    public final void setOwnerId(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.ownerIdIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.ownerIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getTitle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public final void setTitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex());
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final double getLatitude() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.latitudeIndex);
    }

    @Override
    public final void setLatitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.latitudeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final double getLongitude() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.longitudeIndex);
    }

    @Override
    public final void setLongitude(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setDouble(columnInfo.longitudeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final String getAddress() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.addressIndex);
    }

    @Override
    public final void setAddress(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex());
                return;
            }
            row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.row.setString(columnInfo.addressIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getRadius() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.radiusIndex);
    }

    @Override
    public final void setRadius(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.radiusIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.radiusIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getEnabled() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.enableIndex);
    }

    @Override
    public final void setEnabled(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.enableIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.enableIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int getPrivatePlace() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.privatePlaceIndex);
    }

    @Override
    public final void setPrivatePlace(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.privatePlaceIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.privatePlaceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final long getDate() {
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.dateIndex);
    }

    @Override
    public final void setDate(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.dateIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.dateIndex, value);
    }

    @Override
    public final RealmList<PlaceMemberSettings> getMemberSettingsList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (memberSettingsList != null) {
            return memberSettingsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.memberSettingsListIndex);
            memberSettingsList = new RealmList<PlaceMemberSettings>(PlaceMemberSettings.class, osList, proxyState.realm);
            return memberSettingsList;
        }
    }

    @Override
    public final void setMemberSettingsList(RealmList<PlaceMemberSettings> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("placeMemberSettingsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<PlaceMemberSettings> original = value;
                value = new RealmList<PlaceMemberSettings>();
                for (PlaceMemberSettings item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.memberSettingsListIndex);
        // Lists of equal length are updated element by element.
        if (value != null && value.size() == OsList.nativeSize(osList.nativePtr)) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PlaceMemberSettings linkedObject = value.get(i);
                // Each element goes through checkValidObject before it is cast to RealmObjectProxy
                // and its row index is taken.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Sizes differ or value is null. All links are removed first, so a null value leaves
            // the list empty. A 3-element list replaced by 2 items ends with exactly those 2
            // links.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PlaceMemberSettings linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getAddressLocale() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.addressLocaleIndex);
    }

    @Override
    public final void setAddressLocale(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLocaleIndex, row.getIndex());
                return;
            }
            row.getTable().setString(columnInfo.addressLocaleIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addressLocaleIndex);
            return;
        }
        proxyState.row.setString(columnInfo.addressLocaleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean isSuccessDefinedAddress() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.successDefinedAddressIndex);
    }

    @Override
    public final void setSuccessDefinedAddress(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.successDefinedAddressIndex, row.getIndex(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.successDefinedAddressIndex, value);
    }

    /**
     * Returns the schema built in the static block, for comparison against the table in the open
     * Realm.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh index map from the given schema. Callers can reuse it through
     * PlaceColumnInfo.copy.
     */
    public static PlaceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlaceColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the "Place" name used for the schema and the column lookup.
     */
    public static String getSimpleClassName() {
        return "Place";
    }

    @SuppressWarnings("cast")
    public static Place copyOrUpdate(Realm realm, Place object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched here so that a proxy for an existing row can be bound through the thread-local
        // context below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Place) cachedRealmObject;
        }

        Place realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by primary key, and a null id is matched with
        // findFirstNull. For example, id "a" with no matching row yields -1, which turns canUpdate
        // off, so copy inserts a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(Place.class);
            long pkColumnIndex = ((PlaceColumnInfo) realm.schema.getColumnInfo(Place.class)).idIndex;
            long rowIndex;
            PlaceRealmProxyInterface placeRealmProxyInterfaceObject = (PlaceRealmProxyInterface) object;
            String primaryKeyValue = placeRealmProxyInterfaceObject.getId();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != -1L) {
                try {
                    // Binds the next PlaceRealmProxy to the found row with acceptDefaultValue
                    // false and no excluded fields. The constructor and realm$injectObjectContext
                    // read this context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Place.class), false, Collections.<String> emptyList());
                    realmObject = new PlaceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps this row binding from leaking into the next proxy
                    // built on this thread, even when construction throws.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    @SuppressWarnings("cast")
    private static Place copy(Realm realm, Place newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Place) cachedRealmObject;
        }

        PlaceRealmProxyInterface realmObjectSource = (PlaceRealmProxyInterface) newObject;
        Place realmObject = realm.createObjectInternal(Place.class, ((PlaceRealmProxyInterface) newObject).getId(), Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        PlaceRealmProxyInterface realmObjectCopy = (PlaceRealmProxyInterface) realmObject;

        realmObjectCopy.setCircleId(realmObjectSource.getCircleId());
        realmObjectCopy.setOwnerId(realmObjectSource.getOwnerId());
        realmObjectCopy.setTitle(realmObjectSource.getTitle());
        realmObjectCopy.setLatitude(realmObjectSource.getLatitude());
        realmObjectCopy.setLongitude(realmObjectSource.getLongitude());
        realmObjectCopy.setAddress(realmObjectSource.getAddress());
        realmObjectCopy.setRadius(realmObjectSource.getRadius());
        realmObjectCopy.setEnabled(realmObjectSource.getEnabled());
        realmObjectCopy.setPrivatePlace(realmObjectSource.getPrivatePlace());
        realmObjectCopy.setDate(realmObjectSource.getDate());

        RealmList<PlaceMemberSettings> placeMemberSettingsListList = realmObjectSource.getMemberSettingsList();
        // A null source list skips the list entirely. Otherwise the target list is cleared and
        // refilled in order. Each item comes either from cache or from a recursive copyOrUpdate
        // that carries the same update flag.
        if (placeMemberSettingsListList != null) {
            RealmList<PlaceMemberSettings> placeMemberSettingsListRealmList = realmObjectCopy.getMemberSettingsList();
            placeMemberSettingsListRealmList.clear();
            for (int i = 0; i < placeMemberSettingsListList.size(); i++) {
                PlaceMemberSettings placeMemberSettingsListItem = placeMemberSettingsListList.get(i);
                PlaceMemberSettings cachePlaceMemberSettings = (PlaceMemberSettings) cache.get(placeMemberSettingsListItem);
                if (cachePlaceMemberSettings != null) {
                    placeMemberSettingsListRealmList.add(cachePlaceMemberSettings);
                } else {
                    placeMemberSettingsListRealmList.add(PlaceMemberSettingsRealmProxy.copyOrUpdate(realm, placeMemberSettingsListItem, update, cache));
                }
            }
        }

        realmObjectCopy.setAddressLocale(realmObjectSource.getAddressLocale());
        realmObjectCopy.setSuccessDefinedAddress(realmObjectSource.isSuccessDefinedAddress());
        return realmObject;
    }

    /**
     * Builds an unmanaged Place from a managed one. A negative maxDepth or a null object returns
     * null. This object is recorded in cache at depth 0, so nested references to it reuse the same
     * unmanaged instance.
     */
    public static Place createDetachedCopy(Place realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Place unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Place();
            cache.put(realmObject, new RealmObjectProxy.CacheData(0, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (cachedObject.minDepth <= 0) {
                return (Place)cachedObject.object;
            }
            unmanagedObject = (Place)cachedObject.object;
            cachedObject.minDepth = 0;
        }
        PlaceRealmProxyInterface unmanagedCopy = (PlaceRealmProxyInterface) unmanagedObject;
        PlaceRealmProxyInterface realmSource = (PlaceRealmProxyInterface) realmObject;
        unmanagedCopy.setId(realmSource.getId());
        unmanagedCopy.setCircleId(realmSource.getCircleId());
        unmanagedCopy.setOwnerId(realmSource.getOwnerId());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setLatitude(realmSource.getLatitude());
        unmanagedCopy.setLongitude(realmSource.getLongitude());
        unmanagedCopy.setAddress(realmSource.getAddress());
        unmanagedCopy.setRadius(realmSource.getRadius());
        unmanagedCopy.setEnabled(realmSource.getEnabled());
        unmanagedCopy.setPrivatePlace(realmSource.getPrivatePlace());
        unmanagedCopy.setDate(realmSource.getDate());

        // Deep copy of placeMemberSettingsList
        if (maxDepth == 0) {
            unmanagedCopy.setMemberSettingsList(null);
        } else {
            RealmList<PlaceMemberSettings> managedplaceMemberSettingsListList = realmSource.getMemberSettingsList();
            RealmList<PlaceMemberSettings> unmanagedplaceMemberSettingsListList = new RealmList<PlaceMemberSettings>();
            // The empty list is attached before it is filled, so the Place refers to the same list
            // instance the loop adds to.
            unmanagedCopy.setMemberSettingsList(unmanagedplaceMemberSettingsListList);
            int size = managedplaceMemberSettingsListList.size();
            for (int i = 0; i < size; i++) {
                PlaceMemberSettings item = PlaceMemberSettingsRealmProxy.createDetachedCopy(managedplaceMemberSettingsListList.get(i), 1, maxDepth, cache);
                unmanagedplaceMemberSettingsListList.add(item);
            }
        }

        unmanagedCopy.setAddressLocale(realmSource.getAddressLocale());
        unmanagedCopy.setSuccessDefinedAddress(realmSource.isSuccessDefinedAddress());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the existing row with the source's values. The id is left
     * alone because the row was found by that id. Linked elements are resolved through cache or
     * through copyOrUpdate with update always true.
     */
    private static Place update(Realm realm, Place realmObject, Place newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PlaceRealmProxyInterface realmObjectTarget = (PlaceRealmProxyInterface) realmObject;
        PlaceRealmProxyInterface realmObjectSource = (PlaceRealmProxyInterface) newObject;
        realmObjectTarget.setCircleId(realmObjectSource.getCircleId());
        realmObjectTarget.setOwnerId(realmObjectSource.getOwnerId());
        realmObjectTarget.setTitle(realmObjectSource.getTitle());
        realmObjectTarget.setLatitude(realmObjectSource.getLatitude());
        realmObjectTarget.setLongitude(realmObjectSource.getLongitude());
        realmObjectTarget.setAddress(realmObjectSource.getAddress());
        realmObjectTarget.setRadius(realmObjectSource.getRadius());
        realmObjectTarget.setEnabled(realmObjectSource.getEnabled());
        realmObjectTarget.setPrivatePlace(realmObjectSource.getPrivatePlace());
        realmObjectTarget.setDate(realmObjectSource.getDate());
        RealmList<PlaceMemberSettings> placeMemberSettingsListList = realmObjectSource.getMemberSettingsList();
        RealmList<PlaceMemberSettings> placeMemberSettingsListRealmList = realmObjectTarget.getMemberSettingsList();
        // Equal sizes replace links position by position with set. Any other case, including a
        // null source list, clears the target and appends the source items, so a null source ends
        // as an empty list.
        if (placeMemberSettingsListList != null && placeMemberSettingsListList.size() == placeMemberSettingsListRealmList.size()) {
            // Lists of equal length are updated element by element.
            int objects = placeMemberSettingsListList.size();
            for (int i = 0; i < objects; i++) {
                PlaceMemberSettings placeMemberSettingsListItem = placeMemberSettingsListList.get(i);
                PlaceMemberSettings cachePlaceMemberSettings = (PlaceMemberSettings) cache.get(placeMemberSettingsListItem);
                if (cachePlaceMemberSettings != null) {
                    placeMemberSettingsListRealmList.set(i, cachePlaceMemberSettings);
                } else {
                    placeMemberSettingsListRealmList.set(i, PlaceMemberSettingsRealmProxy.copyOrUpdate(realm, placeMemberSettingsListItem, true, cache));
                }
            }
        } else {
            placeMemberSettingsListRealmList.clear();
            if (placeMemberSettingsListList != null) {
                for (int i = 0; i < placeMemberSettingsListList.size(); i++) {
                    PlaceMemberSettings placeMemberSettingsListItem = placeMemberSettingsListList.get(i);
                    PlaceMemberSettings cachePlaceMemberSettings = (PlaceMemberSettings) cache.get(placeMemberSettingsListItem);
                    if (cachePlaceMemberSettings != null) {
                        placeMemberSettingsListRealmList.add(cachePlaceMemberSettings);
                    } else {
                        placeMemberSettingsListRealmList.add(PlaceMemberSettingsRealmProxy.copyOrUpdate(realm, placeMemberSettingsListItem, true, cache));
                    }
                }
            }
        }

        realmObjectTarget.setAddressLocale(realmObjectSource.getAddressLocale());
        realmObjectTarget.setSuccessDefinedAddress(realmObjectSource.isSuccessDefinedAddress());
        return realmObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaceRealmProxy aPlace = (PlaceRealmProxy)o;

        String path = proxyState.realm.getPath();
        String otherPath = aPlace.proxyState.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aPlace.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aPlace.proxyState.row.getIndex()) return false;

        return true;
    }

}
