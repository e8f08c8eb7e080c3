/*
 * Gson model of a located user's position: an id and a name, latitude and longitude under the
 * short keys lat and lon, a text address, an integer accuracy and a long date. Every field is
 * public, and toString prints all of them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LocationFoundResponse {
  public LocationFoundResponse(int userId, String username, double latitude, double longitude,
                               String address, int accuracy, long date) {
    this.userId = userId;
    this.username = username;
    this.latitude = latitude;
    this.longitude = longitude;
    this.address = address;
    this.accuracy = accuracy;
    this.date = date;
  }

  @SerializedName("user_id")
  public int userId;

  @SerializedName("username")
  public String username;

  @SerializedName("lat")
  public double latitude;

  @SerializedName("lon")
  public double longitude;

  @SerializedName("address")
  public String address;

  @SerializedName("accuracy")
  public int accuracy;

  @SerializedName("date")
  public long date;

  /**
   * No-argument constructor, so an instance can be created empty, as during deserialization, and
   * filled in field by field.
   */
  public LocationFoundResponse() {
  }

  @Override
  public String toString() {
    return "LocationFoundResponse{" +
        "userId=" + userId +
        ", username='" + username + '\'' +
        ", latitude=" + latitude +
        ", longitude=" + longitude +
        ", address='" + address + '\'' +
        ", accuracy=" + accuracy +
        ", date=" + date +
        '}';
  }
}
