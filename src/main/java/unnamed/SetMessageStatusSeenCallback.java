package unnamed;

import java.util.Arrays;
import io.socket.client.Ack;

/**
 * Reply handler for marking one message as seen. The message is held, but the reply only drives
 * re-authentication.
 */
final class SetMessageStatusSeenCallback implements Ack {
	/** The owning room client. */
	private final SocketRoomClient chat;
	/** The message this callback is associated with. */
	private final Message message;

	/**
	 * Instantiate a new set message seen callback for room manager.
	 *
	 * @param roomManager The room manager object.
	 * @param msg         The message this callback is associated with.
	 */
	SetMessageStatusSeenCallback(final SocketRoomClient roomManager, final Message msg) {
		chat = roomManager;
		message = msg;
	}

	@Override
	public final void call(final Object[] args) {
		new StringBuilder("setMessageStatusSeenCallback: responseObjects - ").append(Arrays.toString(args));
		SocketResponse response = chat.parseResponse(SocketVoidResponse.class, args);
		new StringBuilder("setMessageStatusSeenCallback: messageStatusSeenResponse - ").append(response);

		// A rejected request is not retried here, so the seen status is not resent.
		if (!response.auth) {
			chat.ensureAuthenticated();
		}
	}
}
