/*
 * Tick handler of the 15-second interval started in connect: on each tick where the socket is not
 * connected, it calls ensureAuthenticated to reconnect.
 */
package unnamed;

import rx.functions.Action1;

final class ReconnectTimeoutAction implements Action1 {
    private final SocketRoomClient client;

    @Override
    public final void call(Object o) {
        SocketRoomClient client = this.client;
        if (!client.isConnected()) {
            client.ensureAuthenticated();
        }
    }

    ReconnectTimeoutAction(SocketRoomClient client) {
        this.client = client;
    }
}
