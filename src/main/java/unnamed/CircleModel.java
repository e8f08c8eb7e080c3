/*
 * Declares getters and setters for a circle's scalar fields (id, title, owner flag, owner id,
 * invite code, invite URL, created date) and for its lists of Member and ChatRoom objects.
 */
package unnamed;

import io.realm.RealmList;

public interface CircleModel  { public void setId(int id); 
public void setCreatedDate(long createdDate); 
public void setMembersList(RealmList<Member> value); 
public void setTitle(String title); 
public void setOwner(boolean owner); 
public String getTitle(); 
public void setInviteUrl(String inviteUrl); 
public int getId(); 
public void setOwnerId(int ownerId); 
public long getCreatedDate(); 
public void setRoomsList(RealmList<ChatRoom> value); 
public boolean isOwner(); 
public String getInviteUrl(); 
public void setInviteCode(String inviteCode); 
public int getOwnerId(); 
public RealmList<Member> getMembersList(); 
public RealmList<ChatRoom> getRoomsList(); 
public String getInviteCode(); }
