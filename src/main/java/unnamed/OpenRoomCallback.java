/*
 * Acknowledgement handler for client_open_room. It parses the reply into a SocketVoidResponse and
 * calls ensureAuthenticated when auth is false. The open room id is recorded by openRoom itself,
 * not here, so a failed reply does not undo it.
 */
package unnamed;

import java.util.Arrays;
import io.socket.client.Ack;

final class OpenRoomCallback implements Ack {
    private final SocketRoomClient client;

    @Override
    public final void call(Object[] responseObjects) {
        SocketRoomClient client = this.client;
        StringBuilder sb = new StringBuilder("openRoomCallback: responseObjects - ");
        sb.append(Arrays.toString(responseObjects));

        final SocketVoidResponse openRoomResponse =
                client.parseResponse(SocketVoidResponse.class, responseObjects);

        sb = new StringBuilder("openRoomCallback: openRoomResponse - ");
        sb.append(openRoomResponse);

        if (!openRoomResponse.auth) {
            client.ensureAuthenticated();
        }

    }

    OpenRoomCallback(SocketRoomClient client) {
        this.client = client;
    }
}
