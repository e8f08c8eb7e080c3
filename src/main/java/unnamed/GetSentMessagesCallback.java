/*
 * Acknowledgement handler for client_get_sent_messages, which is emitted after a circle switch. It
 * expects a positional reply: a boolean auth flag, then a JSONArray of messages. Gson converts the
 * array to a Message list, and a non-empty list is stored through saveFetchedMessages. Any
 * exception, such as a missing element or a wrong type, is swallowed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import io.socket.client.Ack;

final class GetSentMessagesCallback implements Ack {
    private final SocketRoomClient client;

    @Override
    public final void call(Object[] responseObjects) {
        SocketRoomClient client = this.client;
        try {
            boolean auth = (boolean) responseObjects[0];
            if (!auth) {
                client.ensureAuthenticated();
                return;
            }

            JSONArray messagesArray = (JSONArray) responseObjects[1];
            com.google.gson.Gson gson = new Gson();
            Type type = new TypeToken<List<Message>>() {
            }.getType();

            List<Message> chatMessageList = (List<Message>) gson.fromJson(messagesArray.toString(), type);
            if (!chatMessageList.isEmpty()) {
                client.saveFetchedMessages(chatMessageList);
            }
        } catch (Exception ignored) {
        }
    }

    GetSentMessagesCallback(SocketRoomClient client) {
        this.client = client;
    }
}
