/*
 * Queries stored chat rooms by circle and records room visits through RoomStateRecordDao, which
 * shares this DAO's Realm. findPrivateRoom builds on findByCircleId to locate the non-public room
 * that lists a given member.
 */
package unnamed;

import io.realm.Realm;

import java.util.List;

public final class ChatRoomMemberDao extends RealmManager<ChatRoom> {
    public RoomStateRecordDao visitDao;

    public ChatRoomMemberDao(final Realm realm) {
        super(realm);
        visitDao = new RoomStateRecordDao(realm);
    }

    /**
     * Keeps visitDao on the same Realm as this DAO.
     */
    @Override public final void setRealm(final Realm realm) {
        super.setRealm(realm);
        visitDao.setRealm(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }

    public final int getUnreadCounter(final int circleId) {
        new StringBuilder("with params: circleId = [").append(circleId).append(']');
        // Adds up newMessageCounter over every room in the circle and narrows the Number that sum
        // returns to an int; a circle with no rooms gives 0.
        return createQuery()
                .equalTo("circleId", Integer.valueOf(circleId))
                .findAll().sum("newMessageCounter").intValue();
    }

    public final void saveVisit(final RoomLastVisit lastVisit) {
        new StringBuilder("with params: lastVisitDate = [").append(lastVisit).append(']');
        visitDao.insertOrUpdate(lastVisit);
    }

    public final List<ChatRoom> findByCircleId(final int circleId) {
        new StringBuilder("with params: circleId = [").append(circleId).append(']');
        return insert(createQuery().equalTo("circleId", Integer.valueOf(circleId)).findAll());
    }

    /** The circle's private room (not its group chat) that lists this member, or null. */
    public final ChatRoom findPrivateRoom(final int circleId, final int memberId) {
        // Returns the first matching room in the order findByCircleId gives.
        for (ChatRoom room : findByCircleId(circleId)) {
            if (!room.isPublic()) {
                for (Member member : room.getMemberList()) {
                    if (member.getId() == memberId) {
                        return room;
                    }
                }
            }
        }
        return null;
    }
}
