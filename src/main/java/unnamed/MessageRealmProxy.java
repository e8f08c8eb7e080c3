/*
 * Binds the Message model to a Realm table: each getter and setter reads or writes one column of
 * the row held in proxyState.b, at column indexes that MessageColumnInfo resolves by field name. A
 * proxy gets its row and column info from t_(), which copies the context stored in diq.f, so that
 * context has to be filled before the proxy's accessors run. copyOrUpdate copies a Message into a
 * given Realm, either updating the row found by its id or creating a new row, and
 * createDetachedCopy copies the other way into a plain Message. Nested MessageNotification values
 * recurse into MessageNotificationRealmProxy with the same cache map. Equality and hashing
 * identify an object by realm path, table name and row index.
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

public final class MessageRealmProxy extends Message
    implements dlx, MessageRealmInterface {

    /**
     * Holds one column index per stored field, each resolved by name from the "Message" object
     * schema. Every accessor reads these indexes on every call, so a new model field needs an
     * index here, a name in FIELD_NAMES and an entry in expectedObjectSchemaInfo.
     */
    public static final class MessageColumnInfo extends dlp {
        long idIndex;
        long localIdIndex;
        long dateIndex;
        long photoUrlIndex;
        long audioUrlIndex;
        long circleIdIndex;
        long roomIdIndex;
        long senderIdIndex;
        long recipientIdIndex;
        long textIndex;
        long senderNameIndex;
        long statusIndex;
        long messageTypeIndex;
        long deleteStatusIndex;
        long notificationIndex;
        long typeIndex;

        MessageColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the number of index lookups that follow, and also the number of names in
            // FIELD_NAMES and of fields in the schema builder.
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Message");
            this.idIndex = a("id", objectSchemaInfo);
            this.localIdIndex = a("localId", objectSchemaInfo);
            this.dateIndex = a("date", objectSchemaInfo);
            this.photoUrlIndex = a("photoUrl", objectSchemaInfo);
            this.audioUrlIndex = a("audioUrl", objectSchemaInfo);
            this.circleIdIndex = a("circleId", objectSchemaInfo);
            this.roomIdIndex = a("roomId", objectSchemaInfo);
            this.senderIdIndex = a("senderId", objectSchemaInfo);
            this.recipientIdIndex = a("recipientId", objectSchemaInfo);
            this.textIndex = a("text", objectSchemaInfo);
            this.senderNameIndex = a("senderName", objectSchemaInfo);
            this.statusIndex = a("status", objectSchemaInfo);
            this.messageTypeIndex = a("messageType", objectSchemaInfo);
            this.deleteStatusIndex = a("deleteStatus", objectSchemaInfo);
            this.notificationIndex = a("notification", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
        }

        @Override
        protected final void a(dlp src, dlp dst) {
            final MessageColumnInfo srcInfo = (MessageColumnInfo) src;
            final MessageColumnInfo dstInfo = (MessageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.localIdIndex = srcInfo.localIdIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.photoUrlIndex = srcInfo.photoUrlIndex;
            dstInfo.audioUrlIndex = srcInfo.audioUrlIndex;
            dstInfo.circleIdIndex = srcInfo.circleIdIndex;
            dstInfo.roomIdIndex = srcInfo.roomIdIndex;
            dstInfo.senderIdIndex = srcInfo.senderIdIndex;
            dstInfo.recipientIdIndex = srcInfo.recipientIdIndex;
            dstInfo.textIndex = srcInfo.textIndex;
            dstInfo.senderNameIndex = srcInfo.senderNameIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.messageTypeIndex = srcInfo.messageTypeIndex;
            dstInfo.deleteStatusIndex = srcInfo.deleteStatusIndex;
            dstInfo.notificationIndex = srcInfo.notificationIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    private MessageColumnInfo columnInfo;
    private dkr<Message> proxyState;
    /**
     * Holds the same sixteen names, in the same order as the column lookups and the schema
     * builder. The list is wrapped unmodifiable, so the shared static list cannot be altered
     * through this reference.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(16);
        fieldNames.add("id");
        fieldNames.add("localId");
        fieldNames.add("date");
        fieldNames.add("photoUrl");
        fieldNames.add("audioUrl");
        fieldNames.add("circleId");
        fieldNames.add("roomId");
        fieldNames.add("senderId");
        fieldNames.add("recipientId");
        fieldNames.add("text");
        fieldNames.add("senderName");
        fieldNames.add("status");
        fieldNames.add("messageType");
        fieldNames.add("deleteStatus");
        fieldNames.add("notification");
        fieldNames.add("type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public MessageRealmProxy() {
        proxyState.a();
    }

    @SuppressWarnings("cast")
    @Override
    public final void t_() {
        if (this.proxyState != null) {
            return;
        }

        final diq.a context = (diq.a) diq.f.get();
        this.columnInfo = (MessageColumnInfo) context.c;
        this.proxyState = new dkr<Message>(this);
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }

    @SuppressWarnings("cast")
    @Override
    public final String getId() {
        // Each getter calls proxyState.c.d() before touching the row, then reads straight from its
        // column of the row in proxyState.b. No value is kept on the proxy, so every call reflects
        // the row as it is now.
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.idIndex);
    }

    @Override
    public final void setId(String value) {
        if (proxyState.a) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.c.d();
        // Outside the proxyState.a branch, the call always throws after proxyState.c.d(), so a
        // stored object's id can't be changed. copyOrUpdate therefore supplies the id when the row
        // is created and never calls setId on a proxy.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final String getLocalId() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.localIdIndex);
    }

    @Override
    public final void setLocalId(String value) {
        // Setters have two write paths. When proxyState.a is set, the value goes through
        // row.getTable(), and is dropped without error if proxyState.d is false. Otherwise it is
        // written directly on the row after proxyState.c.d().
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            if (value == null) {
                // A null string takes the two-argument table call, which has no value parameter; a
                // non-null string uses the three-argument form with the value.
                row.getTable().a(columnInfo.localIdIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.localIdIndex, row.getIndex(), value);
            }
            return;
        }

        proxyState.c.d();
        if (value == null) {
            // A null value becomes a null cell and returns early, so setString is reached only
            // with a non-null string.
            proxyState.b.setNull(columnInfo.localIdIndex);
            return;
        }
        proxyState.b.setString(columnInfo.localIdIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final long getDate() {
        proxyState.c.d();
        return (long) proxyState.b.getLong(columnInfo.dateIndex);
    }

    @Override
    public final void setDate(long value) {
        // Same two paths as setLocalId, but with no null case, since a long can't be null.
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            row.getTable().a(columnInfo.dateIndex, row.getIndex(), value);
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.dateIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getPhotoUrl() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.photoUrlIndex);
    }

    @Override
    public final void setPhotoUrl(String value) {
        // Same structure as setLocalId; photoUrl is a nullable STRING column, so both paths keep a
        // separate branch for null.
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.photoUrlIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.photoUrlIndex, row.getIndex(), value);
            }
            return;
        }

        proxyState.c.d();
        if (value == null) {
            proxyState.b.setNull(columnInfo.photoUrlIndex);
            return;
        }
        proxyState.b.setString(columnInfo.photoUrlIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getAudioUrl() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.audioUrlIndex);
    }

    @Override
    public final void setAudioUrl(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.audioUrlIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.audioUrlIndex, row.getIndex(), value);
            }
            return;
        }

        proxyState.c.d();
        if (value == null) {
            proxyState.b.setNull(columnInfo.audioUrlIndex);
            return;
        }
        proxyState.b.setString(columnInfo.audioUrlIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final int getCircleId() {
        proxyState.c.d();
        // The column holds a long and is narrowed to int, which keeps only the low 32 bits: a
        // stored 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.b.getLong(columnInfo.circleIdIndex);
    }

    @Override
    public final void setCircleId(int value) {
        // The int widens to long on both paths, so every int written here reads back unchanged
        // through getCircleId.
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            row.getTable().a(columnInfo.circleIdIndex, row.getIndex(), value);
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.circleIdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getRoomId() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.roomIdIndex);
    }

    @Override
    public final void setRoomId(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.roomIdIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.roomIdIndex, row.getIndex(), value);
            }
            return;
        }

        proxyState.c.d();
        if (value == null) {
            proxyState.b.setNull(columnInfo.roomIdIndex);
            return;
        }
        proxyState.b.setString(columnInfo.roomIdIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final int getSenderId() {
        proxyState.c.d();
        // Narrowed from long like getCircleId; only values written through an int setter are sure
        // to read back unchanged.
        return (int) proxyState.b.getLong(columnInfo.senderIdIndex);
    }

    @Override
    public final void setSenderId(int value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            row.getTable().a(columnInfo.senderIdIndex, row.getIndex(), value);
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.senderIdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final int getRecipientId() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.recipientIdIndex);
    }

    @Override
    public final void setRecipientId(int value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            row.getTable().a(columnInfo.recipientIdIndex, row.getIndex(), value);
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.recipientIdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getText() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.textIndex);
    }

    @Override
    public final void setText(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.textIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.textIndex, row.getIndex(), value);
            }
            return;
        }

        proxyState.c.d();
        if (value == null) {
            proxyState.b.setNull(columnInfo.textIndex);
            return;
        }
        proxyState.b.setString(columnInfo.textIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getSenderName() {
        proxyState.c.d();
        return (java.lang.String) proxyState.b.getString(columnInfo.senderNameIndex);
    }

    @Override
    public final void setSenderName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            if (value == null) {
                row.getTable().a(columnInfo.senderNameIndex, row.getIndex());
            } else {
                row.getTable().a(columnInfo.senderNameIndex, row.getIndex(), value);
            }
            return;
        }

        proxyState.c.d();
        if (value == null) {
            proxyState.b.setNull(columnInfo.senderNameIndex);
            return;
        }
        proxyState.b.setString(columnInfo.senderNameIndex, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final int getStatus() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.statusIndex);
    }

    @Override
    public final void setStatus(int value) {
        // Same pattern as setCircleId: the int goes to the table call or to setLong widened to
        // long.
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            row.getTable().a(columnInfo.statusIndex, row.getIndex(), value);
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.statusIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final int getMessageType() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.messageTypeIndex);
    }

    @Override
    public final void setMessageType(int value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            row.getTable().a(columnInfo.messageTypeIndex, row.getIndex(), value);
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.messageTypeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final int getDeleteStatus() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.deleteStatusIndex);
    }

    @Override
    public final void setDeleteStatus(int value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            row.getTable().a(columnInfo.deleteStatusIndex, row.getIndex(), value);
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.deleteStatusIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public final MessageNotification getNotification() {
        proxyState.c.d();
        // A null link returns null without asking the realm for an object. Otherwise the row index
        // stored in notificationIndex is turned into a MessageNotification by proxyState.c.a, with
        // an empty list as the third argument.
        if (proxyState.b.isNullLink(columnInfo.notificationIndex)) {
            return null;
        }
        return (MessageNotification) proxyState.c.a(MessageNotification.class, proxyState.b.getLink(columnInfo.notificationIndex), Collections.<String>emptyList());
    }

    @Override
    public final void setNotification(MessageNotification value) {
        // The proxyState.a branch has two extra exits beyond those of setLocalId. It returns when
        // "notification" is in proxyState.e. A value that isn't a dlx is first passed through
        // ((dks) proxyState.c).a, so that the link below can read a row from it.
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            if (proxyState.e.contains("notification")) {
                return;
            }
            if (value != null && !(value instanceof dlx)) {
                value = ((dks) proxyState.c).a(value);
            }
            final dlz row = proxyState.b;
            if (value == null) {
                row.nullifyLink(columnInfo.notificationIndex);
                return;
            }
            // proxyState.a(value) runs before the link is written, on both paths. The link stores
            // only the target's row index, read from the target's own state via q_().
            proxyState.a(value);
            row.getTable().b(columnInfo.notificationIndex, row.getIndex(), ((dlx) value).q_().b.getIndex());
            return;
        }

        proxyState.c.d();
        if (value == null) {
            // Clearing the link leaves the MessageNotification row itself in place; only this
            // row's reference is removed.
            proxyState.b.nullifyLink(columnInfo.notificationIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b.setLink(columnInfo.notificationIndex, ((dlx) value).q_().b.getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public final int getType() {
        proxyState.c.d();
        return (int) proxyState.b.getLong(columnInfo.typeIndex);
    }

    @Override
    public final void setType(int value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final dlz row = proxyState.b;
            row.getTable().a(columnInfo.typeIndex, row.getIndex(), value);
            return;
        }

        proxyState.c.d();
        proxyState.b.setLong(columnInfo.typeIndex, (long) value);
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("Message", 16);
        // In the three flags, the first is set only for id, the one field setId refuses to change.
        // The middle flag is set for id, circleId and roomId. The last flag is set for every
        // INTEGER column and no STRING column, matching primitive int/long fields against nullable
        // Strings.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("localId", RealmFieldType.STRING, false, false, false);
        builder.a("date", RealmFieldType.INTEGER, false, false, true);
        builder.a("photoUrl", RealmFieldType.STRING, false, false, false);
        builder.a("audioUrl", RealmFieldType.STRING, false, false, false);
        builder.a("circleId", RealmFieldType.INTEGER, false, true, true);
        builder.a("roomId", RealmFieldType.STRING, false, true, false);
        builder.a("senderId", RealmFieldType.INTEGER, false, false, true);
        builder.a("recipientId", RealmFieldType.INTEGER, false, false, true);
        builder.a("text", RealmFieldType.STRING, false, false, false);
        builder.a("senderName", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("messageType", RealmFieldType.INTEGER, false, false, true);
        builder.a("deleteStatus", RealmFieldType.INTEGER, false, false, true);
        // notification is an OBJECT column that names the MessageNotification table instead of
        // taking flags, which fits the link-based accessors above.
        builder.a("notification", RealmFieldType.OBJECT, "MessageNotification");
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Message";
    }

    @SuppressWarnings("cast")
    public static Message copyOrUpdate(dks realm, Message object, boolean update, Map<dkx, dlx> cache) {
        if (object instanceof dlx) {
            dlx cachedRealmObject = (dlx) object;
            if (cachedRealmObject.q_().c != null) {
                diq otherRealm = ((dlx) cachedRealmObject).q_().c;
                // A source already bound to a realm must share its c value with the target realm,
                // or the copy is refused with IllegalArgumentException.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same e() value, which equals and hashCode also use as the realm path, means
                // the object is already stored here, so it is returned as is with no copy.
                if (otherRealm.e().equals(realm.e())) {
                    return object;
                }
            }
        }
        final diq.a objectContext = (diq.a) diq.f.get();
        // A cache hit means this source was already copied earlier in the same operation, so the
        // earlier copy is returned and a shared source maps to one target object.
        dlx cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }

        Message realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(Message.class);
            long pkColumnIndex = ((MessageColumnInfo) realm.g.c(Message.class)).idIndex;
            // The id is read through the interface, so a plain Message and a proxy give their key
            // the same way.
            String value = ((MessageRealmInterface) object).getId();
            long rowIndex;
            // A null id is looked up with table.i and a non-null id with table.a. Both yield a row
            // index, or -1 when no row has that key.
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key
            if (rowIndex == -1L) {
                // No row holds this key, so control falls through to the create branch below even
                // though an update was asked for.
                canUpdate = false;
            } else {
                try {
                    // This fills the context object taken from diq.f, which is where t_() reads
                    // its row and column info. It is set before the proxy is constructed, and
                    // objectContext.a() runs in finally, even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.g.c(Message.class), false, Collections.<String> emptyList());
                    realmObject = new MessageRealmProxy();
                    // The proxy is cached before any field is copied, so a nested object that
                    // refers back to this source resolves to this same proxy instead of recursing.
                    cache.put(object, (dlx) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            MessageRealmInterface realmObjectTarget = (MessageRealmInterface) realmObject;
            MessageRealmInterface realmObjectSource = (MessageRealmInterface) object;

            // id isn't copied: the row was found by that id, and setId on this proxy would throw.
            realmObjectTarget.setLocalId(realmObjectSource.getLocalId());

            realmObjectTarget.setDate(realmObjectSource.getDate());

            realmObjectTarget.setPhotoUrl(realmObjectSource.getPhotoUrl());

            realmObjectTarget.setAudioUrl(realmObjectSource.getAudioUrl());

            realmObjectTarget.setCircleId(realmObjectSource.getCircleId());

            realmObjectTarget.setRoomId(realmObjectSource.getRoomId());

            realmObjectTarget.setSenderId(realmObjectSource.getSenderId());

            realmObjectTarget.setRecipientId(realmObjectSource.getRecipientId());

            realmObjectTarget.setText(realmObjectSource.getText());

            realmObjectTarget.setSenderName(realmObjectSource.getSenderName());

            realmObjectTarget.setStatus(realmObjectSource.getStatus());

            realmObjectTarget.setMessageType(realmObjectSource.getMessageType());

            realmObjectTarget.setDeleteStatus(realmObjectSource.getDeleteStatus());

            MessageNotification notificationObj = realmObjectSource.getNotification();
            if (notificationObj == null) {
                realmObjectTarget.setNotification(null);
            } else {
                // A notification already copied in this operation is reused, so two messages
                // sharing one notification link to the same row.
                MessageNotification cachenotification = (MessageNotification) cache.get(notificationObj);
                if (cachenotification != null) {
                    realmObjectTarget.setNotification(cachenotification);
                } else {
                    // Otherwise it recurses with the same cache, so the notification is copied at
                    // most once per operation.
                    realmObjectTarget.setNotification(MessageNotificationRealmProxy.copyOrUpdate(realm, notificationObj, cache));
                }
            }

            realmObjectTarget.setType(realmObjectSource.getType());

            return realmObject;
        } else {
            Object obj = cache.get(object);
            if (obj != null) {
                return (Message) obj;
            }
            // The row is created with the source's id as its key, because setId can't set it later
            // on the new object.
            Message realmObject2 = realm.a(Message.class, ((MessageRealmInterface) object).getId(), Collections.<String>emptyList());
            // As in the update branch, the new object is cached before its fields and its
            // notification are copied.
            cache.put(object, (dlx) realmObject2);
            MessageRealmInterface realmObjectSource = (MessageRealmInterface) object;
            MessageRealmInterface realmObjectCopy = (MessageRealmInterface) realmObject2;

            realmObjectCopy.setLocalId(realmObjectSource.getLocalId());

            realmObjectCopy.setDate(realmObjectSource.getDate());

            realmObjectCopy.setPhotoUrl(realmObjectSource.getPhotoUrl());

            realmObjectCopy.setAudioUrl(realmObjectSource.getAudioUrl());

            realmObjectCopy.setCircleId(realmObjectSource.getCircleId());

            realmObjectCopy.setRoomId(realmObjectSource.getRoomId());

            realmObjectCopy.setSenderId(realmObjectSource.getSenderId());

            realmObjectCopy.setRecipientId(realmObjectSource.getRecipientId());

            realmObjectCopy.setText(realmObjectSource.getText());

            realmObjectCopy.setSenderName(realmObjectSource.getSenderName());

            realmObjectCopy.setStatus(realmObjectSource.getStatus());

            realmObjectCopy.setMessageType(realmObjectSource.getMessageType());

            realmObjectCopy.setDeleteStatus(realmObjectSource.getDeleteStatus());

            MessageNotification notificationObj = realmObjectSource.getNotification();
            if (notificationObj == null) {
                realmObjectCopy.setNotification(null);
            } else {
                MessageNotification cachenotification = (MessageNotification) cache.get(notificationObj);
                if (cachenotification != null) {
                    realmObjectCopy.setNotification(cachenotification);
                } else {
                    realmObjectCopy.setNotification(MessageNotificationRealmProxy.copyOrUpdate(realm, notificationObj, cache));
                }
            }

            realmObjectCopy.setType(realmObjectSource.getType());

            return realmObject2;
        }
    }

    public static Message createDetachedCopy(Message realmObject, int maxDepth, Map<dkx, dlx.a<dkx>> cache) {
        // Copies a stored Message into a new plain Message. It returns null for a null object or a
        // negative maxDepth. Cache values pair a depth (a) with a detached copy (b), so a source
        // reached more than once gives one copy. The notification is copied through
        // MessageNotificationRealmProxy.createDetachedCopy, with 1 as the level below this one and
        // the same maxDepth and cache.
        if (maxDepth < 0 || realmObject == null) {
            return null;
        }
        dlx.a<dkx> cachedObject = cache.get(realmObject);
        Message standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Message();
            // A new entry records depth 0, the level at which this method always works.
            cache.put(realmObject, new dlx.a<dkx>(0, standaloneObject));
        } else {
            // An entry already filled at depth 0 or shallower is complete and returned as is. An
            // entry recorded at a deeper level is reused but reset to 0 and filled again, so it
            // gets the full depth this call allows.
            if (cachedObject.a <= 0) {
                return (Message)cachedObject.b;
            }
            standaloneObject = (Message)cachedObject.b;
            cachedObject.a = 0;
        }

        MessageRealmInterface standaloneObj = (MessageRealmInterface)standaloneObject;
        MessageRealmInterface realmObj = (MessageRealmInterface)realmObject;

        // standaloneObject was made with new Message(), not as this proxy, so this setId doesn't
        // reach the override above that throws.
        standaloneObj.setId(realmObj.getId());

        standaloneObj.setLocalId(realmObj.getLocalId());

        standaloneObj.setDate(realmObj.getDate());

        standaloneObj.setPhotoUrl(realmObj.getPhotoUrl());

        standaloneObj.setAudioUrl(realmObj.getAudioUrl());

        standaloneObj.setCircleId(realmObj.getCircleId());

        standaloneObj.setRoomId(realmObj.getRoomId());

        standaloneObj.setSenderId(realmObj.getSenderId());

        standaloneObj.setRecipientId(realmObj.getRecipientId());

        standaloneObj.setText(realmObj.getText());

        standaloneObj.setSenderName(realmObj.getSenderName());

        standaloneObj.setStatus(realmObj.getStatus());

        standaloneObj.setMessageType(realmObj.getMessageType());

        standaloneObj.setDeleteStatus(realmObj.getDeleteStatus());

        // Deep copy of notification
        standaloneObj.setNotification(MessageNotificationRealmProxy.createDetachedCopy(realmObj.getNotification(), 1, maxDepth, cache));

        standaloneObj.setType(realmObj.getType());

        return standaloneObject;
    }

    @Override
    public final dkr<?> q_() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Starts at 17 and multiplies by 31 before each part: realm path, table name, row index. A
        // null name adds 0. The row index is folded by XOR of its high and low 32 bits, so row 5
        // adds 5, which keeps the hash consistent with equals.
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
        // The classes must match exactly, so a plain Message never equals a proxy, even with the
        // same data.
        if (o == null || getClass() != o.getClass()) return false;

        MessageRealmProxy aMessage = (MessageRealmProxy)o;

        String path = proxyState.c.e();
        String otherPath = aMessage.proxyState.c.e();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b.getTable().c();
        String otherTableName = aMessage.proxyState.b.getTable().c();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, only after path and table name have matched.
        return proxyState.b.getIndex() == aMessage.proxyState.b.getIndex();
    }
}
