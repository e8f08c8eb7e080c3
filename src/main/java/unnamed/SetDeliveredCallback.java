/*
 * Acknowledgement handler for client_set_delivered, created by setMessageDelivered with the
 * message concerned. It parses the reply into a SocketVoidResponse and acts only when auth is
 * false, by calling ensureAuthenticated. No local message status is changed here.
 */
package unnamed;

import java.util.Arrays;
import io.socket.client.Ack;

final class SetDeliveredCallback implements Ack {
    private final SocketRoomClient client;
    private final Message message;

    @Override
    public final void call(Object[] responseObjects) {
        SocketRoomClient client = this.client;
        StringBuilder sb = new StringBuilder("setMessageStatusDeliveredCallback: responseObjects - ");
        sb.append(Arrays.toString(responseObjects));
        final SocketVoidResponse messageStatusDeliveredResponse =
                client.parseResponse(SocketVoidResponse.class, responseObjects);
        sb = new StringBuilder("setMessageStatusDeliveredCallback: messageStatusDeliveredResponse - ");
        sb.append(messageStatusDeliveredResponse);

        if (!messageStatusDeliveredResponse.auth) {
            client.ensureAuthenticated();
        }
    }

    SetDeliveredCallback(SocketRoomClient client, Message message) {
        this.client = client;
        this.message = message;
    }
}
