package unnamed;

import android.app.Activity;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

/**
 * A message of the open room was delivered or seen: its stored copy, which already holds the new
 * status, replaces the row.
 */
public final class ChatSocketStatusListener implements StatusListener {
    private final MainMessengerChatFragment fragment;

    public ChatSocketStatusListener(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStatusChanged(String roomId, String messageId, int status) {
        Activity activity = fragment.getActivity();
        if (activity == null || !fragment.room.getId().equals(roomId)) {
            return;
        }
        activity.runOnUiThread(() -> {
            Message message = fragment.messageRepository.copyFromRealm(messageId);
            if (message != null) {
                fragment.addMessage(message);
            }
        });
    }
}
