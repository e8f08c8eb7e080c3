/*
 * Acknowledgement callback that parses the server reply into a SocketVoidResponse through the
 * client. When that reply reports auth false, it calls ensureAuthenticated, which re-authenticates
 * on a live socket or reconnects otherwise.
 */
package unnamed;

import java.util.Arrays;
import io.socket.client.Ack;

/**
 * implementation: close room
 */
public final class CloseRoomCallback implements Ack {
    private final SocketRoomClient client;

    @Override
    public final void call(Object[] responseObjects) {
        SocketRoomClient client = this.client;
        StringBuilder sb = new StringBuilder("closeRoomCallback: responseObjects - ");
        sb.append(Arrays.toString(responseObjects));

        // parseResponse reads only the first reply element, and that element must be a JSONObject;
        // otherwise the cast error reaches the socket thread.
        final SocketVoidResponse closeRoomResponse =
                client.parseResponse(SocketVoidResponse.class, responseObjects);

        sb = new StringBuilder("closeRoomCallback: closeRoomResponse - ");
        sb.append(closeRoomResponse);

        if (!closeRoomResponse.auth) {
            client.ensureAuthenticated();
        }
    }

    public CloseRoomCallback(SocketRoomClient client) {
        this.client = client;
    }
}
