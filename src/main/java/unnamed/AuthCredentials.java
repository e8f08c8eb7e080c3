/*
 * Realm record pairing a key with a secret string, kept through the room id and text accessors of
 * the interface it implements; key is the Realm primary key, and both constructor arguments pass
 * through those setters.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AuthCredentials extends RealmObject implements KeyedModel, LastChatTextRealmInterface {
	@PrimaryKey
	private String key;
	private String secret;

	public AuthCredentials() {
	}

	public AuthCredentials(String key, String secret) {
		setRoomId(key);
		setText(secret);
	}

	@Override
	public final Object getPrimaryKey() {
		return null;
	}

	@Override
	public String getRoomId() {
		return key;
	}

	@Override
	public void setRoomId(String roomId) {
		this.key = roomId;
	}

	@Override
	public String getText() {
		return secret;
	}

	@Override
	public void setText(String text) {
		this.secret = text;
	}
}
