/*
 * Gson request body naming a message by id under message_id, plus a for_all flag sent as a JSON
 * boolean; toString renders both, e.g. DeleteMessageRequest{messageId='7', deleteForAll=true}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeleteMessageRequest {
    @SerializedName("message_id")
    private String messageId;

    @SerializedName("for_all")
    private boolean deleteForAll;

    public DeleteMessageRequest(String messageId, boolean deleteForAll) {
        this.messageId = messageId;
        this.deleteForAll = deleteForAll;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteMessageRequest{messageId='");
        sb.append(this.messageId);
        sb.append('\'');
        sb.append(", deleteForAll=");
        sb.append(this.deleteForAll);
        sb.append('}');
        return sb.toString();
    }
}
