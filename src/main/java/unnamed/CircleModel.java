package unnamed;

/**
 * Accessors the proxy implements. Copy and update code reads and writes fields only through these,
 * so they work on managed and unmanaged objects alike.
 */
public interface CircleModel  { public void realmSet$id(int id); 
public void realmSet$createdDate(long createdDate); 
public void realmSet$membersList(RealmList<Member> value); 
public void realmSet$title(String title); 
public void realmSet$owner(boolean owner); 
public String realmGet$title(); 
public void realmSet$inviteUrl(String inviteUrl); 
public int realmGet$id(); 
public void realmSet$ownerId(int ownerId); 
public long realmGet$createdDate(); 
public void realmSet$roomsList(RealmList<ChatRoom> value); 
public boolean realmGet$owner(); 
public String realmGet$inviteUrl(); 
public void realmSet$inviteCode(String inviteCode); 
public int realmGet$ownerId(); 
public RealmList<Member> realmGet$membersList(); 
public RealmList<ChatRoom> realmGet$roomsList(); 
public String realmGet$inviteCode(); }
