/*
 * Stores LocationData rows with the inherited RealmManager operations, under the field name "id".
 */
package unnamed;

import io.realm.Realm;

public final class MediaRecordDao extends RealmManager<LocationData> {
    public MediaRecordDao(final Realm realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }
}
