/*
 * Declares the getter and setter pairs that RoomRealmProxy implements, and that its copy, update
 * and detached-copy routines cast objects to, so they can read and write each Room field without
 * knowing the concrete class.
 */
package unnamed;

import io.realm.RealmList;

public interface RoomRealmProxyInterface {
  public String getId();
  public void setId(String value);
  public int getCircleId();
  public void setCircleId(int value);
  public int getIsPrivate();
  public void setIsPrivate(int value);
  public int getStatus();
  public void setStatus(int value);
  public int getNewMessageCounter();
  public void setNewMessageCounter(int value);
  public long getDate();
  public void setDate(long value);
  public String getMessage();
  public void setMessage(String value);
  public String getSenderName();
  public void setSenderName(String value);
  public RealmList<Member> getMemberList();
  public void setMemberList(RealmList<Member> value);
}
