/*
 * Stores locally created SystemMessage rows under the field name "localId" and returns a room's
 * rows as detached copies, ordered by localDate with the oldest first.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public final class LocalMessageDao extends RealmManager<SystemMessage> {
    public LocalMessageDao(final Realm realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "localId";
    }

    public final List<SystemMessage> findLocalByRoomId(final String roomId) {
        final RealmResults<SystemMessage> query = createQuery()
                .equalTo("roomId", roomId)
                .findAllSorted("localDate", Sort.ASCENDING);
        // An empty result gives a new mutable list instead of a copy.
        return query.isEmpty() ? new ArrayList<>() : realm.copyFromRealm(query);
    }
}
