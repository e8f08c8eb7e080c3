/*
 * Gson request body holding one message id under message_id; toString quotes the id, e.g.
 * ChangeMessageStatusRequest{messageId='42'}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ChangeMessageStatusRequest {
    @SerializedName("message_id")
    private String messageId;

    public ChangeMessageStatusRequest(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChangeMessageStatusRequest{messageId='");
        sb.append(this.messageId);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
