/*
 * Stores Place rows per circle. replacePlaces first runs syncExisting on each incoming place, then
 * deletes every stored place of the circle in one transaction, then inserts the new list.
 */
package unnamed;

import io.realm.Realm;

import java.util.List;

public final class ConversationPlaceDao extends RealmSyncManager<Place> {
	public ConversationPlaceDao(final Realm realm) {
		super(realm);
	}

	@Override protected final String getTableName() {
		return "placeId";
	}

	public final List<Place> findByCircleId(final int circleId) {
		new StringBuilder("with params: circleId = [").append(circleId).append(']');
		return insert(createQuery().equalTo("circleId", Integer.valueOf(circleId)).findAll());
	}

	/**
	 * Synchronized so that two replacements on the same object cannot interleave their delete and
	 * insert steps.
	 */
	public final synchronized List<Place> replacePlaces(final int circleId, final List<Place> placeList) {
		new StringBuilder("with params: circleId = [").append(circleId).append("], placeList = [").append(placeList).append(']');
		for (final Place place : placeList) {
			syncExisting(place);
		}
		new StringBuilder("with params: circleId = [").append(circleId).append(']');
		beginTransaction();
		// The delete runs inside the transaction, as Realm requires for writes, and it also
		// removes places that are absent from placeList.
		createQuery().equalTo("circleId", Integer.valueOf(circleId)).findAll().deleteAllFromRealm();
		commitTransaction();

		return insert(placeList);
	}
}
