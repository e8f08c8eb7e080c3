package unnamed;

import java.util.Arrays;
import io.socket.client.Ack;

/**
 * Authenticates the room client. On success it wires the server event listeners, replays any
 * pending circle switch and notifies refreshables. On failure it releases the client.
 */
final class AuthenticateCallback implements Ack {
	/** The owning room client. */
	private final SocketRoomClient chat;

	/**
	 * Instantiate a new authenticate callback for room manager.
	 *
	 * @param roomManager The room manager object.
	 */
	AuthenticateCallback(final SocketRoomClient roomManager) {
		chat = roomManager;
	}

	@Override
	public final void call(final Object[] args) {
		new StringBuilder("authenticateCallback: responseObjects - ").append(Arrays.toString(args));
		// The authenticate reply carries no payload; only its auth flag is read.
		final SocketResponse response = chat.parseResponse(SocketVoidResponse.class, args);
		new StringBuilder("authenticateCallback: authenticateResponse - ").append(response);

		if (response.auth) {
			// Register the socket event listeners.
			if (chat.socket != null) {
				// Event names must match the server's strings exactly, or that event is silently
				// never handled.
				chat.socket.on("server_action_event", args1
						-> chat.onNotificationMessage(args1));
				chat.socket.on("server_removed_user", args1
						-> chat.onRemovedFromCircle(args1));
				chat.socket.on("server_current_member_location", args1
						-> chat.onLocationFound(args1));
				chat.socket.on("server_twilio_status", args1
						-> chat.onCallEvent(args1));
				chat.socket.on("typing", args1
						-> chat.onTypingEvent(args1));
				chat.socket.on("new_message", args1
						-> chat.onNewMessageEvent(args1));
				chat.socket.on("status_changed", args1
						-> chat.onStatusChangedEvent(args1));
				chat.socket.on("delete_message", args1
						-> chat.onDeleteMessageEvent(args1));
			}

			// Check if there is a pending circle switch operation.
			if (chat.pendingCircleId != -1) {
				// Switch to the pending circle ID.
				chat.switchCircle(chat.pendingCircleId);
			}

			// Refreshables are notified only after listeners and any pending switch are in place.
			chat.notifyRefreshables();
		} else {
			// A failed authentication releases the client rather than retrying.
			chat.release();
		}
	}
}
