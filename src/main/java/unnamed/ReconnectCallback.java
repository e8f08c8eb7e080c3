package unnamed;

import io.socket.emitter.Emitter;

/**
 * Every reconnect re-runs authentication, because listeners are registered only after
 * authentication succeeds.
 */
final class ReconnectCallback implements Emitter.Listener {
	/** The owning room client. */
	private final SocketRoomClient chat;

	/**
	 * Instantiate a new reconnect callback for room manager.
	 *
	 * @param roomManager The room manager object.
	 */
	ReconnectCallback(final SocketRoomClient roomManager) {
		chat = roomManager;
	}

	@Override
	public final void call(final Object[] args) {
		chat.authenticate();
	}
}
