package unnamed;

/**
 * LocationData rows keyed by id. All behaviour comes from RealmManager.
 */
public final class MediaRecordDao extends RealmManager<LocationData> {
    public MediaRecordDao(final dks realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }
}
