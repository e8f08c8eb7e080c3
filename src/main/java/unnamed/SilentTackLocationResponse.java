/*
 * Gson model with send_time and expire_time as longs; only expireTime is public, and toString
 * prints both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SilentTackLocationResponse {

  @SerializedName("send_time")
  private long sendTime;

  @SerializedName("expire_time")
  public long expireTime;

  @Override
  public String toString() {
    return "SilentTackLocationResponse{" +
        "sendTime=" + sendTime +
        ", expireTime=" + expireTime +
        '}';
  }
}
