/*
 * Stores Member rows with the inherited RealmSyncManager operations, under the field name "id".
 */
package unnamed;

import io.realm.Realm;

public final class CircleUserDao extends RealmSyncManager<Member> {
    public CircleUserDao(final Realm realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }
}
