/*
 * Binds Member objects to rows of the "Member" table in a Realm database and copies them in and
 * out of that table. MemberColumnInfo resolves each field's column index from the realm's schema.
 * t_() attaches a proxy to the realm, row and column info held in a per-thread context, and from
 * then on every getter and setter reads or writes that row through those indices. copyOrUpdate
 * moves a plain Member into a realm by updating the row with the same id or creating a new one,
 * and createDetachedCopy copies a managed Member back out into a plain one. Both methods use a
 * cache map so that an object reached twice yields one copy.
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
 * Every accessor dereferences proxyState and columnInfo, and only t_() assigns them, so t_() must
 * run before any field is read or written.
 */
public final class MemberRealmProxy extends Member implements MemberInterface, dlx {

    /**
     * Holds one column index for each of the 16 Member fields. Each index comes from a lookup by
     * field name in the realm's "Member" schema, so it follows that realm's table and not the
     * order of declaration here.
     */
    public static final class MemberColumnInfo extends dlp {
        long idIndex;
        long nameIndex;
        long emailIndex;
        long phoneIndex;
        long avatarIndex;
        long batteryLevelIndex;
        long latitudeIndex;
        long longitudeIndex;
        long lastActivityDateIndex;
        long lastTrackedDateIndex;
        long accuracyIndex;
        long addressIndex;
        long memberStatusIndex;
        long isPremiumIndex;
        long addressLocaleIndex;
        long isSuccessDefinedAddressIndex;

        MemberColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 matches the number of columns looked up below and the count given to the schema
            // builder in the static block.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Member");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.emailIndex = a("email", objectSchemaInfo);
            this.phoneIndex = a("phone", objectSchemaInfo);
            this.avatarIndex = a("avatar", objectSchemaInfo);
            this.batteryLevelIndex = a("batteryLevel", objectSchemaInfo);
            this.latitudeIndex = a("latitude", objectSchemaInfo);
            this.longitudeIndex = a("longitude", objectSchemaInfo);
            this.lastActivityDateIndex = a("lastActivityDate", objectSchemaInfo);
            this.lastTrackedDateIndex = a("lastTrackedDate", objectSchemaInfo);
            this.accuracyIndex = a("accuracy", objectSchemaInfo);
            this.addressIndex = a("address", objectSchemaInfo);
            this.memberStatusIndex = a("memberStatus", objectSchemaInfo);
            this.isPremiumIndex = a("isPremium", objectSchemaInfo);
            this.addressLocaleIndex = a("addressLocale", objectSchemaInfo);
            this.isSuccessDefinedAddressIndex = a("isSuccessDefinedAddress", objectSchemaInfo);
        }

        @Override
        protected final void a(dlp src, dlp dst) {
            final MemberColumnInfo srcInfo = (MemberColumnInfo) src;
            final MemberColumnInfo dstInfo = (MemberColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.phoneIndex = srcInfo.phoneIndex;
            dstInfo.avatarIndex = srcInfo.avatarIndex;
            dstInfo.batteryLevelIndex = srcInfo.batteryLevelIndex;
            dstInfo.latitudeIndex = srcInfo.latitudeIndex;
            dstInfo.longitudeIndex = srcInfo.longitudeIndex;
            dstInfo.lastActivityDateIndex = srcInfo.lastActivityDateIndex;
            dstInfo.lastTrackedDateIndex = srcInfo.lastTrackedDateIndex;
            dstInfo.accuracyIndex = srcInfo.accuracyIndex;
            dstInfo.addressIndex = srcInfo.addressIndex;
            dstInfo.memberStatusIndex = srcInfo.memberStatusIndex;
            dstInfo.isPremiumIndex = srcInfo.isPremiumIndex;
            dstInfo.addressLocaleIndex = srcInfo.addressLocaleIndex;
            dstInfo.isSuccessDefinedAddressIndex = srcInfo.isSuccessDefinedAddressIndex;
        }
    }

