package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A basic object returned from Socket API requests.
 *
 * @param <T> the inner response data which could be modeled into a class, [Void], etc.
 */
public class SocketResponse<T> {

  /**
   * Only auth and data are public; status and message appear only in toString.
   */
  @SerializedName("auth")
  public boolean auth;

  @SerializedName("status")
  private int status;

  @SerializedName("message")
  private String message;

  @SerializedName("data")
  public T data;

  @Override
  public String toString() {
    return "SocketResponse{" +
        "auth=" + auth +
        ", status=" + status +
        ", message='" + message + '\'' +
        ", data=" + data +
        '}';
  }
}
