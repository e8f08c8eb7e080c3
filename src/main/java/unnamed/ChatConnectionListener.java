package unnamed;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

/**
 * The chat socket dropped or is connecting again: the status line says so until the room's
 * messages arrive.
 */
public final class ChatConnectionListener implements ConnectionListener {
    private final MainMessengerChatFragment fragment;

    public ChatConnectionListener(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConnectionChanged() {
        fragment.stateUpdated(fragment.chatSocket.isConnected()
                ? MainMessengerChatFragment.ChatSocketStatus.SYNCHRONIZING
                : MainMessengerChatFragment.ChatSocketStatus.CONNECTING);
    }
}
