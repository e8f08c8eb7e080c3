/*
 * Acknowledgement handler for the client_get_messages emit in SocketRoomClient.getMessages. It
 * parses the reply into a SocketResponse of GetMessagesResponse; an unauthenticated reply triggers
 * ensureAuthenticated and ends the handler. Otherwise a non-empty list is stored through
 * saveFetchedMessages, which also reports delivery. The messages listener then receives the last
 * message date, the count and the list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;
import io.socket.client.Ack;

final class GetMessagesCallback implements Ack {
    private final SocketRoomClient client;

    @Override
    public final void call(Object[] responseObjects) {
        SocketRoomClient client = this.client;
        StringBuilder sb = new StringBuilder("getMessagesCallback: responseObjects - ");
        sb.append(Arrays.toString(responseObjects));

        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
        // GetMessagesResponse for data instead of a plain map.
        final SocketResponse<GetMessagesResponse> getMessagesResponse =
                client.parseResponse(new TypeToken<SocketResponse<GetMessagesResponse>>() {
                }.getType(), responseObjects);

        sb = new StringBuilder("getMessagesCallback: getMessagesResponse - ");
        sb.append(getMessagesResponse);

        if (!getMessagesResponse.auth) {
            client.ensureAuthenticated();
            return;
        }

        GetMessagesResponse getMessagesDto = getMessagesResponse.data;
        List<Message> messageList = getMessagesDto.messages;

        int receivedMessagesCount = messageList.size();
        if (receivedMessagesCount != 0) {
            client.saveFetchedMessages(messageList);
        }
        long lastMessageDate = getMessagesDto.lastMsgDate;

        sb = new StringBuilder("notifyGetMessages: lastMessageDate - ");
        sb.append(lastMessageDate);
        sb.append(",receivedCount - ");
        sb.append(receivedMessagesCount);
        sb.append(", messageList - ");
        sb.append(messageList.toString());

        // The listener is called even when the count is 0, with an empty list and the server's
        // last date.
        if (client.messagesListener != null) {
            client.messagesListener.onMessagesReceived(lastMessageDate, receivedMessagesCount, messageList);
        }
    }

    GetMessagesCallback(SocketRoomClient client) {
        this.client = client;
    }
}
