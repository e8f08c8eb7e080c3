package unnamed;

public final class CircleMemberRecordDao extends RealmManager<CircleMember> {
    public CircleMemberRecordDao(final dks realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }

    /**
     * Takes the first row matching the circle and member pair and passes it through realm.c.
     * Returns null when no row matches.
     */
    public final CircleMember findByCircleAndMember(final int circleId, final int memberId) {
        final CircleMember conversationMember = (CircleMember) createQuery()
                .a("circleId", Integer.valueOf(circleId))
                .a("memberId", Integer.valueOf(memberId))
                .f();
        return conversationMember == null ? null : realm.c(conversationMember);
    }
}
