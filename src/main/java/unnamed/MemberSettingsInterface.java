/*
 * Declares get and set pairs for a string id, the circleId, toUserId, batteryAlert and speedLimit
 * ints, and nickname and remark strings.
 */
package unnamed;

public interface MemberSettingsInterface {
  String getId();
  void setId(String value);
  int getCircleId();
  void setCircleId(int value);
  int getToUserId();
  void setToUserId(int value);
  int getBatteryAlert();
  void setBatteryAlert(int value);
  int getSpeedLimit();
  void setSpeedLimit(int value);
  String getNickname();
  void setNickname(String value);
  String getRemark();
  void setRemark(String value);
}
