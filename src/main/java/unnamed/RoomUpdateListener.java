package unnamed;

/** Told when a room's unread count has grown. */
public interface RoomUpdateListener {
    void onEvent(ChatRoom room);
}
