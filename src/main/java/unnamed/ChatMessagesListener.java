package unnamed;

import android.app.Activity;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the room's messages (client_get_messages). The next page asks for messages older
 * than this one's oldest; paging stops at an empty page.
 */
public final class ChatMessagesListener implements MessagesListener {
    private final MainMessengerChatFragment fragment;

    public ChatMessagesListener(MainMessengerChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMessagesReceived(long lastMessageDate, int count, List<Message> messages) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        List<ChatItem> items = new ArrayList<>();
        for (Message message : messages) {
            if (fragment.room.getId().equals(message.getRoomId())) {
                items.add(message);
            }
        }
        activity.runOnUiThread(() -> {
            if (count > 0) {
                fragment.lastOpenedTime = lastMessageDate;
            }
            fragment.scrollListener.enabled = count > 0;
            fragment.addMessages(items);
        });
    }
}
