/*
 * Maps the AppSettings model onto a Realm table row. A static block builds the expected schema
 * once, with fourteen properties including id as integer primary key and ads as a link to Ads, and
 * AppSettingsColumnInfo resolves those names to column indices in a live schema. Each proxy takes
 * its realm, row and column info in t_(), which must run before any accessor because every getter
 * and setter dereferences proxyState. copyOrUpdate turns any AppSettings into a stored one and
 * createDetachedCopy builds a plain copy from a stored one; both share an identity cache and hand
 * the ads link to AdsRealmProxy.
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

public final class AppSettingsRealmProxy extends AppSettings
        implements RealmObjectProxy, AppSettingsAccessor {

    /**
     * Holds one column index per property, so the accessors address columns by number rather than
     * by name.
     */
    public static final class AppSettingsColumnInfo extends ColumnInfo {

        long idIndex;
        long alertTypeIndex;
        long mapModeIndex;
        long distanceTypeIndex;
        long batteryLimitIndex;
        long enabledLocationSharingIndex;
        long premiumIndex;
        long versionIndex;
        long satisfyAccuracyIndex;
        long enableManualTrackingIndex;
        long paymentAvailableIndex;
        long realTimePeriodIndex;
        long realTimeRequestCountIndex;
        long adsIndex;

        AppSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 14 equals the number of index fields set below and of properties in the
            // static schema; adding a column means changing all of them together.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppSettings");
            // Each name here mirrors one registered in the static block and in FIELD_NAMES; the
            // three lists have to stay in step when a property is added or renamed.
            this.idIndex = a("id", objectSchemaInfo);
            this.alertTypeIndex = a("alertType", objectSchemaInfo);
            this.mapModeIndex = a("mapMode", objectSchemaInfo);
            this.distanceTypeIndex = a("distanceType", objectSchemaInfo);
            this.batteryLimitIndex = a("batteryLimit", objectSchemaInfo);
            this.enabledLocationSharingIndex = a("enabledLocationSharing", objectSchemaInfo);
            this.premiumIndex = a("premium", objectSchemaInfo);
            this.versionIndex = a("version", objectSchemaInfo);
            this.satisfyAccuracyIndex = a("satisfyAccuracy", objectSchemaInfo);
            this.enableManualTrackingIndex = a("enableManualTracking", objectSchemaInfo);
            this.paymentAvailableIndex = a("paymentAvailable", objectSchemaInfo);
            this.realTimePeriodIndex = a("realTimePeriod", objectSchemaInfo);
            this.realTimeRequestCountIndex = a("realTimeRequestCount", objectSchemaInfo);
            this.adsIndex = a("ads", objectSchemaInfo);
        }

        // Copies all column indices from the first column info into the second.
        @Override
        protected final void a(ColumnInfo other, ColumnInfo dest) {
            // Both arguments are cast to AppSettingsColumnInfo, so passing any other ColumnInfo
            // subclass throws ClassCastException.
            final AppSettingsColumnInfo src = (AppSettingsColumnInfo) other;
            final AppSettingsColumnInfo dst = (AppSettingsColumnInfo) dest;
            dst.idIndex = src.idIndex;
            dst.alertTypeIndex = src.alertTypeIndex;
            dst.mapModeIndex = src.mapModeIndex;
            dst.distanceTypeIndex = src.distanceTypeIndex;
            dst.batteryLimitIndex = src.batteryLimitIndex;
            dst.enabledLocationSharingIndex = src.enabledLocationSharingIndex;
            dst.premiumIndex = src.premiumIndex;
            dst.versionIndex = src.versionIndex;
            dst.satisfyAccuracyIndex = src.satisfyAccuracyIndex;
            dst.enableManualTrackingIndex = src.enableManualTrackingIndex;
            dst.paymentAvailableIndex = src.paymentAvailableIndex;
            dst.realTimePeriodIndex = src.realTimePeriodIndex;
            dst.realTimeRequestCountIndex = src.realTimeRequestCountIndex;
            dst.adsIndex = src.adsIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static final List<String> FIELD_NAMES;
    static {
        // Built once when the class loads and shared by every proxy.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppSettings", 14);
        // id is registered as primary key, indexed and required; the twelve other integers are
        // only required, matching the int type of their accessors.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("alertType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mapMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("distanceType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("batteryLimit", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enabledLocationSharing", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("premium", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("version", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("satisfyAccuracy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("enableManualTracking", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("paymentAvailable", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("realTimePeriod", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("realTimeRequestCount", RealmFieldType.INTEGER, false, false, true);
        // ads is stored as a link to a row of the Ads class rather than as copied values, so
        // getAds returns null when the link is empty.
        builder.addPersistedLinkProperty("ads", RealmFieldType.OBJECT, "Ads");
        expectedObjectSchemaInfo = builder.build();

        // FIELD_NAMES keeps the same order as the schema and is wrapped unmodifiable so callers
        // cannot alter the shared list.
        List<String> fieldNames = new ArrayList<>(14);
        fieldNames.add("id");
        fieldNames.add("alertType");
        fieldNames.add("mapMode");
        fieldNames.add("distanceType");
        fieldNames.add("batteryLimit");
        fieldNames.add("enabledLocationSharing");
        fieldNames.add("premium");
        fieldNames.add("version");
        fieldNames.add("satisfyAccuracy");
        fieldNames.add("enableManualTracking");
        fieldNames.add("paymentAvailable");
        fieldNames.add("realTimePeriod");
        fieldNames.add("realTimeRequestCount");
        fieldNames.add("ads");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private AppSettingsColumnInfo columnInfo;
    /**
     * Filled only by t_(); until then every accessor dereferences a null proxyState.
     */
    private ProxyState<AppSettings> proxyState;

    public AppSettingsRealmProxy() {
        proxyState.a();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public final void t_() {
        // A second call returns here and keeps the first binding, so repeated calls never rebind
        // the proxy to a different row.
        if (this.proxyState != null) {
            return;
        }
        // copyOrUpdate calls objectContext.a(...) with the realm, row and column info right before
        // new AppSettingsRealmProxy() and objectContext.a() afterwards in finally, so a proxy is
        // bound to whatever this context holds inside that window.
        BaseRealm.a context = BaseRealm.f.get();
        this.columnInfo = (AppSettingsColumnInfo) context.c;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.c = context.a;
        this.proxyState.b = context.b;
        this.proxyState.d = context.d;
        this.proxyState.e = context.e;
    }

    @Override
    public final int getId() {
        // Each getter calls proxyState.c.d() before touching the row, then reads the column as a
        // long and narrows it to int; a stored 4294967297 would come back as 1 because the cast
        // keeps only the low 32 bits.
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.idIndex);
    }

    // The primary key may only be set while the object is still being constructed.
    @Override
    public final void setId(int value) {
        // When proxyState.a is set the call returns without writing, so the key given at row
        // creation stays; otherwise it throws after proxyState.c.d(), whatever the value, even one
        // equal to the current id.
        if (this.proxyState.a) {
            return;
        }
        this.proxyState.c.d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final int getAlertType() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.alertTypeIndex);
    }

    @Override
    public final void setAlertType(int value) {
        // Every int setter has two paths: with proxyState.a set, the value is written through the
        // table by row index only when proxyState.d is also set and is otherwise dropped silently;
        // with it clear, proxyState.c.d() runs first and the long is set on the row directly. The
        // int widens to long without loss.
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.alertTypeIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.alertTypeIndex, value);
        }
    }

    @Override
    public final int getMapMode() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.mapModeIndex);
    }

    @Override
    public final void setMapMode(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.mapModeIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.mapModeIndex, value);
        }
    }

    @Override
    public final int getDistanceType() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.distanceTypeIndex);
    }

    @Override
    public final void setDistanceType(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.distanceTypeIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.distanceTypeIndex, value);
        }
    }

    @Override
    public final int getBatteryLimit() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.batteryLimitIndex);
    }

    @Override
    public final void setBatteryLimit(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.batteryLimitIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.batteryLimitIndex, value);
        }
    }

    @Override
    public final int getEnabledLocationSharing() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.enabledLocationSharingIndex);
    }

    @Override
    public final void setEnabledLocationSharing(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.enabledLocationSharingIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.enabledLocationSharingIndex, value);
        }
    }

    @Override
    public final int getPremium() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.premiumIndex);
    }

    @Override
    public final void setPremium(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.premiumIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.premiumIndex, value);
        }
    }

    @Override
    public final int getVersion() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.versionIndex);
    }

    @Override
    public final void setVersion(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.versionIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.versionIndex, value);
        }
    }

    @Override
    public final int getSatisfyAccuracy() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.satisfyAccuracyIndex);
    }

    @Override
    public final void setSatisfyAccuracy(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.satisfyAccuracyIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.satisfyAccuracyIndex, value);
        }
    }

    @Override
    public final int getEnableManualTracking() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.enableManualTrackingIndex);
    }

    @Override
    public final void setEnableManualTracking(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.enableManualTrackingIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.enableManualTrackingIndex, value);
        }
    }

    @Override
    public final int getPaymentAvailable() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.paymentAvailableIndex);
    }

    @Override
    public final void setPaymentAvailable(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.paymentAvailableIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.paymentAvailableIndex, value);
        }
    }

    @Override
    public final int getRealTimePeriod() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.realTimePeriodIndex);
    }

    @Override
    public final void setRealTimePeriod(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.realTimePeriodIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.realTimePeriodIndex, value);
        }
    }

    @Override
    public final int getRealTimeRequestCount() {
        this.proxyState.c.d();
        return (int) this.proxyState.b.getLong(this.columnInfo.realTimeRequestCountIndex);
    }

    @Override
    public final void setRealTimeRequestCount(int value) {
        if (this.proxyState.a) {
            if (this.proxyState.d) {
                Row row = this.proxyState.b;
                row.getTable().a(this.columnInfo.realTimeRequestCountIndex, row.getIndex(), value);
            }
        } else {
            this.proxyState.c.d();
            this.proxyState.b.setLong(this.columnInfo.realTimeRequestCountIndex, value);
        }
    }

    @Override
    public final Ads getAds() {
        // Returns null for an empty link; otherwise the linked row index is handed to
        // proxyState.c.a together with Ads.class and an empty list, and that result is returned.
        this.proxyState.c.d();
        return this.proxyState.b.isNullLink(this.columnInfo.adsIndex)
                ? null
                : this.proxyState.c.a(Ads.class,
                this.proxyState.b.getLink(this.columnInfo.adsIndex),
                Collections.emptyList());
    }

    @Override
    public final void setAds(Ads value) {
        if (this.proxyState.a) {
            // In the first path the link is written only when proxyState.d is set and proxyState.e
            // does not contain "ads"; in any other case the link is left unchanged.
            if (this.proxyState.d && !this.proxyState.e.contains("ads")) {
                Ads adsConfig = value;
                // Unmanaged objects are copied into the realm before linking.
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    adsConfig = ((Realm) this.proxyState.c).a(value);
                }
                Row row = this.proxyState.b;
                // A null value clears the link instead of pointing it at a row.
                if (adsConfig == null) {
                    row.nullifyLink(this.columnInfo.adsIndex);
                    return;
                }
                // The linked row is identified by the index of the Ads proxy's own row, read
                // through its q_() state.
                this.proxyState.a(adsConfig);
                row.getTable().b(this.columnInfo.adsIndex, row.getIndex(), ((RealmObjectProxy) adsConfig)
                        .q_().b.getIndex());
            }
        } else {
            this.proxyState.c.d();
            // Unlike the first path no copy is made: value must already be a RealmObjectProxy,
            // since it is cast to one to read its row index.
            if (value == null) {
                this.proxyState.b.nullifyLink(this.columnInfo.adsIndex);
                return;
            }
            this.proxyState.a(value);
            this.proxyState.b.setLink(this.columnInfo.adsIndex,
                    ((RealmObjectProxy) value).q_().b.getIndex());
        }
    }

    /**
     * Returns the schema built in the static block, the shape the AppSettings table is expected to
     * have.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new column info is built on every call, resolving indices against the given schema.
     */
    public static AppSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppSettingsColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema builder and for the column info lookup.
     */
    public static String getTableName() {
        return "AppSettings";
    }

    /**
     * Returns a stored AppSettings for object, checking in this order: the object itself if it
     * already belongs to realm, an earlier result from cache, the existing row with the same id
     * when update is true, or else a new row keyed by the object's id. cache maps each source to
     * its result so shared links are copied once.
     */
    public static AppSettings copyOrUpdate(Realm realm, AppSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy whose realm reference is set can be returned unchanged; a plain AppSettings
        // always goes through the copy paths below.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).q_().c != null) {
            BaseRealm baseRealm1 = ((RealmObjectProxy) object).q_().c;
            // When baseRealm1.c and realm.c are different references the call throws; when they
            // are the same and the e() values are equal the object is returned unchanged, and
            // otherwise it is copied like a plain object.
            if (baseRealm1.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (baseRealm1.e().equals(realm.e())) {
                return object;
            }
        }
        BaseRealm.a objectContext = BaseRealm.f.get();
        // A source already copied in the same pass maps to its result, which is returned so one
        // source never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppSettings) cachedRealmObject;
        }
        AppSettings realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // findFirstLong searches the id column for the source's id and returns -1 when no row
            // has it; for example id 7 with no stored row switches to the create path.
            Table table = realm.c(AppSettings.class);
            long pkColumnIndex = table.findFirstLong(((AppSettingsColumnInfo) realm.g
                    .c(AppSettings.class)).idIndex, ((AppSettingsAccessor) object).getId());
            // No row with this primary key yet: fall back to creating a new one.
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed while objectContext holds this realm, the found row
                    // and the AppSettings column info, because a proxy's t_() reads its binding
                    // from that same context; objectContext.a() in finally runs even if
                    // construction throws.
                    objectContext.a(realm, table.getUncheckedRow(pkColumnIndex), realm.g.c(AppSettings.class), false, Collections.emptyList());
                    realmObject = new AppSettingsRealmProxy();
                    // Cached before the fields are copied, so nested copies that lead back to this
                    // source reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            AppSettingsAccessor target = (AppSettingsAccessor) realmObject;
            AppSettingsAccessor source = (AppSettingsAccessor) object;
            // Every field except id is copied, because id already equals the key the row was found
            // by; each write goes through the proxy setters' own paths.
            target.setAlertType(source.getAlertType());
            target.setMapMode(source.getMapMode());
            target.setDistanceType(source.getDistanceType());
            target.setBatteryLimit(source.getBatteryLimit());
            target.setEnabledLocationSharing(source.getEnabledLocationSharing());
            target.setPremium(source.getPremium());
            target.setVersion(source.getVersion());
            target.setSatisfyAccuracy(source.getSatisfyAccuracy());
            target.setEnableManualTracking(source.getEnableManualTracking());
            target.setPaymentAvailable(source.getPaymentAvailable());
            target.setRealTimePeriod(source.getRealTimePeriod());
            target.setRealTimeRequestCount(source.getRealTimeRequestCount());
            // The ads link is resolved in the same order as the object itself: null clears it, a
            // cached copy is reused, and otherwise the three-argument AdsRealmProxy.copyOrUpdate
            // copies it.
            Ads adsConfig = source.getAds();
            if (adsConfig == null) {
                target.setAds(null);
            } else {
                Ads cach = (Ads) cache.get(adsConfig);
                if (cach != null) {
                    target.setAds(cach);
                } else {
                    target.setAds(AdsRealmProxy.copyOrUpdate(realm, adsConfig, cache));
                }
            }
            return realmObject;
        }

        // Checked again right before a row is created so a source never gets a second row.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppSettings) cachedRealmObject;
        }

        // The new row is created with the source's id as its key, which is why the field copies
        // below skip setId.
        AppSettings realmObject1 = realm.a(AppSettings.class, ((AppSettingsAccessor) object).getId(), Collections.emptyList());
        // Cached before its fields and ads link are copied, so a nested copy that reaches this
        // source again gets this object instead of a second row with the same id.
        cache.put(object, (RealmObjectProxy) realmObject1);

        AppSettingsAccessor source = (AppSettingsAccessor) object;
        AppSettingsAccessor update1 = (AppSettingsAccessor) realmObject1;
        update1.setAlertType(source.getAlertType());

        update1.setMapMode(source.getMapMode());

        update1.setDistanceType(source.getDistanceType());

        update1.setBatteryLimit(source.getBatteryLimit());

        update1.setEnabledLocationSharing(source.getEnabledLocationSharing());

        update1.setPremium(source.getPremium());

        update1.setVersion(source.getVersion());

        update1.setSatisfyAccuracy(source.getSatisfyAccuracy());

        update1.setEnableManualTracking(source.getEnableManualTracking());

        update1.setPaymentAvailable(source.getPaymentAvailable());

        update1.setRealTimePeriod(source.getRealTimePeriod());

        update1.setRealTimeRequestCount(source.getRealTimeRequestCount());

        Ads adsConfig = source.getAds();
        if (adsConfig == null) {
            update1.setAds(null);
        } else {
            Ads cachead = (Ads) cache.get(adsConfig);
            if (cachead != null) {
                update1.setAds(cachead);
            } else {
                update1.setAds(AdsRealmProxy.copyOrUpdate(realm, adsConfig, cache));
            }
        }
        return realmObject1;
    }

    // The copy always starts at depth 0; the linked ads object is copied at depth 1.
    public static AppSettings createDetachedCopy(AppSettings realmObject, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        AppSettings standaloneObject;
        // A negative depth or a null source yields null, which ends recursion through links.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        // Each cache entry pairs a number with the plain copy, and this method records 0. An entry
        // whose number is 0 or less is returned as is; a larger one has its copy refilled below
        // and the number reset to 0.
        CacheData<RealmModel> cacheData = cache.get(realmObject);
        if (cacheData == null) {
            standaloneObject = new AppSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, standaloneObject));
        } else {
            if (cacheData.a <= 0) {
                return (AppSettings) cacheData.b;
            }
            standaloneObject = (AppSettings)cacheData.b;
            cacheData.a = 0;
        }
        AppSettingsAccessor target = (AppSettingsAccessor) standaloneObject;
        AppSettingsAccessor source = (AppSettingsAccessor) realmObject;

        // Unlike copyOrUpdate, id is copied here as well.
        target.setId(source.getId());
        target.setAlertType(source.getAlertType());
        target.setMapMode(source.getMapMode());
        target.setDistanceType(source.getDistanceType());
        target.setBatteryLimit(source.getBatteryLimit());
        target.setEnabledLocationSharing(source.getEnabledLocationSharing());
        target.setPremium(source.getPremium());
        target.setVersion(source.getVersion());
        target.setSatisfyAccuracy(source.getSatisfyAccuracy());
        target.setEnableManualTracking(source.getEnableManualTracking());
        target.setPaymentAvailable(source.getPaymentAvailable());
        target.setRealTimePeriod(source.getRealTimePeriod());
        target.setRealTimeRequestCount(source.getRealTimeRequestCount());
        // The ads object is copied by AdsRealmProxy with the same maxDepth and the same cache, so
        // an ads object reached twice maps to one copy.
        target.setAds(AdsRealmProxy.createDetachedCopy(source.getAds(), 1, maxDepth, cache));
        return standaloneObject;
    }

    @Override
    public final ProxyState<?> q_() {
        // Exposes the proxy state; the static copiers read the realm and row of other proxies
        // through it.
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // Combines the realm's e() string, the table name and the row index with the usual 17 and
        // 31 scheme, and a null string counts as 0. The long index is folded by XOR of its halves:
        // 4294967299 (2^32 + 3) gives 4294967299 ^ 1 = 4294967298, which casts to int 2.
        String realmName = this.proxyState.c.e();
        String tableName = this.proxyState.b.getTable().getName();
        long rowIndex = this.proxyState.b.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a proxy never equals a plain AppSettings, even one with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        AppSettingsRealmProxy aAppSettings = (AppSettingsRealmProxy)o;

        // Two distinct proxies are equal when their realm e() strings, table names and row indices
        // all match, the same three values hashCode combines, so equal objects hash alike.
        String path = this.proxyState.c.e();
        String otherPath = aAppSettings.proxyState.c.e();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.b.getTable().getName();
        String otherTableName = aAppSettings.proxyState.b.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b.getIndex() != aAppSettings.proxyState.b.getIndex()) return false;

        return true;
    }
}
