/*
 * Declares get and set pairs for a notification type, latitude and longitude doubles, address and
 * place name strings, battery limit type and level, speed-over type, radius, and old and new
 * circle titles.
 */
package unnamed;

public interface MessageNotificationInterface {
  int getNotificationType();
  void setNotificationType(int value);
  double getLatitude();
  void setLatitude(double value);
  double getLongitude();
  void setLongitude(double value);
  String getAddress();
  void setAddress(String value);
  int getBatteryLimitType();
  void setBatteryLimitType(int value);
  int getBatteryLevel();
  void setBatteryLevel(int value);
  int getSpeedOverType();
  void setSpeedOverType(int value);
  String getPlaceName();
  void setPlaceName(String value);
  int getRadius();
  void setRadius(int value);
  String getOldCircleTitle();
  void setOldCircleTitle(String value);
  String getNewCircleTitle();
  void setNewCircleTitle(String value);
}
