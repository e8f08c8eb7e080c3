/*
 * Per-member alert settings inside a circle, read from JSON and stored in Realm under the member
 * id. A second constructor copies a MemberAlertSettings into this shape, and isBatteryAlert turns
 * the stored int flag into a boolean.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CircleMemberSettings extends RealmObject implements KeyedModel, MemberSettingsInterface {
	@Expose
	@SerializedName("id")
	@PrimaryKey
	private String memberId;

	@Expose
	@SerializedName("circle_id")
	private int circleId;

	@Expose
	@SerializedName("to_user_id")
	private int toUserId;

	@Expose
	@SerializedName("battery_alert")
	private int batteryAlert;

	@Expose
	@SerializedName("speed_limit")
	private int speedLimit;

	private String nickname;

	private String remark;

	public CircleMemberSettings() {
	}

	/**
	 * Maps the source's avatar into nickname, its name into remark and its user id into toUserId;
	 * the other fields copy across under the same names.
	 */
	public CircleMemberSettings(MemberAlertSettings settings) {
		setId(settings.getId());
		setCircleId(settings.getCircleId());
		setToUserId(settings.getUserId());
		setBatteryAlert(settings.getBatteryAlert());
		setSpeedLimit(settings.getSpeedLimit());
		setNickname(settings.getAvatar());
		setRemark(settings.getName());
	}

	@Override
	public final Object getPrimaryKey() {
		return getId();
	}

	/**
	 * True only for exactly 1; 0, 2 or any other value reads as off.
	 */
	public final boolean isBatteryAlert() {
		return getBatteryAlert() == 1;
	}

	@Override
	public void setId(String id) {
		this.memberId = id;
	}

	@Override
	public String getId() {
		return memberId;
	}

	@Override
	public int getCircleId() {
		return circleId;
	}

	@Override
	public void setCircleId(int circleId) {
		this.circleId = circleId;
	}

	@Override
	public int getToUserId() {
		return toUserId;
	}

	@Override
	public void setToUserId(int toUserId) {
		this.toUserId = toUserId;
	}

	@Override
	public int getBatteryAlert() {
		return batteryAlert;
	}

	@Override
	public void setBatteryAlert(int batteryAlert) {
		this.batteryAlert = batteryAlert;
	}

	@Override
	public int getSpeedLimit() {
		return speedLimit;
	}

	@Override
	public void setSpeedLimit(int speedLimit) {
		this.speedLimit = speedLimit;
	}

	@Override
	public String getNickname() {
		return nickname;
	}

	@Override
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	@Override
	public String getRemark() {
		return remark;
	}

	@Override
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
