/*
 * Stores RoomLastVisit rows with the inherited RealmManager operations, under the field name
 * "roomId"; ChatRoomMemberDao writes visits through it.
 */
package unnamed;

import io.realm.Realm;

public final class RoomStateRecordDao extends RealmManager<RoomLastVisit> {
	public RoomStateRecordDao(final Realm realm) {
		super(realm);
	}

	@Override
	protected final String getTableName() {
		return "roomId";
	}
}
