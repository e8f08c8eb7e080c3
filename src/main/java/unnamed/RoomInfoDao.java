package unnamed;

/**
 * ChoiceItem rows keyed by id. findByRoomId returns every row for one room.
 */
public final class RoomInfoDao extends RealmManager<ChoiceItem> {
	public RoomInfoDao(final dks realm) {
		super(realm);
	}

	@Override
	protected final String getTableName() {
		return "id";
	}

	public final dld<ChoiceItem> findByRoomId(final String roomId) {
		return createQuery().a("roomId", roomId).e();
	}
}
