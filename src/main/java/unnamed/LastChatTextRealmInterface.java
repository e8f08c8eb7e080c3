/*
 * Getter and setter contract for a record's string roomId and text.
 */
package unnamed;

public interface LastChatTextRealmInterface {
    public void setRoomId(String value);
    public String getRoomId();
    public void setText(String value);
    public String getText();
}
