/*
 * Realm record of a room's last visit, one row per room id because roomId is the primary key,
 * which getPrimaryKey also returns. The two-argument constructor fills both fields through the
 * setters, and toString prints them for debugging.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RoomLastVisit extends RealmObject implements KeyedModel, RoomLastVisitRealmInterface {
	@PrimaryKey
	private String roomId;
	private long lastVisitDate;

	public RoomLastVisit() {
	}

	public RoomLastVisit(String roomId, long lastVisitDate) {
		setRoomId(roomId);
		setLastVisitDate(lastVisitDate);
	}

	@Override
	public String getRoomId() {
		return roomId;
	}

	@Override
	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	@Override
	public long getLastVisitDate() {
		return lastVisitDate;
	}

	@Override
	public void setLastVisitDate(long lastVisitDate) {
		this.lastVisitDate = lastVisitDate;
	}

	@Override
	public final Object getPrimaryKey() {
		return getRoomId();
	}

	@Override
	public String toString() {
		return "RoomLastVisit{" +
				"roomId='" + getRoomId() + '\'' +
				", lastVisitDate=" + getLastVisitDate() +
				'}';
	}
}
