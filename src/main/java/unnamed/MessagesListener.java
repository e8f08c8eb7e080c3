package unnamed;

import java.util.List;

/** Told of a page of a room's older messages (client_get_messages). */
public interface MessagesListener {
    void onMessagesReceived(long lastMessageDate, int count, List<Message> messages);
}
