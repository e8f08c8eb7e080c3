package unnamed;

import android.os.Handler;

import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import io.socket.client.Ack;

/**
 * Reply handler for a sent text message. The first slot of the shared handler array holds the
 * handler that posted the timeout task.
 */
final class SendTextMessageCallback implements Ack {
	/** The owning room client. */
	private final SocketRoomClient chat;
	/** Holder of the handler the timeout task is posted on. */
	private final Handler[] timeoutHandlers;
	/** The timeout task posted on the handler. */
	private final Runnable timeoutTask;

	/**
	 * Instantiate a new send text message callback for room manager.
	 *
	 * @param roomManager     The room manager object.
	 * @param handlers        The timeout handlers.
	 * @param timeoutRunnable The timeout task.
	 */
	SendTextMessageCallback(final SocketRoomClient roomManager, final Handler[] handlers,
							final Runnable timeoutRunnable) {
		chat = roomManager;
		timeoutHandlers = handlers;
		timeoutTask = timeoutRunnable;
	}

	@Override
	public final void call(final Object[] args) {
		// Remove the timeout runnable.
		timeoutHandlers[0].removeCallbacks(timeoutTask);
		// The slot is cleared so the shared array stops holding the handler once a reply has come.
		timeoutHandlers[0] = null;

		new StringBuilder("sendTextMessageCallback: responseObjects - ").append(Arrays.toString(args));
		SocketResponse response = (SocketResponse<Message>) chat.parseResponse(new TypeToken<SocketResponse<Message>>() {
		}.getType(), args);
		new StringBuilder("sendTextMessageCallback: newMessageResponse - ").append(response);

		// On success, data must be a Message. It is passed on with its own room id, not the one it
		// was sent to.
		if (!response.auth) {
			chat.ensureAuthenticated();
		} else {
			chat.handleReceivedMessage(((Message) response.data), ((Message) response.data).getRoomId());
		}
	}
}
