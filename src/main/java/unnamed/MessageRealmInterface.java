/*
 * Declares a getter and setter pair for each of the sixteen stored message fields, from id through
 * type. MessageRealmProxy implements it. The copy methods in that class cast both source and
 * target to this type, so they can copy field by field whether an object is a plain Message or a
 * proxy bound to a table row.
 */
package unnamed;

public interface MessageRealmInterface {
    public String getId();
    public void setId(String val);
    public String getLocalId();
    public void setLocalId(String val);
    public long getDate();
    public void setDate(long val);
    public String getPhotoUrl();
    public void setPhotoUrl(String val);
    public String getAudioUrl();
    public void setAudioUrl(String val);
    public int getCircleId();
    public void setCircleId(int val);
    public String getRoomId();
    public void setRoomId(String val);
    public int getSenderId();
    public void setSenderId(int val);
    public int getRecipientId();
    public void setRecipientId(int val);
    public String getText();
    public void setText(String val);
    public String getSenderName();
    public void setSenderName(String val);
    public int getStatus();
    public void setStatus(int val);
    public int getMessageType();
    public void setMessageType(int val);
    public int getDeleteStatus();
    public void setDeleteStatus(int val);
    public MessageNotification getNotification();
    public void setNotification(MessageNotification val);
    public int getType();
    public void setType(int val);
}