    /**
     * Column indices of the realm this proxy is bound to; t_() sets them.
     */
    private MemberColumnInfo columnInfo;
    /**
     * Realm, row and flags for this proxy. The field stays null until t_() runs, which is how t_()
     * tells a first call from a repeat.
     */
    private dkr<Member> proxyState;
    private static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Field names in the same order as the builder calls above.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Expected schema of the "Member" table: name, type, primary key, indexed, required
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Member", 16);
        // id is the only primary-key and indexed column. copyOrUpdate finds rows by it, and setId
        // refuses to change it.
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        // String columns are not required, so they may hold null; the string setters write that
        // null with the two-argument table call or setNull. Every numeric and boolean column is
        // required.
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("phone", RealmFieldType.STRING, false, false, false);
        builder.a("avatar", RealmFieldType.STRING, false, false, false);
        builder.a("batteryLevel", RealmFieldType.INTEGER, false, false, true);
        builder.a("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.a("lastActivityDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("lastTrackedDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("accuracy", RealmFieldType.INTEGER, false, false, true);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("memberStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("isPremium", RealmFieldType.INTEGER, false, false, true);
        builder.a("addressLocale", RealmFieldType.STRING, false, false, false);
        builder.a("isSuccessDefinedAddress", RealmFieldType.BOOLEAN, false, false, true);
        // Builds the schema once; getExpectedObjectSchemaInfo hands out this same instance on
        // every call.
        SCHEMA_INFO = builder.a();
        List<String> tmpFieldNames = new ArrayList<String>(16);
        tmpFieldNames.add("id");
        tmpFieldNames.add("name");
        tmpFieldNames.add("email");
        tmpFieldNames.add("phone");
        tmpFieldNames.add("avatar");
        tmpFieldNames.add("batteryLevel");
        tmpFieldNames.add("latitude");
        tmpFieldNames.add("longitude");
        tmpFieldNames.add("lastActivityDate");
        tmpFieldNames.add("lastTrackedDate");
        tmpFieldNames.add("accuracy");
        tmpFieldNames.add("address");
        tmpFieldNames.add("memberStatus");
        tmpFieldNames.add("isPremium");
        tmpFieldNames.add("addressLocale");
        tmpFieldNames.add("isSuccessDefinedAddress");
        // Wrapped as unmodifiable so that no caller can alter the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(tmpFieldNames);
    }

    public MemberRealmProxy() {
        proxyState.a();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context
    @Override
    @SuppressWarnings("cast")
    public final void t_() {
        // Returns at once when already bound, so a second call cannot move the proxy to another
        // row.
        if (proxyState != null) {
                return;
        }
		 // Reads the per-thread context that copyOrUpdate fills around new MemberRealmProxy(). The
		 // context must be set on this thread first, and the cast needs it to be a diq.a.
		 final diq.a context = (diq.a) diq.f.get();
		this.columnInfo = (MemberColumnInfo) context.c;
		this.proxyState = new dkr<Member>(this);
		// c is the realm: every accessor calls c.d() and equals/hashCode use c.e() as its path. b
		// is the row that every field is read from and written to.
		proxyState.c = context.a;
		proxyState.b = context.b;
		proxyState.d = context.d;
		proxyState.e = context.e;

    }

    /**
     * The value is stored as a long and narrowed to int, so only the low 32 bits survive; a stored
     * 4294967297 would read as 1.
     */
    @SuppressWarnings("cast")
    public final int getId() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.idIndex);
    }

