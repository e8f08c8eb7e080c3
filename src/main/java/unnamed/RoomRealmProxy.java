/*
 * Binds a ChatRoom object to one row of the "Room" table. Each getter and setter reads or writes
 * the column whose index RoomColumnInfo holds, through the row and realm kept in proxyState, which
 * t_ fills once from the context in diq.f. The static side describes the expected nine-property
 * schema and copies objects in and out. copyOrUpdate either finds an existing row by its id and
 * overwrites it through update, or creates one through copy. createDetachedCopy builds a plain
 * ChatRoom down to a depth limit. All three copy paths share a caller-supplied cache map, so one
 * source object yields one result across the nested Member copies.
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

@SuppressWarnings("all")
public final class RoomRealmProxy extends ChatRoom
        implements RoomRealmProxyInterface, dlx {

  /**
   * Keeps one column index per Room property, each obtained by passing the property name to a in
   * the constructor. The nine fields, the 9 passed to super, the nine builder entries and
   * FIELD_NAMES must stay in step when a property is added.
   */
  public static final class RoomColumnInfo extends dlp {
    long idIndex;
    long circleIdIndex;
    long isPrivateIndex;
    long statusIndex;
    long newMessageCounterIndex;
    long dateIndex;
    long messageIndex;
    long senderNameIndex;
    long memberListIndex;

    RoomColumnInfo(OsSchemaInfo schemaInfo) {
      super(9);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Room");
      this.idIndex = a("id", objectSchemaInfo);
      this.circleIdIndex = a("circleId", objectSchemaInfo);
      this.isPrivateIndex = a("isPrivate", objectSchemaInfo);
      this.statusIndex = a("status", objectSchemaInfo);
      this.newMessageCounterIndex = a("newMessageCounter", objectSchemaInfo);
      this.dateIndex = a("date", objectSchemaInfo);
      this.messageIndex = a("message", objectSchemaInfo);
      this.senderNameIndex = a("senderName", objectSchemaInfo);
      this.memberListIndex = a("memberList", objectSchemaInfo);
    }

    @Override
    protected final void a(dlp src, dlp dst) {
      final RoomColumnInfo srcInfo = (RoomColumnInfo) src;
      final RoomColumnInfo dstInfo = (RoomColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.circleIdIndex = srcInfo.circleIdIndex;
      dstInfo.isPrivateIndex = srcInfo.isPrivateIndex;
      dstInfo.statusIndex = srcInfo.statusIndex;
      dstInfo.newMessageCounterIndex = srcInfo.newMessageCounterIndex;
      dstInfo.dateIndex = srcInfo.dateIndex;
      dstInfo.messageIndex = srcInfo.messageIndex;
      dstInfo.senderNameIndex = srcInfo.senderNameIndex;
      dstInfo.memberListIndex = srcInfo.memberListIndex;
    }
  }

  private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 9 matches the nine properties added below. memberList is the only entry built from a
    // target class name, "Member", instead of a type and flags.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Room", 9);
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("circleId", RealmFieldType.INTEGER, false, true, true);
    builder.a("isPrivate", RealmFieldType.INTEGER, false, false, true);
    builder.a("status", RealmFieldType.INTEGER, false, false, true);
    builder.a("newMessageCounter", RealmFieldType.INTEGER, false, false, true);
    builder.a("date", RealmFieldType.INTEGER, false, false, true);
    builder.a("message", RealmFieldType.STRING, false, false, false);
    builder.a("senderName", RealmFieldType.STRING, false, false, false);
    builder.a("memberList", RealmFieldType.LIST, "Member");
    return builder.a();
  }

  /**
   * Property names in the same order as the schema builder, wrapped read-only so callers cannot
   * change the shared list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>(9);
    fieldNames.add("id");
    fieldNames.add("circleId");
    fieldNames.add("isPrivate");
    fieldNames.add("status");
    fieldNames.add("newMessageCounter");
    fieldNames.add("date");
    fieldNames.add("message");
    fieldNames.add("senderName");
    fieldNames.add("memberList");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Set only by t_; every accessor reads its column index from here.
   */
  private RoomColumnInfo columnInfo;
  private dkr<ChatRoom> proxyState;
  /**
   * Wrapper for the memberList column, built on the first getMemberList call and reused
   * afterwards; only getMemberList assigns it.
   */
  private dkv<Member> memberListCache;

  public RoomRealmProxy() {
    proxyState.a();
  }

  @Override
  public final void t_() {
    if (proxyState != null) {
      return;
    }
    final diq.a context = diq.f.get();
    this.columnInfo = (RoomColumnInfo) context.c;
    this.proxyState = new dkr<ChatRoom>(this);
    proxyState.c = context.a;
    proxyState.b = context.b;
    proxyState.d = context.d;
    proxyState.e = context.e;
  }

  @Override
  public final String getId() {
    // Each getter calls proxyState.c.d() before touching the row, so proxyState must already be
    // set by t_, or the call throws NullPointerException.
    proxyState.c.d();
    return proxyState.b.getString(columnInfo.idIndex);
  }

  @Override
  public final void setId(String value) {
    if (proxyState.a) {
      // The primary key is left untouched in this state.
      return;
    }
    // Outside that state the id can never change, because every call ends in RealmException. copy
    // therefore supplies the id when it creates the row.
    proxyState.c.d();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public final int getCircleId() {
    proxyState.c.d();
    // The column holds a long, and the cast keeps only its low 32 bits, so a stored 4294967297
    // reads back as 1.
    return (int) proxyState.b.getLong(columnInfo.circleIdIndex);
  }

  @Override
  public final void setCircleId(int value) {
    // When proxyState.a is set, the value is written only if proxyState.d is also set, directly
    // through the row's table by column and row index; otherwise the call does nothing. Every
    // setter below repeats this two-branch pattern.
    if (proxyState.a) {
      if (proxyState.d) {
        final dlz row = proxyState.b;
        row.getTable().a(columnInfo.circleIdIndex, row.getIndex(), value);
      }
      return;
    }
    // Normal path: proxyState.c.d() runs before the row write, as in each getter.
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.circleIdIndex, value);
  }

  @Override
  public final int getIsPrivate() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.isPrivateIndex);
  }

  @Override
  public final void setIsPrivate(int value) {
    if (proxyState.a) {
      if (proxyState.d) {
        final dlz row = proxyState.b;
        row.getTable().a(columnInfo.isPrivateIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.isPrivateIndex, value);
  }

  @Override
  public final int getStatus() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.statusIndex);
  }

  @Override
  public final void setStatus(int value) {
    if (proxyState.a) {
      if (proxyState.d) {
        final dlz row = proxyState.b;
        row.getTable().a(columnInfo.statusIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.statusIndex, value);
  }

  @Override
  public final int getNewMessageCounter() {
    proxyState.c.d();
    return (int) proxyState.b.getLong(columnInfo.newMessageCounterIndex);
  }

  @Override
  public final void setNewMessageCounter(int value) {
    if (proxyState.a) {
      if (proxyState.d) {
        final dlz row = proxyState.b;
        row.getTable().a(columnInfo.newMessageCounterIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.newMessageCounterIndex, value);
  }

  @Override
  public final long getDate() {
    proxyState.c.d();
    // Unlike the int getters, date is returned with no cast, keeping all 64 bits.
    return proxyState.b.getLong(columnInfo.dateIndex);
  }

  @Override
  public final void setDate(long value) {
    if (proxyState.a) {
      if (proxyState.d) {
        final dlz row = proxyState.b;
        row.getTable().a(columnInfo.dateIndex, row.getIndex(), value);
      }
      return;
    }
    proxyState.c.d();
    proxyState.b.setLong(columnInfo.dateIndex, value);
  }

  @Override
  public final String getMessage() {
    proxyState.c.d();
    return proxyState.b.getString(columnInfo.messageIndex);
  }

  @Override
  public final void setMessage(String value) {
    if (proxyState.a) {
      if (proxyState.d) {
        final dlz row = proxyState.b;
        // A null value goes through the table's two-argument call and a non-null string through
        // the three-argument one; the normal path below splits the same way with setNull and
        // setString.
        if (value == null) {
          row.getTable().a(columnInfo.messageIndex, row.getIndex());
        } else {
          row.getTable().a(columnInfo.messageIndex, row.getIndex(), value);
        }
      }
      return;
    }
    proxyState.c.d();
    if (value == null) {
      proxyState.b.setNull(columnInfo.messageIndex);
    } else {
      proxyState.b.setString(columnInfo.messageIndex, value);
    }
  }

  @Override
  public final String getSenderName() {
    proxyState.c.d();
    return proxyState.b.getString(columnInfo.senderNameIndex);
  }

  @Override
  public final void setSenderName(String value) {
    if (proxyState.a) {
      if (proxyState.d) {
        final dlz row = proxyState.b;
        if (value == null) {
          row.getTable().a(columnInfo.senderNameIndex, row.getIndex());
        } else {
          row.getTable().a(columnInfo.senderNameIndex, row.getIndex(), value);
        }
      }
      return;
    }
    proxyState.c.d();
    if (value == null) {
      proxyState.b.setNull(columnInfo.senderNameIndex);
    } else {
      proxyState.b.setString(columnInfo.senderNameIndex, value);
    }
  }

  @Override
  public final dkv<Member> getMemberList() {
    // Every call after the first returns the same wrapper, so all callers work on one view of the
    // row's native list for memberList, tied to proxyState.c.
    proxyState.c.d();

    // use the cached value if available
    if (memberListCache != null) {
      return memberListCache;
    } else {
      OsList osList = proxyState.b.getModelList(columnInfo.memberListIndex);
      memberListCache = new dkv<Member>(Member.class, osList, proxyState.c);
      return memberListCache;
    }
  }

  @Override
  public final void setMemberList(dkv<Member> value) {
    if (proxyState.a) {
      // In the proxyState.a state the call does nothing unless proxyState.d is set and
      // proxyState.e does not contain "memberList".
      if (!proxyState.d || proxyState.e.contains("memberList")) {
        return;
      }
      // When value.a() is false, the list is rebuilt: null items and items that already implement
      // dlx are kept, and every other item is replaced by what realm.a returns for it. This
      // matters because the loops below cast each element to dlx.
      if (value != null && !value.a()) {
        final dks realm = (dks) proxyState.c;
        final dkv<Member> original = value;
        value = new dkv<Member>();
        for (Member item : original) {
          if (item == null || item instanceof dlx) {
            value.add(item);
          } else {
            Member realmItem = realm.a(item);
            value.add(realmItem);
          }
        }
      }
    }

    proxyState.c.d();
    OsList osList = proxyState.b.getModelList(columnInfo.memberListIndex);
    // Example: 3 members over a native list of 3 take the in-place branch and overwrite positions
    // 0 to 2. 2 members over 3 take the else branch, which empties the list and appends both. A
    // null value also empties the list and then returns.
    int objects = (value == null) ? 0 : value.size();
    if (value != null && objects == OsList.nativeSize(osList.a)) {
      // Same length: replace each element in place.
      for (int i = 0; i < objects; i++) {
        Member linkedObject = value.get(i);
        // proxyState.a runs on each element before its row index is read through q_(), in both
        // branches.
        proxyState.a(linkedObject);
        osList.a(i, ((dlx) linkedObject).q_().b.getIndex());
      }
    } else {
      OsList.nativeRemoveAll(osList.a);
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        Member linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.a(((dlx) linkedObject).q_().b.getIndex());
      }
    }
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return SCHEMA_INFO;
  }

  public static RoomColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RoomColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "Room";
  }

  public static ChatRoom copyOrUpdate(dks realm, ChatRoom object, boolean update,
      Map<dkx, dlx> cache) {
    // Order matters: an object whose realm has a different c field is rejected here, before the
    // next check could return it unchanged.
    if (object instanceof dlx
        && ((dlx) object).q_().c != null
        && ((dlx) object).q_().c.c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other"
          + " threads cannot be copied into this Realm instance.");
    }
    // An object already attached to a realm with the same e() value is returned as is, with
    // nothing copied.
    if (object instanceof dlx
        && ((dlx) object).q_().c != null
        && ((dlx) object).q_().c.e().equals(realm.e())) {
      return object;
    }
    final diq.a objectContext = diq.f.get();
    // A source already handled during this copy returns its earlier result, so repeated references
    // to one object map to one row.
    dlx realmObject = cache.get(object);
    if (realmObject != null) {
      return (ChatRoom) realmObject;
    }

    ChatRoom realmObject1 = null;
    boolean canUpdate = update;
    // With update set, the id is looked up in the key column: a null id goes through table.i and
    // any other id through table.a. A result of -1 turns canUpdate off, so the flow falls back to
    // copy.
    if (canUpdate) {
      Table table = realm.c(ChatRoom.class);
      long pkColumnIndex = ((RoomColumnInfo) realm.g.c(ChatRoom.class)).idIndex;
      long rowIndex;
      String primaryKeyValue = ((RoomRealmProxyInterface) object).getId();
      if (primaryKeyValue == null) {
        rowIndex = table.i(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block runs objectContext.a() even when building the proxy throws.
        try {
          objectContext.a(realm, table.e(rowIndex), realm.g.c(ChatRoom.class), false, Collections.<String> emptyList());
          realmObject1 = new RoomRealmProxy();
          // The found object is cached before update runs, so nested copies that reach the same
          // source reuse it.
          cache.put(object, (dlx) realmObject1);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject1, object, cache) : copy(realm, object, update, cache);
  }

  private static ChatRoom copy(dks realm, ChatRoom newObject, boolean update,
      Map<dkx, dlx> cache) {
    dlx realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (ChatRoom) realmObject;
    }

    // The id is passed at creation rather than through setId, whose normal path always throws on a
    // managed proxy.
    ChatRoom realmObject1 = realm.a(ChatRoom.class, ((RoomRealmProxyInterface) newObject).getId(), Collections.<String> emptyList());
    // The new object is cached before the member list is copied, so any nested lookup of newObject
    // during those copies returns this object instead of creating a second row.
    cache.put(newObject, (dlx) realmObject1);

    RoomRealmProxyInterface realmObjectSource = (RoomRealmProxyInterface) newObject;
    RoomRealmProxyInterface realmObjectCopy = (RoomRealmProxyInterface) realmObject1;

    realmObjectCopy.setCircleId(realmObjectSource.getCircleId());
    realmObjectCopy.setIsPrivate(realmObjectSource.getIsPrivate());
    realmObjectCopy.setStatus(realmObjectSource.getStatus());
    realmObjectCopy.setNewMessageCounter(realmObjectSource.getNewMessageCounter());
    realmObjectCopy.setDate(realmObjectSource.getDate());
    realmObjectCopy.setMessage(realmObjectSource.getMessage());
    realmObjectCopy.setSenderName(realmObjectSource.getSenderName());

    dkv<Member> memberListList = realmObjectSource.getMemberList();
    // Each member comes from the cache or from MemberRealmProxy.copyOrUpdate with the caller's
    // update flag. A null source list leaves the new object's list untouched.
    if (memberListList != null) {
      dkv<Member> memberListRealmList = realmObjectCopy.getMemberList();
      memberListRealmList.clear();

      for (int i = 0; i < memberListList.size(); i++) {
        Member memberListItem = memberListList.get(i);
        Member cachedmemberList = (Member) cache.get(memberListItem);
        if (cachedmemberList != null) {
          memberListRealmList.add(cachedmemberList);
        } else {
          memberListRealmList.add(MemberRealmProxy.copyOrUpdate(realm, (Member) memberListItem, update, cache));
        }
      }
    }

    return realmObject1;
  }

  public static ChatRoom createDetachedCopy(ChatRoom realmObject, int currentDepth, int maxDepth,
      Map<dkx, dlx.a<dkx>> cache) {
    // Returns null for a null input or once currentDepth passes maxDepth. The cache maps each
    // source to its unmanaged copy together with the depth at which that copy was filled.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    dlx.a<dkx> cachedObject = cache.get(realmObject);
    ChatRoom unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ChatRoom();
      cache.put(realmObject, new dlx.a<dkx>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object unless it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (ChatRoom) cachedObject.b;
      }
      unmanagedObject = (ChatRoom) cachedObject.b;
      // Example with maxDepth 2: a room first reached at depth 2 gets a null member list. Reached
      // again at depth 1, the same copy is refilled here, with its members copied at depth 2.
      cachedObject.a = currentDepth;
    }
    RoomRealmProxyInterface unmanagedCopy = (RoomRealmProxyInterface) unmanagedObject;
    RoomRealmProxyInterface realmSource = (RoomRealmProxyInterface) realmObject;

    // Deep copy of id
    unmanagedCopy.setId(realmSource.getId());

    // Deep copy of circleId
    unmanagedCopy.setCircleId(realmSource.getCircleId());

    // Deep copy of isPrivate
    unmanagedCopy.setIsPrivate(realmSource.getIsPrivate());

    // Deep copy of status
    unmanagedCopy.setStatus(realmSource.getStatus());

    // Deep copy of newMessageCounter
    unmanagedCopy.setNewMessageCounter(realmSource.getNewMessageCounter());

    // Deep copy of date
    unmanagedCopy.setDate(realmSource.getDate());

    // Deep copy of message
    unmanagedCopy.setMessage(realmSource.getMessage());

    // Deep copy of senderName
    unmanagedCopy.setSenderName(realmSource.getSenderName());

    // Deep copy of memberList
    if (currentDepth == maxDepth) {
      // At the depth limit memberList is set to null, not to an empty list.
      unmanagedCopy.setMemberList(null);
    } else {
      dkv<Member> managedmemberListList = realmSource.getMemberList();
      dkv<Member> unmanagedmemberListList = new dkv<Member>();
      // The empty list is attached before it is filled. Each member is then copied one level
      // deeper through MemberRealmProxy.createDetachedCopy, which shares this cache.
      unmanagedCopy.setMemberList(unmanagedmemberListList);
      int nextDepth = currentDepth + 1;
      int size = managedmemberListList.size();
      for (int i = 0; i < size; i++) {
        Member item = MemberRealmProxy.createDetachedCopy(managedmemberListList.get(i), nextDepth, maxDepth, cache);
        unmanagedmemberListList.add(item);
      }
    }

    return unmanagedObject;
  }

  private static ChatRoom update(dks realm, ChatRoom realmObject, ChatRoom newObject,
      Map<dkx, dlx> cache) {
    // Overwrites every field except id, which is the key of the row that was found. Members are
    // always copied with update true, whatever flag the caller passed to copyOrUpdate.
    RoomRealmProxyInterface realmObjectCopy = (RoomRealmProxyInterface) realmObject;
    RoomRealmProxyInterface realmObjectSource = (RoomRealmProxyInterface) newObject;
    realmObjectCopy.setCircleId(realmObjectSource.getCircleId());
    realmObjectCopy.setIsPrivate(realmObjectSource.getIsPrivate());
    realmObjectCopy.setStatus(realmObjectSource.getStatus());
    realmObjectCopy.setNewMessageCounter(realmObjectSource.getNewMessageCounter());
    realmObjectCopy.setDate(realmObjectSource.getDate());
    realmObjectCopy.setMessage(realmObjectSource.getMessage());
    realmObjectCopy.setSenderName(realmObjectSource.getSenderName());
    dkv<Member> memberListList = realmObjectSource.getMemberList();
    dkv<Member> memberListRealmList = realmObjectCopy.getMemberList();
    // Example: 3 source members over 3 stored ones are set in place. 2 over 3 clear the stored
    // list and append both. A null source list also lands in the else branch and leaves the stored
    // list empty.
    if (memberListList != null && memberListList.size() == memberListRealmList.size()) {
      // Same length: replace each element in place.
      for (int i = 0; i < memberListList.size(); i++) {
        Member memberListItem = memberListList.get(i);
        Member cachedmemberList = (Member) cache.get(memberListItem);
        if (cachedmemberList != null) {
          memberListRealmList.set(i, cachedmemberList);
        } else {
          memberListRealmList.set(i, MemberRealmProxy.copyOrUpdate(realm, (Member) memberListItem, true, cache));
        }
      }
    } else {
      memberListRealmList.clear();
      if (memberListList != null) {
        for (int i = 0; i < memberListList.size(); i++) {
          Member memberListItem = memberListList.get(i);
          Member cachedmemberList = (Member) cache.get(memberListItem);
          if (cachedmemberList != null) {
            memberListRealmList.add(cachedmemberList);
          } else {
            memberListRealmList.add(MemberRealmProxy.copyOrUpdate(realm, (Member) memberListItem, true, cache));
          }
        }
      }
    }
    return realmObject;
  }

  @Override
  public final String toString() {
    // An object failing dkz.a prints only "Invalid object". Otherwise the result reads like Room =
    // proxy[{id:r1},{circleId:4},...,{memberList:RealmList<Member>[2]}], with null strings printed
    // as null and the list shown only by its size.
    if (!dkz.a(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Room = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(getId() != null ? getId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("circleId:");
    stringBuilder.append(getCircleId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isPrivate:");
    stringBuilder.append(getIsPrivate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("status:");
    stringBuilder.append(getStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("newMessageCounter:");
    stringBuilder.append(getNewMessageCounter());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("date:");
    stringBuilder.append(getDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("message:");
    stringBuilder.append(getMessage() != null ? getMessage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("senderName:");
    stringBuilder.append(getSenderName() != null ? getSenderName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("memberList:");
    stringBuilder.append("RealmList<Member>[").append(getMemberList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final dkr<?> q_() {
    return proxyState;
  }

  @Override
  public final int hashCode() {
    // Built from the same three values that equals compares, so equal proxies hash alike. The long
    // row index is folded into an int by XOR of its two halves; index 5 contributes 5.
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
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RoomRealmProxy aRoom = (RoomRealmProxy)o;

    String path = proxyState.c.e();
    String otherPath = aRoom.proxyState.c.e();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b.getTable().c();
    String otherTableName = aRoom.proxyState.b.getTable().c();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b.getIndex() != aRoom.proxyState.b.getIndex()) return false;

    return true;
  }
}
