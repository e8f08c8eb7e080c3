package unnamed;

import android.app.Activity;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

/**
 * Another member deleted a message of the open room for everyone: its row shows it deleted.
 */
public final class ChatDeleteListener implements DeleteListener {
    private final MainMessengerChatFragment fragment;

    public ChatDeleteListener(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMessageDeleted(String roomId, String messageId) {
        Activity activity = fragment.getActivity();
        if (activity != null && fragment.room.getId().equals(roomId)) {
            activity.runOnUiThread(new DeferredRoomSwitch(fragment, messageId));
        }
    }
}
