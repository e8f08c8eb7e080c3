package unnamed;

import java.util.Arrays;
import io.socket.client.Ack;

/**
 * Reply handler for marking a whole room as seen. Only the auth flag is acted on.
 */
final class SetSeenRoomCallback implements Ack {
	/** The owning room client. */
	private final SocketRoomClient chat;
	/** The room this callback is for. */
	private final ChatRoom room;

	/**
	 * Instantiate a new SetSeenRoomCallback for room manager.
	 *
	 * @param roomManager The room manager object.
	 * @param setSeenRoom The room this callback for.
	 */
	SetSeenRoomCallback(final SocketRoomClient roomManager, final ChatRoom setSeenRoom) {
		chat = roomManager;
		room = setSeenRoom;
	}

	@Override
	public final void call(final Object[] args) {
		new StringBuilder("setSeenRoomCallback: responseObjects - ").append(Arrays.toString(args));
		SocketResponse response = chat.parseResponse(SocketVoidResponse.class, args);
		new StringBuilder("setSeenRoomCallback: seenRoomResponse - ").append(response);

		// A rejected request is not retried here; only re-authentication is requested.
		if (!response.auth) {
			chat.ensureAuthenticated();
		}
	}
}
