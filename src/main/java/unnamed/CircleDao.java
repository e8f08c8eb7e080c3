/*
 * Stores CircleMemberSettings rows, and through CirclePlaceDao one MemberAlertSettings row built
 * from each of them. findByCircleId returns detached copies of the rows for one circle.
 */
package unnamed;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public final class CircleDao extends RealmManager<CircleMemberSettings> {
    public CirclePlaceDao placeDao;

    public CircleDao(Realm realm) {
        super(realm);
        placeDao = new CirclePlaceDao(realm);
    }

    @Override protected final String getTableName() {
        return "id";
    }

    public final List<CircleMemberSettings> findByCircleId(int circleId) {
        return realm.copyFromRealm(createQuery().equalTo("circleId", Integer.valueOf(circleId)).findAll());
    }

    public final void saveCircles(List<CircleMemberSettings> circles) {
        // The alert settings are written first, then the circles themselves.
        List<MemberAlertSettings> places = new ArrayList<>();
        for (CircleMemberSettings circle : circles) {
            places.add(new MemberAlertSettings(circle));
        }
        placeDao.insert(places);
        insert(circles);
    }
}
