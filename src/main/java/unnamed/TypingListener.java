package unnamed;

/** Told when another member types in a room. */
public interface TypingListener {
    void onTyping(String roomId, int senderId, String senderName);
}
