/*
 * Gson-bound reply to creating a call, with circle, room id, access token, expiry and sender id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CreateCallResponse {

    @SerializedName("circle_id")
    private int circleId;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expired_date")
    public long expiredDate;
    @SerializedName("sender_id")
    public int senderId;

    /**
     * Only circleId, roomId and accessToken appear; expiredDate and senderId are left out.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("CreateCallResponse{");
        builder.append("circleId=").append(circleId);
        builder.append(", roomId='").append(roomId).append('\'');
        builder.append(", accessToken='").append(accessToken).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
