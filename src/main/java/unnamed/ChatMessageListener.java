package unnamed;

/** Told of every new chat message that was stored. */
public interface ChatMessageListener {
    void onMessage(Message message);
}
