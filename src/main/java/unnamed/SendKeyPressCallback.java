package unnamed;

import java.util.Arrays;
import io.socket.client.Ack;

/**
 * Reply handler for a key press sent over the socket.
 */
public final class SendKeyPressCallback implements Ack {
	/** The owning room client. */
	private final SocketRoomClient chat;

	/**
	 * Instantiate a new send key press callback for room manager.
	 *
	 * @param roomManager The room manager object.
	 */
	public SendKeyPressCallback(final SocketRoomClient roomManager) {
		chat = roomManager;
	}

	@Override
	public final void call(final Object[] args) {
		new StringBuilder("sendKeyPressCallback: responseObjects - ").append(Arrays.toString(args));
		SocketResponse response = chat.parseResponse(SocketVoidResponse.class, args);
		new StringBuilder("sendKeyPressCallback: sendKeyPressResponse - ").append(response);

		// The key press is not resent here; the client is only asked to re-authenticate.
		if (!response.auth) {
			chat.ensureAuthenticated();
		}
	}
}
