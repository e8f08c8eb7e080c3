package unnamed;

/** Told of a message the chat server confirmed or sent. */
public interface MessageListener {
    void onMessageReceived(Message message);
}
