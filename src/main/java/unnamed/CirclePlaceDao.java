/*
 * Stores MemberAlertSettings rows with the inherited RealmManager operations, under the field name
 * "id".
 */
package unnamed;

import io.realm.Realm;

public final class CirclePlaceDao extends RealmManager<MemberAlertSettings> {
    public CirclePlaceDao(final Realm realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }
}
