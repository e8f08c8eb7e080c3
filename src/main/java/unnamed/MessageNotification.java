/*
 * Notification payload attached to a Message under the JSON "activity" key and stored in Realm
 * with it. It carries the event type, coordinates, address, battery, speed and place data, and the
 * old and new circle titles. title, note and avatar are public fields Realm does not store, so
 * they hold values only on the instance they were set on.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class MessageNotification extends RealmObject implements MessageNotificationInterface {
	/**
	 * Realm skips this field, like note and avatar, so a copy read back from Realm has it as null.
	 */
	@Ignore
	public String title;

	@Ignore
	public String note;

	/**
	 * The sender's avatar, put here by the chat list for the message's map pin.
	 */
	@Ignore
	public String avatar;

	@SerializedName(value = "type")
	private int notificationType;

	/**
	 * Coordinates default to 0.0 when the JSON lacks lat or lon, so a zero pair cannot be told
	 * apart from a missing one here.
	 */
	@SerializedName(value = "lat")
	private double latitude;

	@SerializedName(value = "lon")
	private double longitude;

	@SerializedName(value = "address")
	private String address;

	/**
	 * The battery fields and speedOverType are int codes taken from JSON; this class checks none
	 * of their values.
	 */
	@SerializedName(value = "battery_limit_type")
	private int batteryLimitType;

	@SerializedName(value = "battery_level")
	private int batteryLevel;

	@SerializedName(value = "speed_over")
	private int speedOverType;

	@SerializedName(value = "place_name")
	private String placeName;

	/**
	 * Radius as given in JSON; no unit is set here.
	 */
	@SerializedName(value = "radius")
	private int radius;

	@SerializedName(value = "old_title")
	private String oldCircleTitle;

	@SerializedName(value = "new_title")
	private String newCircleTitle;

	/**
	 * No-argument constructor that Realm and Gson use to build an instance before filling its
	 * fields.
	 */
	public MessageNotification() {
	}

	@Override
	public int getNotificationType() {
		return notificationType;
	}

	@Override
	public void setNotificationType(int notificationType) {
		this.notificationType = notificationType;
	}

	@Override
	public double getLatitude() {
		return latitude;
	}

	@Override
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	@Override
	public double getLongitude() {
		return longitude;
	}

	@Override
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	@Override
	public String getAddress() {
		return address;
	}

	@Override
	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public int getBatteryLimitType() {
		return batteryLimitType;
	}

	@Override
	public void setBatteryLimitType(int batteryLimitType) {
		this.batteryLimitType = batteryLimitType;
	}

	@Override
	public int getBatteryLevel() {
		return batteryLevel;
	}

	@Override
	public void setBatteryLevel(int batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	@Override
	public int getSpeedOverType() {
		return speedOverType;
	}

	@Override
	public void setSpeedOverType(int speedOverType) {
		this.speedOverType = speedOverType;
	}

	@Override
	public String getPlaceName() {
		return placeName;
	}

	@Override
	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}

	@Override
	public int getRadius() {
		return radius;
	}

	@Override
	public void setRadius(int radius) {
		this.radius = radius;
	}

	@Override
	public String getOldCircleTitle() {
		return oldCircleTitle;
	}

	@Override
	public void setOldCircleTitle(String oldCircleTitle) {
		this.oldCircleTitle = oldCircleTitle;
	}

	@Override
	public String getNewCircleTitle() {
		return newCircleTitle;
	}

	@Override
	public void setNewCircleTitle(String newCircleTitle) {
		this.newCircleTitle = newCircleTitle;
	}

	/**
	 * Debug text; batteryLevel, radius and the three display-only fields are left out of it.
	 */
	@Override
	public String toString() {
		return "MessageNotification{" +
				"type=" + getNotificationType() +
				", latitude=" + getLatitude() +
				", longitude=" + getLongitude() +
				", address='" + getAddress() + '\'' +
				", batteryLimitType=" + getBatteryLimitType() +
				", speedOverType=" + getSpeedOverType() +
				", placeName='" + getPlaceName() + '\'' +
				", oldCircleTitle='" + getOldCircleTitle() + '\'' +
				", newCircleTitle='" + getNewCircleTitle() + '\'' +
				'}';
	}
}
