package unnamed;

/** Told when the chat socket connects again or drops. */
public interface ConnectionListener {
    void onConnectionChanged();
}
