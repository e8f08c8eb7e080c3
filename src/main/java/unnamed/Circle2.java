/*
 * Realm-persisted circle that Gson fills straight from server JSON through the serialized names,
 * keyed by the circle id. It holds members, chat rooms, owner data and the invite code and URL
 * behind the CircleModel accessors. Its ordering only moves the circle whose id matches
 * AppPreferences.getCircleId to the front.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Circle2 extends RealmObject implements KeyedModel, CircleModel, Comparable {

    @SerializedName("circle_id")
    @PrimaryKey
    private int circleId;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("members")
    private RealmList<Member> members;
    @SerializedName("title")
    private String title;
    @SerializedName("owner")
    private boolean owner;
    /**
     * Ignored by Realm, so it is not persisted and lives only on the in-memory object.
     */
    @Ignore
    public int position;

    @SerializedName("owner_id")
    private int ownerId;
    @SerializedName("rooms")
    private RealmList<ChatRoom> rooms;
    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("invite_url")
    private String inviteUrl;

    /**
     * The boxed circle id, the same value Realm uses as primary key.
     */
    @Override
    public final Object getPrimaryKey() {
        return getId();
    }

    @Override
    public void setId(int circleId) {
        this.circleId = circleId;
    }

    @Override
    public void setCreatedDate(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void setMembersList(RealmList members) {
        this.members = members;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setOwner(boolean isOwner) {
        owner = isOwner;
    }

    @Override
    public int getId() {
        return circleId;
    }

    @Override
    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void setRoomsList(RealmList rooms) {
        this.rooms = rooms;
    }

    @Override
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    @Override
    public boolean isOwner() {
        return owner;
    }

    @Override
    public int getOwnerId() {
        return ownerId;
    }

    @Override
    public long getCreatedDate() {
        return createdAt;
    }

    @Override
    public String getInviteUrl() {
        return inviteUrl;
    }

    @Override
    public RealmList<Member> getMembersList() {
        return members;
    }

    @Override
    public RealmList getRoomsList() {
        return rooms;
    }

    @Override
    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * Example with stored circle id 7: circle 7 against any other gives -1, any circle against
     * circle 7 gives 1, and two circles other than 7 give 0, so a stable sort keeps their relative
     * order. If both are 7 the first check wins with -1. The stored id is read once or twice per
     * call.
     */
    @Override
    public int compareTo(Object o) {
        Circle2 circle2 = (Circle2) o;
        if (getId() == AppPreferences.getCircleId()) {
            return -1;
        }
        if (circle2.getId() == AppPreferences.getCircleId()) {
            return 1;
        }
        return 0;
    }
}
