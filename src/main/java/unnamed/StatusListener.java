package unnamed;

/** Told when a message's status moves up (1 sent, 2 delivered, 3 seen). */
public interface StatusListener {
    void onStatusChanged(String roomId, String messageId, int status);
}
