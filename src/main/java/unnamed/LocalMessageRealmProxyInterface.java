/*
 * Declares a getter and a setter for each of the eight LocalMessage fields; LocalMessageRealmProxy
 * implements it, and its copy methods also cast plain LocalMessage objects to it.
 */
package unnamed;

public interface LocalMessageRealmProxyInterface {

    public String getLocalId();
    public void setLocalId(String value);
    public long getLocalDate();
    public void setLocalDate(long value);
    public String getLocalFileUri();
    public void setLocalFileUri(String value);
    public int getCircleId();
    public void setCircleId(int value);
    public int getSenderId();
    public void setSenderId(int value);
    public String getRoomId();
    public void setRoomId(String value);
    public String getText();
    public void setText(String value);
    public int getType();
    public void setType(int value);
}
