/*
 * Socket listener for the disconnect event: it tells the client's connection listener, if one is
 * set, and then calls the client's disconnectSocket.
 */
package unnamed;

import io.socket.emitter.Emitter;

final class DisconnectListener implements Emitter.Listener {
    private final SocketRoomClient client;

    @Override
    public final void call(final Object[] args) {
        SocketRoomClient client = this.client;
        if (client.connectionListener != null) {
            client.connectionListener.onConnectionChanged();
        }
        client.disconnectSocket();
    }

    DisconnectListener(SocketRoomClient client) {
        this.client = client;
    }
}
