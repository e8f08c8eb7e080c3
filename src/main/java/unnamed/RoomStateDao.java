package unnamed;

/**
 * AuthCredentials rows keyed by roomId. All queries come from the base class.
 */
public final class RoomStateDao extends RealmManager<AuthCredentials> {
	public RoomStateDao(final dks realm) {
		super(realm);
	}

	@Override
	protected final String getTableName() {
		return "roomId";
	}
}
