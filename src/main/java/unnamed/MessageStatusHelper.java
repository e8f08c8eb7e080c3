package unnamed;

/**
 * Rules on a chat message that depend on who sent it.
 */
public final class MessageStatusHelper {
    private MessageStatusHelper() {
    }

    public static boolean isOwnMessage(Message message, int ownId) {
        return message.getSenderId() == ownId;
    }
}
