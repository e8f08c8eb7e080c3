package unnamed;

/**
 * Every field of the proxy and of its copies is read and written through these accessors.
 */
public interface MemberSettingsInterface {
  String getId();
  void setId(String value);
  int getCircleId();
  void setCircleId(int value);
  int getUserId();
  void setUserId(int value);
  int getBatteryAlert();
  void setBatteryAlert(int value);
  int getSpeedLimit();
  void setSpeedLimit(int value);
  String getAvatar();
  void setAvatar(String value);
  String getName();
  void setName(String value);
}
