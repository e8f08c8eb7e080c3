/*
 * Reads one member's LocationHistory entries in a circle, sorted by ascending from. findInRange
 * keeps entries whose span touches the queried window and returns detached copies, while
 * findByCircleAndMember returns the Realm-bound results themselves.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public final class MemberRecordDao extends RealmSyncManager<LocationHistory> {
    public MemberRecordDao(final Realm realm) {
        super(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }

    public final List<LocationHistory> findInRange(
            final int circleId, final int memberId, final long from, final long to) {
        new StringBuilder("with params: circleId = [").append(circleId).append("], memberId = [").append(memberId).append("], from = [").append(from).append("], to = [").append(to).append(']');
        // Keeps an entry when its from lies in [from, to], when its to lies in [from, to], or when
        // it starts before from and ends at or after to. Example: window 100..200 keeps 50..150,
        // 150..250 and 50..300, but not 210..300 or 20..90.
        final RealmResults buffy = createQuery()
                .equalTo("circleId", Integer.valueOf(circleId))
                .equalTo("memberId", Integer.valueOf(memberId))
                .beginGroup()
                .greaterThanOrEqualTo("from", from).lessThanOrEqualTo("from", to).or()
                .greaterThanOrEqualTo("to", from).lessThanOrEqualTo("to", to).or()
                .lessThan("from", from).greaterThanOrEqualTo("to", to)
                .endGroup()
                .findAllSorted("from", Sort.ASCENDING);
        return new ArrayList<>(realm.copyFromRealm(buffy));
    }

    public final List<LocationHistory> findByCircleAndMember(
            final int circleId, final int memberId) {
        new StringBuilder("with params: circleId = [").append(circleId).append("], memberId = [").append(memberId).append(']');
        final RealmResults<LocationHistory> query = createQuery()
                .equalTo("circleId", Integer.valueOf(circleId))
                .equalTo("memberId", Integer.valueOf(memberId))
                .findAllSorted("from", Sort.ASCENDING);
        // The list wraps managed objects, so its items can be read only while the Realm stays
        // open.
        return new ArrayList<>(query);
    }
}
