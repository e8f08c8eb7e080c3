package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * ChoiceItem rows keyed by id. findByRoomId returns every row for one room.
 */
public final class RoomInfoDao extends RealmManager<ChoiceItem> {
	/**
	 * Turns found rows into detached copies, which stay readable once the realm is closed.
	 */
	public final MessageMapper messageMapper = new MessageMapper();

	public RoomInfoDao(final Realm realm) {
		super(realm);
	}

	@Override
	protected final String getTableName() {
		return "key";
	}

	public final RealmResults<ChoiceItem> findByRoomId(final String roomId) {
		return createQuery().equalTo("value", roomId).findAll();
	}

	public final class MessageMapper {
		public final List<ChoiceItem> map(final RealmResults<ChoiceItem> rows) {
			return realm.copyFromRealm(rows);
		}
	}
}
