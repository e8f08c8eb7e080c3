/*
 * Gson model of a message page: the message list, which starts empty when constructed, and the
 * last_msg_date timestamp. toString labels the list messageList and leaves the date out.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class GetMessagesResponse {
    @SerializedName("messages")
    public List<Message> messages = new ArrayList<>();

    @SerializedName("last_msg_date")
    public long lastMsgDate;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetMessagesResponse{messageList=");
        sb.append(this.messages);
        sb.append('}');
        return sb.toString();
    }
}