    /**
     * With flag a set, the value is ignored. Otherwise the method fails after the realm's d()
     * check, so a stored id never changes through this proxy.
     */
    public final void setId(int value) {
 if (proxyState.a) {

            return;}

        proxyState.c.d();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public final String getName() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.nameIndex);
    }

    /**
     * Has two write paths. With flag a set, the value goes through the row's table by column and
     * row index, but only when flag d is also set; with d clear it is dropped. With a clear, d()
     * runs on the realm and the value goes straight onto the row.
     */
    public final void setName(String value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							// Null cannot go through the string overload, so it takes the
							// two-argument table call that writes null.
							if (value == null) {
	row.getTable().a(columnInfo.nameIndex, row.getIndex());
} else {
	row.getTable().a(columnInfo.nameIndex, row.getIndex(), value);
};
				}return;}

        // The realm's d() runs before any row access, here and in every getter.
        proxyState.c.d();
        if (value == null) {
	proxyState.b.setNull(columnInfo.nameIndex);
} else {
	proxyState.b.setString(columnInfo.nameIndex, value);
};
    }

    @SuppressWarnings("cast")
    public final String getEmail() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.emailIndex);
    }

    /**
     * Same two write paths and null handling as setName, applied to the email column.
     */
    public final void setEmail(String value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							if (value == null) {
	row.getTable().a(columnInfo.emailIndex, row.getIndex());
} else {
	row.getTable().a(columnInfo.emailIndex, row.getIndex(), value);
};
				}return;}

        proxyState.c.d();
        if (value == null) {
	proxyState.b.setNull(columnInfo.emailIndex);
} else {
	proxyState.b.setString(columnInfo.emailIndex, value);
};
    }

    @SuppressWarnings("cast")
    public final String getPhone() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.phoneIndex);
    }

    /**
     * Same pattern as setName, for the phone column.
     */
    public final void setPhone(String value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							if (value == null) {
	row.getTable().a(columnInfo.phoneIndex, row.getIndex());
} else {
	row.getTable().a(columnInfo.phoneIndex, row.getIndex(), value);
};
				}return;}

        proxyState.c.d();
        if (value == null) {
	proxyState.b.setNull(columnInfo.phoneIndex);
} else {
	proxyState.b.setString(columnInfo.phoneIndex, value);
};
    }

    @SuppressWarnings("cast")
    public final String getAvatar() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.avatarIndex);
    }

    /**
     * Same pattern as setName, for the avatar column.
     */
    public final void setAvatar(String value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							if (value == null) {
	row.getTable().a(columnInfo.avatarIndex, row.getIndex());
} else {
	row.getTable().a(columnInfo.avatarIndex, row.getIndex(), value);
};
				}return;}

        proxyState.c.d();
        if (value == null) {
	proxyState.b.setNull(columnInfo.avatarIndex);
} else {
	proxyState.b.setString(columnInfo.avatarIndex, value);
};
    }

    @SuppressWarnings("cast")
    public final int getBatteryLevel() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.batteryLevelIndex);
    }

    /**
     * Numeric setters have no null branch because these columns are required; the int widens to
     * long for setLong.
     */
    public final void setBatteryLevel(int value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							row.getTable().a(columnInfo.batteryLevelIndex, row.getIndex(), value);
				}return;}

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.batteryLevelIndex, value);
    }

    @SuppressWarnings("cast")
    public final double getLatitude() {
        proxyState.c.d();
        return (double) proxyState.b.getDouble(columnInfo.latitudeIndex);
    }

    /**
     * There is no range check: any double, including one outside ±90, is stored as given.
     */
    public final void setLatitude(double value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							row.getTable().a(columnInfo.latitudeIndex, row.getIndex(), value);
				}return;}

        proxyState.c.d();
        proxyState.b.setDouble(columnInfo.latitudeIndex, value);
    }

    @SuppressWarnings("cast")
    public final double getLongitude() {
        proxyState.c.d();
        return (double) proxyState.b.getDouble(columnInfo.longitudeIndex);
    }

    public final void setLongitude(double value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							row.getTable().a(columnInfo.longitudeIndex, row.getIndex(), value);
				}return;}

        proxyState.c.d();
        proxyState.b.setDouble(columnInfo.longitudeIndex, value);
    }

    /**
     * Read as a raw long, with no unit or time conversion here.
     */
    @SuppressWarnings("cast")
    public final long getLastActivityDate() {
        proxyState.c.d();
        return (long) proxyState.b.getLong(columnInfo.lastActivityDateIndex);
    }

    public final void setLastActivityDate(long value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							row.getTable().a(columnInfo.lastActivityDateIndex, row.getIndex(), value);
				}return;}

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.lastActivityDateIndex, value);
    }

    @SuppressWarnings("cast")
    public final long getLastTrackedDate() {
        proxyState.c.d();
        return (long) proxyState.b.getLong(columnInfo.lastTrackedDateIndex);
    }

    public final void setLastTrackedDate(long value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							row.getTable().a(columnInfo.lastTrackedDateIndex, row.getIndex(), value);
				}return;}

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.lastTrackedDateIndex, value);
    }

    @SuppressWarnings("cast")
    public final int getAccuracy() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.accuracyIndex);
    }

    /**
     * Any int is accepted and stored widened to long; there is no lower or upper bound.
     */
    public final void setAccuracy(int value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							row.getTable().a(columnInfo.accuracyIndex, row.getIndex(), value);
				}return;}

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.accuracyIndex, value);
    }

    @SuppressWarnings("cast")
    public final String getAddress() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.addressIndex);
    }

    /**
     * Same two paths as setName. A null address is stored as null, not as an empty string.
     */
    public final void setAddress(String value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							if (value == null) {
	row.getTable().a(columnInfo.addressIndex, row.getIndex());
} else{
	row.getTable().a(columnInfo.addressIndex, row.getIndex(), value);
}
				}return;}

        proxyState.c.d();
        if (value == null) {
	proxyState.b.setNull(columnInfo.addressIndex);
} else{
	proxyState.b.setString(columnInfo.addressIndex, value);
}
    }

    @SuppressWarnings("cast")
    public final int getMemberStatus() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.memberStatusIndex);
    }

    public final void setMemberStatus(int value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							row.getTable().a(columnInfo.memberStatusIndex, row.getIndex(), value);
				}return;}

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.memberStatusIndex, value);
    }

    /**
     * Stored in an INTEGER column and returned as an int, not a boolean, so values other than 0 or
     * 1 come back as they were written.
     */
    @SuppressWarnings("cast")
    public final int getIsPremium() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.isPremiumIndex);
    }

    public final void setIsPremium(int value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							row.getTable().a(columnInfo.isPremiumIndex, row.getIndex(), value);
				}return;}

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.isPremiumIndex, value);
    }

    @SuppressWarnings("cast")
    public final String getAddressLocale() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.addressLocaleIndex);
    }

    public final void setAddressLocale(String value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							if (value == null) {
	row.getTable().a(columnInfo.addressLocaleIndex, row.getIndex());
} else {
	row.getTable().a(columnInfo.addressLocaleIndex, row.getIndex(), value);
};
				}return;}

        proxyState.c.d();
        if (value == null) {
	proxyState.b.setNull(columnInfo.addressLocaleIndex);
} else {
	proxyState.b.setString(columnInfo.addressLocaleIndex, value);
};
    }

    @SuppressWarnings("cast")
    public final boolean isSuccessDefinedAddress() {
        proxyState.c.d();
        return (boolean) proxyState.b.getBoolean(columnInfo.isSuccessDefinedAddressIndex);
    }

    /**
     * The boolean column has its own table overload and setBoolean, and it has no null case
     * because the column is required.
     */
    public final void setSuccessDefinedAddress(boolean value) {
 if (proxyState.a) {
				if (proxyState.d) {
					final dlz row = proxyState.b;
							row.getTable().a(columnInfo.isSuccessDefinedAddressIndex, row.getIndex(), value);
				}return;}

        proxyState.c.d();
        proxyState.b.setBoolean(columnInfo.isSuccessDefinedAddressIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Resolves indices against the given realm schema, building a new MemberColumnInfo on each
     * call.
     */
    public static MemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MemberColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "Member";
    }

    // Objects already stored under this realm's path are returned as they are
    @SuppressWarnings("cast")
    public static Member copyOrUpdate(dks realm, Member object, boolean update, Map<dkx, dlx> cache) {
        // An object already bound to a realm is either rejected, when that realm's c differs from
        // this realm's, or returned unchanged, when both realms share the same path.
        if (object instanceof dlx && ((dlx)object).q_().c != null) {
                final diq otherRealm = ((dlx)object).q_().c;
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.e().equals(realm.e())) {
                return object;
            }
        }
        final diq.a objectContext = (diq.a) diq.f.get();
        // The cache maps source objects to their realm counterparts, so a source reached twice
        // during one copy yields one row.
        Member realmObject = (Member) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            // In update mode, looks up the row whose primary-key column equals the source's id.
            if (update) {
                Table table = realm.c(Member.class);
                long pkColumnIndex = ((MemberColumnInfo)realm.g.c(Member.class)).idIndex;
                long rowIndex = table.b(pkColumnIndex, ((MemberInterface) object).getId());
                // -1 means that no row has this id, so update mode becomes a plain insert. For
                // example, with update=true and id 7 absent, b returns -1, update turns false, and
                // a new row with id 7 is created and filled below.
                if (rowIndex == -1L) {
                    update = false;
                } else {
                    try {
                        // Fills the thread's object context with the found row and column info
                        // just before building the proxy, and the finally block runs the
                        // no-argument a() on the context whether or not construction succeeds.
                        objectContext.a(realm, table.e(rowIndex), realm.g.c(Member.class), false, Collections.<String> emptyList());
                        realmObject = new MemberRealmProxy();
                        cache.put(object, (dlx) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
        }
        // Update copies every field except id, which already matches because the row was found by
        // it.
        if (update) {
            MemberInterface source = (MemberInterface) object;
            MemberInterface target = (MemberInterface) realmObject;
            target.setName(source.getName());
            target.setEmail(source.getEmail());
            target.setPhone(source.getPhone());
            target.setAvatar(source.getAvatar());
            target.setBatteryLevel(source.getBatteryLevel());
            target.setLatitude(source.getLatitude());
            target.setLongitude(source.getLongitude());
            target.setLastActivityDate(source.getLastActivityDate());
            target.setLastTrackedDate(source.getLastTrackedDate());
            target.setAccuracy(source.getAccuracy());
            target.setAddress(source.getAddress());
            target.setMemberStatus(source.getMemberStatus());
            target.setIsPremium(source.getIsPremium());
            target.setAddressLocale(source.getAddressLocale());
            target.setSuccessDefinedAddress(source.isSuccessDefinedAddress());
            return realmObject;
        } else {
            // Checked again so that a source cached earlier still maps to its one existing row.
            dlx cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (Member) cachedRealmObject;
            } else {
                // Creates the row with the source's id as primary key. It is cached before its
                // fields are copied, so any later lookup of the same source finds this row.
                Member realmObjectCopy = realm.a(Member.class, ((MemberInterface) object).getId(), Collections.<String> emptyList());
                cache.put(object, (dlx) realmObjectCopy);
                MemberInterface source = (MemberInterface) object;
                MemberInterface target = (MemberInterface) realmObjectCopy;
                target.setName(source.getName());
                target.setEmail(source.getEmail());
                target.setPhone(source.getPhone());
                target.setAvatar(source.getAvatar());
                target.setBatteryLevel(source.getBatteryLevel());
                target.setLatitude(source.getLatitude());
                target.setLongitude(source.getLongitude());
                target.setLastActivityDate(source.getLastActivityDate());
                target.setLastTrackedDate(source.getLastTrackedDate());
                target.setAccuracy(source.getAccuracy());
                target.setAddress(source.getAddress());
                target.setMemberStatus(source.getMemberStatus());
                target.setIsPremium(source.getIsPremium());
                target.setAddressLocale(source.getAddressLocale());
                target.setSuccessDefinedAddress(source.isSuccessDefinedAddress());
                return realmObjectCopy;
            }
        }
    }

    // Copies into a plain Member, reusing a copy already made at the same or a shallower depth
    public static Member createDetachedCopy(Member realmObject, int currentDepth, int maxDepth, Map<dkx, dlx.a<dkx>> cache) {
        // Returns null for null input or once the walk has gone deeper than maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry pairs a copy with the depth it was made at.
        dlx.a<dkx> cachedObject = cache.get(realmObject);
        Member standaloneObject;
        if (cachedObject == null) {
            // Cached before its fields are filled, so a repeat visit during the copy finds this
            // instance.
            standaloneObject = new Member();
            cache.put(realmObject, new dlx.a<dkx>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is. One made deeper
            // is reused, refilled and recorded at the new depth. For example, an object first
            // reached at depth 3 and later at depth 1 is refilled and recorded at 1, and a later
            // visit at depth 2 returns it unchanged.
            if (currentDepth >= cachedObject.a) {
                return (Member)cachedObject.b;
            }
            standaloneObject = (Member) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        ((MemberInterface) standaloneObject).setId(((MemberInterface) realmObject).getId());
        ((MemberInterface) standaloneObject).setName(((MemberInterface) realmObject).getName());
        ((MemberInterface) standaloneObject).setEmail(((MemberInterface) realmObject).getEmail());
        ((MemberInterface) standaloneObject).setPhone(((MemberInterface) realmObject).getPhone());
        ((MemberInterface) standaloneObject).setAvatar(((MemberInterface) realmObject).getAvatar());
        ((MemberInterface) standaloneObject).setBatteryLevel(((MemberInterface) realmObject).getBatteryLevel());
        ((MemberInterface) standaloneObject).setLatitude(((MemberInterface) realmObject).getLatitude());
        ((MemberInterface) standaloneObject).setLongitude(((MemberInterface) realmObject).getLongitude());
        ((MemberInterface) standaloneObject).setLastActivityDate(((MemberInterface) realmObject).getLastActivityDate());
        ((MemberInterface) standaloneObject).setLastTrackedDate(((MemberInterface) realmObject).getLastTrackedDate());
        ((MemberInterface) standaloneObject).setAccuracy(((MemberInterface) realmObject).getAccuracy());
        ((MemberInterface) standaloneObject).setAddress(((MemberInterface) realmObject).getAddress());
        ((MemberInterface) standaloneObject).setMemberStatus(((MemberInterface) realmObject).getMemberStatus());
        ((MemberInterface) standaloneObject).setIsPremium(((MemberInterface) realmObject).getIsPremium());
        ((MemberInterface) standaloneObject).setAddressLocale(((MemberInterface) realmObject).getAddressLocale());
        ((MemberInterface) standaloneObject).setSuccessDefinedAddress(((MemberInterface) realmObject).isSuccessDefinedAddress());
        // Every field has been copied, id included, unlike the update path of copyOrUpdate.
        return standaloneObject;
    }

    /**
     * Returns the state object built by t_(). copyOrUpdate reads its realm through c to tell
     * whether an object is already stored.
     */
    @Override
    public final dkr<?> q_() {
        return proxyState;
    }

    /**
     * Hashes the three values that equals compares, realm path, table name and row index, so equal
     * proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c.e();
        String tableName = proxyState.b.getTable().c();
        long rowIndex = proxyState.b.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: row 5 gives 5, while row 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another MemberRealmProxy can be equal. A plain Member with the same field values is
     * not, because identity here is the stored row and not the data.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MemberRealmProxy aMember = (MemberRealmProxy)o;

        String path = proxyState.c.e();
            String otherPath = aMember.proxyState.c.e();
            // The comparison is null-safe: two null paths count as equal, and one null path does
            // not.
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.getTable().c();
        String otherTableName = aMember.proxyState.b.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row means a different member, even when every field
        // value matches.
        if (proxyState.b.getIndex() != aMember.proxyState.b.getIndex()) return false;

        return true;
    }
}
