/*
 * Getter and setter contract for a member settings record: string id, avatar and name, plus int
 * circleId, userId, batteryAlert and speedLimit.
 */
package unnamed;

public interface LocalMemberSettingsRealmInterface {
    void setCircleId(int value);
    void setId(String value);
    String getId();
    void setAvatar(String value);
    void setUserId(int value);
    int getCircleId();
    void setBatteryAlert(int value);
    void setName(String value);
    int getUserId();
    void setSpeedLimit(int value);
    int getBatteryAlert();
    String getAvatar();
    String getName();
    int getSpeedLimit();
}
