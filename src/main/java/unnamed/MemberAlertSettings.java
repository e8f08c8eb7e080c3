/*
 * Realm record for one member's alert settings in a circle, keyed by the server id, with a speed
 * limit and a battery alert value. Fields marked @Expose are the ones Gson includes when it is set
 * to skip fields without that annotation; note and label carry no Gson annotations.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class MemberAlertSettings extends RealmObject implements KeyedModel, LocalMemberSettingsRealmInterface {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private String id;
    @SerializedName("circle_id")
    @Expose
    private int circleId;
    @SerializedName("to_user_id")
    @Expose
    private int toUserId;
    /**
     * setName writes note and setAvatar writes label; getName and getAvatar read them back.
     */
    private String note;
    private String label;
    @SerializedName("speed_limit")
    @Expose
    private int speedLimit;
    @SerializedName("battery_alert")
    @Expose
    private int batteryAlert;

    @Override
    public final Object getPrimaryKey() {
        return getId();
    }

    public MemberAlertSettings() {
    }

    /**
     * Copies every field from the server object: the nickname goes into label through setAvatar,
     * the remark into note through setName, and the server's toUserId into toUserId through
     * setUserId. The server id is kept, so saving the copy replaces the row for that record.
     */
    public MemberAlertSettings(CircleMemberSettings servermMemberSettings) {
        setCircleId(servermMemberSettings.getCircleId());
        setId(servermMemberSettings.getId());
        setUserId(servermMemberSettings.getToUserId());
        setAvatar(servermMemberSettings.getNickname());
        setSpeedLimit(servermMemberSettings.getSpeedLimit());
        setName(servermMemberSettings.getRemark());
        setBatteryAlert(servermMemberSettings.getBatteryAlert());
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
        this.toUserId = userId;
    }

    @Override
    public void setAvatar(String label) {
        this.label = label;
    }

    @Override
    public int getCircleId() {
        return circleId;
    }

    @Override
    public void setBatteryAlert(int batteryAlert) {
        this.batteryAlert = batteryAlert;
    }

    @Override
    public void setName(String note) {
        this.note = note;
    }

    @Override
    public int getUserId() {
        return toUserId;
    }

    @Override
    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    @Override
    public int getBatteryAlert() {
        return batteryAlert;
    }

    @Override
    public String getAvatar() {
        return label;
    }

    @Override
    public String getName() {
        return note;
    }

    @Override
    public int getSpeedLimit() {
        return speedLimit;
    }
}
