/*
 * Stores chat messages in Realm and builds the chat list for a room. Inserting a content message
 * first deletes the local message stored under that message's local id. loadRecentMessages merges
 * the newest stored messages with the room's local messages, then copies a status from RoomInfoDao
 * rows onto each Message. The two helper DAOs share this repository's Realm, and setRealm switches
 * all three together.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessageRepository extends RealmManager<Message> {
    public RoomInfoDao roomInfoDao;
    public LocalMessageDao localMessageDao;

    public ChatMessageRepository(final Realm realm) {
        super(realm);
        roomInfoDao = new RoomInfoDao(realm);
        localMessageDao = new LocalMessageDao(realm);
    }

    /**
     * Keeps both helper DAOs on the same Realm as this repository; skipping either would leave it
     * on the previous instance.
     */
    @Override public final void setRealm(final Realm realm) {
        super.setRealm(realm);
        roomInfoDao.setRealm(realm);
        localMessageDao.setRealm(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }

    @Override public final Message insert(final Message model) {
        // Only content messages cause the local message with the same local id to be removed.
        if (model.isContentMessage()) {
            localMessageDao.deleteById(model.getLocalId());
        }
        return super.insert(model);
    }

    @Override public final List<Message> insert(final List<Message> messages) {
        // The new list holds every input message unchanged; the loop only adds the side effect on
        // local messages.
        List<Message> models = new ArrayList<>();
        for (Message message : messages) {
            if (message.isContentMessage()) {
                localMessageDao.deleteById(message.getLocalId());
            }
            models.add(message);
        }
        return super.insert(models);
    }

    public final List<ChatItem> loadRecentMessages(final String roomId) {
        final int limitCount = 50;
        new StringBuilder("with params: roomId = [").append(roomId).append("], limitCount = [").append(limitCount).append(']');
        new StringBuilder("with params: roomId = [").append(roomId).append("]");
        final RealmResults<Message> query = createQuery()
                .equalTo("roomId", roomId)
                .findAllSorted("date", Sort.ASCENDING);
        final List<Message> messageList = new ArrayList<>();
        // Example: with 120 stored messages offset is 70, so indexes 119 down to 70, the 50
        // newest, are kept; with 30 messages offset is 0 and all are kept.
        int offset = query.size() <= limitCount
                     ? 0
                     : query.size() - limitCount;
        // Walks backwards, so messageList runs newest first, while the local messages appended
        // after it run in ascending localDate order.
        for (int i = query.size() - 1; i >= offset; i--) {
            messageList.add(query.get(i));
        }

        final List<ChatItem> chatItems = new ArrayList<>();
        if (!messageList.isEmpty()) {
            // Detached copies stay readable after the Realm closes and can be changed without a
            // write transaction, which the status update below relies on.
            chatItems.addAll(realm.copyFromRealm(messageList));
        }
        chatItems.addAll(localMessageDao.findLocalByRoomId(roomId));
        // Sync info
        for (ChatItem chatItem : chatItems) {
            // Items that are not Message instances keep their state unchanged.
            if (!(chatItem instanceof Message)) {
                continue;
            }
            // Looks up the row for the item's getId4 key; with no row the item keeps its current
            // status, otherwise it takes the row's priority as its delete status.
            final ChoiceItem roomInfo = roomInfoDao.createObject(chatItem.getId4());
            if (roomInfo == null) {
                continue;
            }
            ((Message) chatItem).setDeleteStatus(roomInfo.getPriority());
        }
        return chatItems;
    }

    public final SystemMessage saveLocalMessage(final SystemMessage localMessage) {
        new StringBuilder("with params: localMessage = [").append(localMessage).append("]");
        return localMessageDao.insert(localMessage);
    }

    public final List<Message> loadMessagesSince(final String roomId, final long lastVisitDate) {
        new StringBuilder("with params: roomId = [").append(roomId).append("], lastVisitDate = [").append(lastVisitDate).append("]");
        // Includes messages dated exactly at lastVisitDate; no sort order is applied.
        final RealmResults<Message> messageList = createQuery()
                .equalTo("roomId", roomId)
                .greaterThanOrEqualTo("date", lastVisitDate)
                .findAll();
        // An empty result gives a new mutable list instead of a copy.
        return messageList.isEmpty() ? new ArrayList<>() : realm.copyFromRealm(messageList);
    }
}
