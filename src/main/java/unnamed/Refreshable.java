package unnamed;

/** Refreshed once the chat socket is authenticated. */
public interface Refreshable {
    void refresh();
}
