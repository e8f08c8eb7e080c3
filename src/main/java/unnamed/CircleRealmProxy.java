/*
 * Binds a Circle2 object to a row of the "Circle" table: each realmGet$ reads one column from the
 * Row in proxyState.b at an index kept in CircleColumnInfo, and each realmSet$ writes it, through
 * the row's table when proxyState.a is set and straight through the row otherwise. The static
 * block builds the nine-field schema in a fixed order. copyOrUpdate, copy and updateValues move an
 * object into a Realm, recursing into the Member and ChatRoom lists through their proxies and one
 * shared cache map; createDetachedCopy goes the other way, building plain Circle2 objects down to
 * a depth limit.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CircleRealmProxy extends Circle2 implements CircleModel, RealmObjectProxy {

    /**
     * Holds the column index of each of the nine Circle fields, each looked up by name in the
     * "Circle" object schema.
     */
    public static final class CircleColumnInfo extends ColumnInfo {
        long inviteCodeIndex;
        long membersListIndex;
        long idIndex;
        long createdDateIndex;
        long roomsListIndex;
        long ownerIndex;
        long inviteUrlIndex;
        long titleIndex;
        long ownerIdIndex;

        CircleColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 9 matches the nine fields looked up below and registered in the static schema
            // block.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("Circle");
            this.idIndex = this.a("id", objectSchemaInfo);
            this.titleIndex = this.a("title", objectSchemaInfo);
            this.ownerIndex = this.a("owner", objectSchemaInfo);
            this.ownerIdIndex = this.a("ownerId", objectSchemaInfo);
            this.inviteCodeIndex = this.a("inviteCode", objectSchemaInfo);
            this.createdDateIndex = this.a("createdDate", objectSchemaInfo);
            this.inviteUrlIndex = this.a("inviteUrl", objectSchemaInfo);
            this.membersListIndex = this.a("membersList", objectSchemaInfo);
            this.roomsListIndex = this.a("roomsList", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo columninfo, ColumnInfo columninfo1) {
            CircleColumnInfo realmobjectschemainfo = (CircleColumnInfo)columninfo;
            CircleColumnInfo circleColumnInfo = (CircleColumnInfo)columninfo1;
            circleColumnInfo.idIndex = realmobjectschemainfo.idIndex;
            circleColumnInfo.titleIndex = realmobjectschemainfo.titleIndex;
            circleColumnInfo.ownerIndex = realmobjectschemainfo.ownerIndex;
            circleColumnInfo.ownerIdIndex = realmobjectschemainfo.ownerIdIndex;
            circleColumnInfo.inviteCodeIndex = realmobjectschemainfo.inviteCodeIndex;
            circleColumnInfo.createdDateIndex = realmobjectschemainfo.createdDateIndex;
            circleColumnInfo.inviteUrlIndex = realmobjectschemainfo.inviteUrlIndex;
            circleColumnInfo.membersListIndex = realmobjectschemainfo.membersListIndex;
            circleColumnInfo.roomsListIndex = realmobjectschemainfo.roomsListIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo;
    private static final List<String> fieldNames;
    /**
     * Set by t_ from the thread's object context; every accessor reads its column indices from
     * here.
     */
    private CircleColumnInfo columnInfo;
    private ProxyState<Circle2> proxyState;
    /**
     * Built on the first realmGet$membersList and returned as is afterwards, so every call hands
     * back the same RealmList.
     */
    private RealmList<Member> membersListCache;
    /**
     * Built on the first realmGet$roomsList and returned as is afterwards.
     */
    private RealmList<ChatRoom> roomsListCache;

    public CircleRealmProxy() {
        this.proxyState.a();
    }

    @Override
    public final void t_() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.f.get();
        this.columnInfo = (CircleColumnInfo)realmObjectContext.c;
        this.proxyState = new ProxyState<Circle2>(this);
        this.proxyState.c = realmObjectContext.a;
        this.proxyState.b = realmObjectContext.b;
        this.proxyState.d = realmObjectContext.d;
        this.proxyState.e = realmObjectContext.e;
    }

    @Override
    public final int realmGet$id() {
        // Every getter calls proxyState.c.d() before touching the row; the stored long is narrowed
        // to int, so a value outside int range wraps.
        this.proxyState.c.d();
        return (int)this.proxyState.b.getLong(this.columnInfo.idIndex);
    }

    @Override
    public final void realmSet$id(int n) {
        // Unless proxyState.a is set, any call throws after proxyState.c.d(), since id is the
        // primary key and cannot change once the row exists.
        if (!this.proxyState.a) {
            this.proxyState.c.d();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$title() {
        this.proxyState.c.d();
        return this.proxyState.b.getString(this.columnInfo.titleIndex);
    }

    @Override
    public final void realmSet$title(String str) {
        // With proxyState.a set, the write goes to the row's table at the row's index, and only
        // when proxyState.d is also set; otherwise the call returns without writing. A null title
        // uses the two-argument table a call, a value the three-argument one.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            Row row = this.proxyState.b;
            if (str == null) {
                row.getTable().a(this.columnInfo.titleIndex, row.getIndex());
                return;
            }
            row.getTable().a(this.columnInfo.titleIndex, row.getIndex(), str);
            return;
        }
        // With proxyState.a clear, the write goes straight through the row after proxyState.c.d(),
        // with setNull for null and setString for a value.
        this.proxyState.c.d();
        if (str == null) {
            this.proxyState.b.setNull(this.columnInfo.titleIndex);
            return;
        }
        this.proxyState.b.setString(this.columnInfo.titleIndex, str);
    }

    @Override
    public final boolean realmGet$owner() {
        this.proxyState.c.d();
        return this.proxyState.b.getBoolean(this.columnInfo.ownerIndex);
    }

    @Override
    public final void realmSet$owner(boolean bl) {
        // Same two paths as realmSet$title; a primitive boolean has no null case.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            Row row = this.proxyState.b;
            row.getTable().a(this.columnInfo.ownerIndex, row.getIndex(), bl);
            return;
        }
        this.proxyState.c.d();
        this.proxyState.b.setBoolean(this.columnInfo.ownerIndex, bl);
    }

    @Override
    public final int realmGet$ownerId() {
        this.proxyState.c.d();
        return (int)this.proxyState.b.getLong(this.columnInfo.ownerIdIndex);
    }

    @Override
    public final void realmSet$ownerId(int n) {
        // Same two paths as realmSet$title, with no null case.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            Row row = this.proxyState.b;
            row.getTable().a(this.columnInfo.ownerIdIndex, row.getIndex(), n);
            return;
        }
        this.proxyState.c.d();
        // The int is widened to long for storage; realmGet$ownerId narrows it back.
        this.proxyState.b.setLong(this.columnInfo.ownerIdIndex, n);
    }

    @Override
    public final String realmGet$inviteCode() {
        this.proxyState.c.d();
        return this.proxyState.b.getString(this.columnInfo.inviteCodeIndex);
    }

    @Override
    public final void realmSet$inviteCode(String str) {
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            Row row = this.proxyState.b;
            if (str == null) {
                row.getTable().a(this.columnInfo.inviteCodeIndex, row.getIndex());
                return;
            }
            row.getTable().a(this.columnInfo.inviteCodeIndex, row.getIndex(), str);
            return;
        }
        this.proxyState.c.d();
        if (str == null) {
            this.proxyState.b.setNull(this.columnInfo.inviteCodeIndex);
            return;
        }
        this.proxyState.b.setString(this.columnInfo.inviteCodeIndex, str);
    }

    @Override
    public final long realmGet$createdDate() {
        this.proxyState.c.d();
        return this.proxyState.b.getLong(this.columnInfo.createdDateIndex);
    }

    @Override
    public final void realmSet$createdDate(long l) {
        // Same two paths as realmSet$title; the long is stored without conversion and read back
        // unchanged by realmGet$createdDate.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            Row row = this.proxyState.b;
            row.getTable().a(this.columnInfo.createdDateIndex, row.getIndex(), l);
            return;
        }
        this.proxyState.c.d();
        this.proxyState.b.setLong(this.columnInfo.createdDateIndex, l);
    }

    @Override
    public final String realmGet$inviteUrl() {
        this.proxyState.c.d();
        return this.proxyState.b.getString(this.columnInfo.inviteUrlIndex);
    }

    @Override
    public final void realmSet$inviteUrl(String str) {
        // Same two paths as realmSet$title: null goes to the two-argument table a call or to
        // setNull.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            Row row = this.proxyState.b;
            if (str == null) {
                row.getTable().a(this.columnInfo.inviteUrlIndex, row.getIndex());
                return;
            }
            row.getTable().a(this.columnInfo.inviteUrlIndex, row.getIndex(), str);
            return;
        }
        this.proxyState.c.d();
        if (str == null) {
            this.proxyState.b.setNull(this.columnInfo.inviteUrlIndex);
            return;
        }
        this.proxyState.b.setString(this.columnInfo.inviteUrlIndex, str);
    }

    @Override
    public final RealmList<Member> realmGet$membersList() {
        this.proxyState.c.d();
        // The RealmList wraps the row's model list for membersListIndex, so later reads through it
        // see the stored links rather than a snapshot copy.
        if (this.membersListCache == null) {
            this.membersListCache = new RealmList<>(Member.class, this.proxyState.b.getModelList(this.columnInfo.membersListIndex), this.proxyState.c);
            return this.membersListCache;
        }
        return this.membersListCache;
    }

    @Override
    public final void realmSet$membersList(RealmList<Member> _membersList) {
        // In the proxyState.a path nothing is written when proxyState.d is clear or when
        // proxyState.e contains "membersList".
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (this.proxyState.e.contains("membersList")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (_membersList != null && !_membersList.a()) {
                Realm realm = (Realm)this.proxyState.c;
                RealmList<Member> realmList = new RealmList<Member>();
                for (Member member : _membersList) {
                    // Nulls and objects that already are proxies are kept as they are; any other
                    // Member is replaced by the result of realm.a(member).
                    if (member == null || member instanceof RealmObjectProxy) {
                        realmList.add(member);
                        continue;
                    }
                    realmList.add((Member)realm.a(member));
                }
                _membersList = realmList;
            }
        }
        this.proxyState.c.d();
        OsList osList = this.proxyState.b.getModelList(this.columnInfo.membersListIndex);
        // When the new list has the same length as the stored list, each slot is overwritten in
        // place with the linked row's index; for example a 3-item argument over a 3-item column
        // makes three set-at-index calls and no removal.
        if (_membersList != null && _membersList.size() == OsList.nativeSize(osList.a)) {
            int size = _membersList.size();
            for (int n = 0; n < size; n++) {
                Member member = _membersList.get(n);
                // Each item goes through proxyState.a before its row index is read from its own
                // proxy state, so every element must be a RealmObjectProxy by now or the cast
                // fails.
                this.proxyState.a(member);
                osList.a(n, ((RealmObjectProxy) member).q_().b.getIndex());
            }
        } else {
            // For any other length the column is emptied and the items are appended in order; a
            // null argument leaves the list empty.
            OsList.nativeRemoveAll(osList.a);
            if (_membersList != null) {
                int size = _membersList.size();
                for (int n = 0; n < size; n++) {
                    Member member = _membersList.get(n);
                    this.proxyState.a(member);
                    osList.a(((RealmObjectProxy) member).q_().b.getIndex());
                }
            }
        }
    }

    @Override
    public final RealmList<ChatRoom> realmGet$roomsList() {
        this.proxyState.c.d();
        // Built once over the row's model list for roomsListIndex and reused on later calls.
        if (this.roomsListCache == null) {
            this.roomsListCache = new RealmList<>(ChatRoom.class, this.proxyState.b.getModelList(this.columnInfo.roomsListIndex), this.proxyState.c);
            return this.roomsListCache;
        }
        return this.roomsListCache;
    }

    @Override
    public final void realmSet$roomsList(RealmList<ChatRoom> _roomsList) {
        // Same steps as realmSet$membersList, applied to the roomsList column with ChatRoom items;
        // "roomsList" in proxyState.e skips the write.
        if (this.proxyState.a) {
            if (!this.proxyState.d) {
                return;
            }
            if (this.proxyState.e.contains("roomsList")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (_roomsList != null && !_roomsList.a()) {
                Realm realm = (Realm)this.proxyState.c;
                RealmList<ChatRoom> realmList = new RealmList<ChatRoom>();
                for (ChatRoom chatRoom : _roomsList) {
                    if (chatRoom == null || chatRoom instanceof RealmObjectProxy) {
                        realmList.add(chatRoom);
                        continue;
                    }
                    realmList.add((ChatRoom)realm.a(chatRoom));
                }
                _roomsList = realmList;
            }
        }
        this.proxyState.c.d();
        OsList osList = this.proxyState.b.getModelList(this.columnInfo.roomsListIndex);
        // Equal lengths are overwritten slot by slot; any other length, or null, empties the
        // column first.
        if (_roomsList != null && _roomsList.size() == OsList.nativeSize(osList.a)) {
            int size = _roomsList.size();
            for (int n = 0; n < size; n++) {
                ChatRoom chatRoom = _roomsList.get(n);
                this.proxyState.a(chatRoom);
                osList.a(n, ((RealmObjectProxy) chatRoom).q_().b.getIndex());
            }
        } else {
            OsList.nativeRemoveAll(osList.a);
            if (_roomsList != null) {
                int size = _roomsList.size();
                for (int n = 0; n < size; n++) {
                    ChatRoom chatRoom = _roomsList.get(n);
                    this.proxyState.a(chatRoom);
                    osList.a(((RealmObjectProxy) chatRoom).q_().b.getIndex());
                }
            }
        }
    }

    /**
     * Returns the schema built once in the static block.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static CircleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CircleColumnInfo(osSchemaInfo);
    }

    /**
     * Returns "Circle", the table name registered in the schema, which differs from the Java class
     * name Circle2.
     */
    public static String getSimpleClassName() {
        return "Circle";
    }

    /**
     * Returns the object unchanged when it is a proxy whose realm's e() equals this realm's, and
     * throws when that realm's c differs from this one's. Otherwise a copy already in _cache wins.
     * With bl set it looks for the row whose id column equals the object's id; if found it wraps
     * that row in a new proxy and overwrites its values through updateValues. If none is found, or
     * bl is clear, copy creates a new row.
     */
    public static Circle2 copyOrUpdate(Realm realm, Circle2 object, boolean bl, Map<RealmModel, RealmObjectProxy> _cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).q_().c != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).q_().c;
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // already managed by this Realm
            if (otherRealm.e().equals(realm.e())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedObject = _cache.get(object);
        if (cachedObject != null) {
            return (Circle2) cachedObject;
        }
        boolean update;
        CircleRealmProxy circleRealmProxy;
        if (bl) {
            Table table = realm.c(Circle2.class);
            long rowIndex = table.b(((CircleColumnInfo) realm.g.c(Circle2.class)).idIndex, ((CircleModel) object).realmGet$id());
            // A result of -1 means no row holds that id, so the object goes to copy and a new row
            // is created.
            if (rowIndex == -1L) {
                update = false;
                circleRealmProxy = null;
            } else {
                try {
                    // The proxy is constructed while the context holds this row; the no-argument
                    // objectContext.a() in finally runs whether or not construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.g.c(Circle2.class), false, Collections.emptyList());
                    circleRealmProxy = new CircleRealmProxy();
                    // The source is mapped to the proxy before any values are copied, so list
                    // items that lead back to this object resolve to it through the cache.
                    _cache.put(object, circleRealmProxy);
                } finally {
                    objectContext.a();
                }
                // bl is true on this path, so update is set and updateValues runs.
                update = bl;
            }
        } else {
            update = bl;
            circleRealmProxy = null;
        }
        if (update) {
            return CircleRealmProxy.updateValues(realm, circleRealmProxy, object, _cache);
        }
        return CircleRealmProxy.copy(realm, object, bl, _cache);
    }

    /**
     * Creates a new row keyed by the source id through realm.a, and records it in map before
     * copying, so a Member or ChatRoom that points back here reuses it. Then it copies the six
     * scalar fields and rebuilds both lists.
     */
    private static Circle2 copy(Realm realm, Circle2 object, boolean bl, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy cachedObject = map.get(object);
        if (cachedObject != null) {
            return (Circle2) cachedObject;
        }
        Circle2 e = realm.a(Circle2.class, Integer.valueOf(((CircleModel) object).realmGet$id()), Collections.emptyList());
        map.put(object, (RealmObjectProxy) e);
        CircleModel source = (CircleModel) object;
        CircleModel target = (CircleModel) e;
        target.realmSet$title(source.realmGet$title());
        target.realmSet$owner(source.realmGet$owner());
        target.realmSet$ownerId(source.realmGet$ownerId());
        target.realmSet$inviteCode(source.realmGet$inviteCode());
        target.realmSet$createdDate(source.realmGet$createdDate());
        target.realmSet$inviteUrl(source.realmGet$inviteUrl());
        RealmList<Member> sourceMembers = source.realmGet$membersList();
        // A null source list leaves the target list as realmGet$membersList returns it.
        if (sourceMembers != null) {
            RealmList<Member> targetMembers = target.realmGet$membersList();
            // The target list is cleared before refilling; items already copied in this run are
            // taken from map, the others go through MemberRealmProxy.copyOrUpdate with the same
            // bl.
            targetMembers.clear();
            for (int n = 0; n < sourceMembers.size(); n++) {
                Member member = sourceMembers.get(n);
                Member cachedMember = (Member) map.get(member);
                if (cachedMember != null) {
                    targetMembers.add(cachedMember);
                } else {
                    targetMembers.add(MemberRealmProxy.copyOrUpdate(realm, member, bl, map));
                }
            }
        }
        RealmList<ChatRoom> sourceRooms = source.realmGet$roomsList();
        if (sourceRooms != null) {
            RealmList<ChatRoom> targetRooms = target.realmGet$roomsList();
            // Cleared and refilled the same way as the members, using RoomRealmProxy.copyOrUpdate
            // for uncached rooms.
            targetRooms.clear();
            for (int n = 0; n < sourceRooms.size(); n++) {
                ChatRoom chatRoom = sourceRooms.get(n);
                ChatRoom cachedRoom = (ChatRoom) map.get(chatRoom);
                if (cachedRoom != null) {
                    targetRooms.add(cachedRoom);
                } else {
                    targetRooms.add(RoomRealmProxy.copyOrUpdate(realm, chatRoom, bl, map));
                }
            }
        }
        return e;
    }

    /**
     * Returns null for a null object or a negative maxDepth. A cached entry whose a is 0 or less
     * is returned as is; any other cached entry has its object refilled and its a set to 0, and a
     * new object is cached with 0. With maxDepth 0 only the scalar fields are copied; with
     * maxDepth 1 each Member and ChatRoom is also copied at depth 1.
     */
    public static Circle2 createDetachedCopy(Circle2 object, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Circle2 realmModel;
        if (maxDepth >= 0 && object != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(object);
            if (cacheData == null) {
                realmModel = new Circle2();
                map.put(object, new RealmObjectProxy.CacheData<RealmModel>(0, realmModel));
            } else {
                if (cacheData.a <= 0) {
                    return (Circle2) cacheData.b;
                }
                realmModel = (Circle2) cacheData.b;
                cacheData.a = 0;
            }
            CircleModel circleModel = (CircleModel) realmModel;
            CircleModel circleModel2 = (CircleModel) object;
            circleModel.realmSet$id(circleModel2.realmGet$id());
            circleModel.realmSet$title(circleModel2.realmGet$title());
            circleModel.realmSet$owner(circleModel2.realmGet$owner());
            circleModel.realmSet$ownerId(circleModel2.realmGet$ownerId());
            circleModel.realmSet$inviteCode(circleModel2.realmGet$inviteCode());
            circleModel.realmSet$createdDate(circleModel2.realmGet$createdDate());
            circleModel.realmSet$inviteUrl(circleModel2.realmGet$inviteUrl());
            // at the depth limit the lists are left out
            if (maxDepth == 0) {
                circleModel.realmSet$membersList(null);
            } else {
                RealmList<Member> list = circleModel2.realmGet$membersList();
                // The empty list is attached first and filled afterwards; children are copied at
                // current depth 1 against the same maxDepth and map, so an object met twice in the
                // graph resolves to the copy already in map.
                RealmList<Member> realmList = new RealmList<>();
                circleModel.realmSet$membersList(realmList);
                int size = list.size();
                for (int i = 0; i < size; ++i) {
                    realmList.add(MemberRealmProxy.createDetachedCopy(list.get(i), 1, maxDepth, map));
                }
            }
            if (maxDepth == 0) {
                circleModel.realmSet$roomsList(null);
            } else {
                // Rooms are copied the same way through RoomRealmProxy.createDetachedCopy at depth
                // 1.
                RealmList<ChatRoom> list = circleModel2.realmGet$roomsList();
                RealmList<ChatRoom> realmList = new RealmList<>();
                circleModel.realmSet$roomsList(realmList);
                int size = list.size();
                for (int i = 0; i < size; ++i) {
                    realmList.add(RoomRealmProxy.createDetachedCopy(list.get(i), 1, maxDepth, map));
                }
            }
        } else {
            realmModel = null;
        }
        return realmModel;
    }

    /**
     * Overwrites the six scalar fields of the managed target with the source's values, then
     * reconciles each list. Items are taken from cache or from copyOrUpdate with the update flag
     * forced to true, so linked objects with known ids are also updated rather than duplicated.
     */
    private static Circle2 updateValues(Realm realm, Circle2 object, Circle2 object2, Map<RealmModel, RealmObjectProxy> cache) {
        CircleModel target = (CircleModel) object;
        CircleModel source = (CircleModel) object2;
        target.realmSet$title(source.realmGet$title());
        target.realmSet$owner(source.realmGet$owner());
        target.realmSet$ownerId(source.realmGet$ownerId());
        target.realmSet$inviteCode(source.realmGet$inviteCode());
        target.realmSet$createdDate(source.realmGet$createdDate());
        target.realmSet$inviteUrl(source.realmGet$inviteUrl());
        RealmList<Member> sourceMembers = source.realmGet$membersList();
        RealmList<Member> targetMembers = target.realmGet$membersList();
        // Equal lengths are updated slot by slot with set; otherwise the target is cleared and
        // refilled with add. For example, 2 source members over 3 stored ones give a clear and two
        // adds, and a null source list leaves the target empty.
        if (sourceMembers != null && sourceMembers.size() == targetMembers.size()) {
            int size = sourceMembers.size();
            for (int n = 0; n < size; n++) {
                Member member = sourceMembers.get(n);
                Member cachedMember = (Member) cache.get(member);
                if (cachedMember != null) {
                    targetMembers.set(n, cachedMember);
                } else {
                    targetMembers.set(n, MemberRealmProxy.copyOrUpdate(realm, member, true, cache));
                }
            }
        } else {
            targetMembers.clear();
            if (sourceMembers != null) {
                for (int n = 0; n < sourceMembers.size(); n++) {
                    Member member = sourceMembers.get(n);
                    Member cachedMember = (Member) cache.get(member);
                    if (cachedMember != null) {
                        targetMembers.add(cachedMember);
                    } else {
                        targetMembers.add(MemberRealmProxy.copyOrUpdate(realm, member, true, cache));
                    }
                }
            }
        }
        RealmList<ChatRoom> sourceRooms = source.realmGet$roomsList();
        RealmList<ChatRoom> targetRooms = target.realmGet$roomsList();
        // Rooms follow the same rule: set in place for equal lengths, otherwise clear and append.
        if (sourceRooms != null && sourceRooms.size() == targetRooms.size()) {
            int size = sourceRooms.size();
            for (int n = 0; n < size; n++) {
                ChatRoom chatRoom = sourceRooms.get(n);
                ChatRoom cachedRoom = (ChatRoom) cache.get(chatRoom);
                if (cachedRoom != null) {
                    targetRooms.set(n, cachedRoom);
                } else {
                    targetRooms.set(n, RoomRealmProxy.copyOrUpdate(realm, chatRoom, true, cache));
                }
            }
        } else {
            targetRooms.clear();
            if (sourceRooms != null) {
                for (int n = 0; n < sourceRooms.size(); n++) {
                    ChatRoom chatRoom = sourceRooms.get(n);
                    ChatRoom cachedRoom = (ChatRoom) cache.get(chatRoom);
                    if (cachedRoom != null) {
                        targetRooms.add(cachedRoom);
                    } else {
                        targetRooms.add(RoomRealmProxy.copyOrUpdate(realm, chatRoom, true, cache));
                    }
                }
            }
        }
        return object;
    }

    @Override
    public final String toString() {
        String string;
        // Returns "Invalid object" when RealmObjectUtils.a(this) is false; otherwise builds
        // "Circle = proxy[{id:..},...]", printing null strings as null and each list only by its
        // size, such as RealmList<Member>[2].
        if (!RealmObjectUtils.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Circle = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(this.realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        if (this.realmGet$title() != null) {
            string = this.realmGet$title();
            stringBuilder.append((String)string);
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(this.realmGet$owner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerId:");
        stringBuilder.append(this.realmGet$ownerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviteCode:");
        if (this.realmGet$inviteCode() != null) {
            string = this.realmGet$inviteCode();
            stringBuilder.append((String)string);
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(this.realmGet$createdDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviteUrl:");
        if (this.realmGet$inviteUrl() != null) {
            string = this.realmGet$inviteUrl();
            stringBuilder.append((String)string);
        } else {
            stringBuilder.append("null");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{membersList:");
        stringBuilder.append("RealmList<Member>[").append(this.realmGet$membersList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomsList:");
        // The rooms list is labelled Room, matching its schema table name rather than the Java
        // type ChatRoom.
        stringBuilder.append("RealmList<Room>[").append(this.realmGet$roomsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> q_() {
        return this.proxyState;
    }

    @Override
    public final int hashCode() {
        // Combines the hash of proxyState.c.e(), the table's c() string and the row index, with a
        // null string counting as 0. The long index is folded to int by XOR of its upper and lower
        // halves; an index of 5 adds 5.
        String string = this.proxyState.c.e();
        String string2 = this.proxyState.b.getTable().c();
        long l = this.proxyState.b.getIndex();
        int n2 = string != null ? string.hashCode() : 0;
        n2 = (n2 + 527) * 31;
        n2 = n2 + (string2 != null ? string2.hashCode() : 0);
        return n2 * 31 + (int)(l ^ l >>> 32);
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when both are CircleRealmProxy and match in c.e(), table c()
        // and row index, the same three parts hashCode uses, so equal objects hash alike.
        if (this == o) {
            return true;
        }
        if (o == null) return false;
        if (this.getClass() != o.getClass()) {
            return false;
        }
        CircleRealmProxy circleRealmProxy = (CircleRealmProxy)o;
        String string = this.proxyState.c.e();
        String string2 = circleRealmProxy.proxyState.c.e();
        if (string != null ? !string.equals(string2) : string2 != null) {
            return false;
        }
        string = this.proxyState.b.getTable().c();
        string2 = circleRealmProxy.proxyState.b.getTable().c();
        if (string != null ? !string.equals(string2) : string2 != null) {
            return false;
        }
        if (this.proxyState.b.getIndex() == circleRealmProxy.proxyState.b.getIndex()) return true;
        return false;
    }

    static {
        // Registers the nine fields in the order also used for fieldNames: id passes three true
        // flags, the three String fields pass false as the last flag while the primitive fields
        // pass true, and the two lists name their target tables, Member and Room.
        OsObjectSchemaInfo.a aVar = new OsObjectSchemaInfo.a("Circle", 9);
        aVar.a("id", RealmFieldType.INTEGER, true, true, true);
        aVar.a("title", RealmFieldType.STRING, false, false, false);
        aVar.a("owner", RealmFieldType.BOOLEAN, false, false, true);
        aVar.a("ownerId", RealmFieldType.INTEGER, false, false, true);
        aVar.a("inviteCode", RealmFieldType.STRING, false, false, false);
        aVar.a("createdDate", RealmFieldType.INTEGER, false, false, true);
        aVar.a("inviteUrl", RealmFieldType.STRING, false, false, false);
        aVar.a("membersList", RealmFieldType.LIST, "Member");
        aVar.a("roomsList", RealmFieldType.LIST, "Room");
        schemaInfo = aVar.a();
        ArrayList<String> arrayList = new ArrayList<String>(9);
        arrayList.add("id");
        arrayList.add("title");
        arrayList.add("owner");
        arrayList.add("ownerId");
        arrayList.add("inviteCode");
        arrayList.add("createdDate");
        arrayList.add("inviteUrl");
        arrayList.add("membersList");
        arrayList.add("roomsList");
        // The names are wrapped as unmodifiable, so the shared static list cannot be altered by
        // callers.
        fieldNames = Collections.unmodifiableList(arrayList);
    }
}
