/*
 * Receives incoming chat messages and passes those that belong to the chat fragment's current room
 * on to it for display, marking them seen first when the room has been joined.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

public final class ChatMessageHandler implements ChatMessageListener {
    private final MainMessengerChatFragment fragment;

    @Override
    public final void onMessage(Message message) {
        MainMessengerChatFragment fragment = this.fragment;
        ChatItem baseMessage = (ChatItem) message;
        new StringBuilder("newMessage: baseMessage - ").append(baseMessage);
        // Messages whose room id differs from the open room are dropped without any effect.
        if (fragment.room.getId().equals(baseMessage.getRoomId2())) {
            if (baseMessage instanceof Message && fragment.joinedRoom) {
                fragment.chatSocket.setMessageSeen((Message) baseMessage);
            }
            // The message is added on the UI thread via runOnUiThread, while the seen flag above
            // is sent on the calling thread.
            fragment.getActivity().runOnUiThread(() -> fragment.addMessage(baseMessage));
        }
    }

    public ChatMessageHandler(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }

}
