/*
 * Gson request body carrying one room id under room_id; toString quotes the id, e.g.
 * OpenRoomRequest{roomId='abc'}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class OpenRoomRequest {
    @SerializedName("room_id")
    private String roomId;

    public OpenRoomRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OpenRoomRequest{roomId='");
        sb.append(this.roomId);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
