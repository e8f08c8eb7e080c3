package unnamed;

/**
 * The stored properties of RoomLastVisit, which it implements.
 */
public interface RoomLastVisitRealmInterface {
    String getRoomId();
    void setRoomId(String roomId);
    long getLastVisitDate();
    void setLastVisitDate(long lastVisitDate);
}
