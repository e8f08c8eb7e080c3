/*
 * Holds a circle id, a target user id and two status numbers, read from JSON and kept in Realm
 * under a string id. It also serves the member-settings interface. The user id accessors use
 * toUserId, the avatar accessors read and write circleName, and the name accessors read and write
 * toUserName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CircleInvitation extends RealmObject implements KeyedModel, PlaceMemberSettingsInterface {

	@SerializedName("id")
	@PrimaryKey
	private String id;

	@SerializedName("circle_id")
	private int circleId;

	@SerializedName("to_user_id")
	private int toUserId;

	@SerializedName("status_in")
	private int statusIn;

	@SerializedName("status_out")
	private int statusOut;

	/**
	 * Neither this nor toUserName has a JSON name, so Gson maps them by field name.
	 */
	private String circleName;
	private String toUserName;

	public CircleInvitation() {
	}

	/**
	 * Sets both statuses to 1 but leaves id null and circleId 0 until their setters run.
	 */
	public CircleInvitation(int userId, String avatar, String name) {
		setUserId(userId);
		setStatusIn(1);
		setStatusOut(1);
		setAvatar(avatar);
		setName(name);
	}

	@Override
	public void setCircleId(int circleId) {
		this.circleId = circleId;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setUserId(int userId) {
		toUserId = userId;
	}

	@Override
	public void setAvatar(String avatar) {
		circleName = avatar;
	}

	@Override
	public int getCircleId() {
		return circleId;
	}

	@Override
	public void setStatusIn(int statusIn) {
		this.statusIn = statusIn;
	}

	@Override
	public void setName(String name) {
		toUserName = name;
	}

	@Override
	public int getUserId() {
		return toUserId;
	}

	@Override
	public void setStatusOut(int statusOut) {
		this.statusOut = statusOut;
	}

	@Override
	public int getStatusIn() {
		return statusIn;
	}

	@Override
	public int getStatusOut() {
		return statusOut;
	}

	@Override
	public String getAvatar() {
		return circleName;
	}

	@Override
	public String getName() {
		return toUserName;
	}

	@Override
	public final Object getPrimaryKey() {
		return getId();
	}
}
