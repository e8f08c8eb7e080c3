package unnamed;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Local messages keyed by localId.
 */
public final class LocalMessageDao extends RealmManager<SystemMessage> {
    public LocalMessageDao(final dks realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "localId";
    }

    /**
     * Returns a room's messages oldest localDate first, or a new empty list when there are none.
     */
    public final List<SystemMessage> findLocalByRoomId(final String roomId) {
        final dld<SystemMessage> query = createQuery()
                .a("roomId", roomId)
                .a("localDate", Sort.ASCENDING);
        return query.isEmpty() ? new ArrayList<>() : realm.b(query);
    }
}
