package unnamed;

import android.app.Activity;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

/**
 * The server's copy of a message sent from here: shown in place of the local one when it belongs
 * to the open room.
 */
public final class ChatSocketMessageListener implements MessageListener {
    private final MainMessengerChatFragment fragment;

    public ChatSocketMessageListener(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMessageReceived(Message message) {
        Activity activity = fragment.getActivity();
        if (activity != null && fragment.room.getId().equals(message.getRoomId())) {
            activity.runOnUiThread(() -> fragment.addMessage(message));
        }
    }
}
