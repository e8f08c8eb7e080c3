/*
 * Looks up the stored record for one member in one circle and returns a detached copy, or null.
 */
package unnamed;

import io.realm.Realm;

public final class CircleMemberRecordDao extends RealmManager<CircleMember> {
    public CircleMemberRecordDao(final Realm realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }

    public final CircleMember findByCircleAndMember(final int circleId, final int memberId) {
        // findFirst gives null when no row matches both ids, and in that case null is returned
        // instead of a copy.
        final CircleMember conversationMember = (CircleMember) createQuery()
                .equalTo("circleId", Integer.valueOf(circleId))
                .equalTo("memberId", Integer.valueOf(memberId))
                .findFirst();
        return conversationMember == null ? null : realm.copyFromRealm(conversationMember);
    }
}
