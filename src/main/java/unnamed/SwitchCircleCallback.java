/*
 * Acknowledgement handler for client_switch_circle. On an authenticated reply it commits the
 * pending circle as current, which makes later switchCircle calls for the same id return early. If
 * still connected, it then requests the sent messages with GetSentMessagesCallback; otherwise, on
 * auth false, it calls ensureAuthenticated.
 */
package unnamed;

import java.util.Arrays;
import io.socket.client.Ack;

final class SwitchCircleCallback implements Ack {
    private final SocketRoomClient client;

    @Override
    public final void call(Object[] responseObjects) {
        SocketRoomClient client = this.client;
        StringBuilder sb = new StringBuilder("switchCircleCallback: responseObjects - ");
        sb.append(Arrays.toString(responseObjects));
        final SocketVoidResponse switchCircleResponse =
                client.parseResponse(SocketVoidResponse.class, responseObjects);

        sb = new StringBuilder("switchCircleCallback: switchCircleResponse - ");
        sb.append(switchCircleResponse);

        if (switchCircleResponse.auth) {
            client.currentCircleId = client.pendingCircleId;

            if (client.isConnected()) {
                // The payload is null; the event carries only the callback.
                client.socket.emit("client_get_sent_messages", null,
                        new GetSentMessagesCallback(client));
            }
        } else {
            client.ensureAuthenticated();
        }
    }

    SwitchCircleCallback(SocketRoomClient client) {
        this.client = client;
    }
}
