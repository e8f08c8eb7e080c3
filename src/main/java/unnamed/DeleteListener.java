package unnamed;

/** Told when a message was deleted. */
public interface DeleteListener {
    void onMessageDeleted(String roomId, String messageId);
}
