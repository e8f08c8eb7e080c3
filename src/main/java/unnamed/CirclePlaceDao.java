package unnamed;

/**
 * MemberAlertSettings rows keyed by id. CircleDao writes them alongside circles.
 */
public final class CirclePlaceDao extends RealmManager<MemberAlertSettings> {
    public CirclePlaceDao(final dks realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }
}
