/*
 * Gson request body carrying one room id under room_id; toString quotes the id, e.g.
 * SeenRoomRequest{roomId='abc'}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SeenRoomRequest {
    @SerializedName("room_id")
    private String roomId;

    public SeenRoomRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SeenRoomRequest{roomId='");
        sb.append(this.roomId);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
