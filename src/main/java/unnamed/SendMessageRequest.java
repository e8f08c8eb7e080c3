package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of client_send_message: the local message's temp id (echoed in the server's reply),
 * its room, text and the server's type for its local type.
 */
public final class SendMessageRequest {
    @SerializedName("temp_id")
    private String tempId;
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("text")
    private String text;
    @SerializedName("type")
    private int type;

    public SendMessageRequest(String tempId, String roomId, String text, int localType) {
        this.tempId = tempId;
        this.roomId = roomId;
        this.text = text;
        this.type = serverType(localType);
    }

    /** The server's message type (1 text, 2 photo, 3 audio) of an own message's local type. */
    static int serverType(int localType) {
        return localType == 778 ? 2 : localType == 779 ? 3 : 1;
    }

    @Override
    public final String toString() {
        return "SendMessageRequest{tempId='" + tempId + "', roomId='" + roomId + "', text='" + text + "', type=" + type + '}';
    }
}
