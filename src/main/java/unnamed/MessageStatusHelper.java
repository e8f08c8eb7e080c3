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

    /** Only text, sent or received, can be copied or shared. */
    public static boolean canCopy(ChatItem item) {
        return item.getLocalType() == 771 || item.getLocalType() == 772;
    }

    /** Only one's own messages can be deleted for everyone. */
    public static boolean canDeleteForEveryone(ChatItem item, int ownId) {
        return item.getSenderId2() == ownId;
    }
}
