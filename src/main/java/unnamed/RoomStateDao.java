/*
 * Stores AuthCredentials rows with the inherited RealmManager operations, under the field name
 * "roomId".
 */
package unnamed;

import io.realm.Realm;

public final class RoomStateDao extends RealmManager<AuthCredentials> {
	public RoomStateDao(final Realm realm) {
		super(realm);
	}

	@Override
	protected final String getTableName() {
		return "roomId";
	}
}
