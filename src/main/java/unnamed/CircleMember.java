/*
 * Realm record linking a member to a circle, with the time they were added and a place name. Its
 * string primary key is built from both ids, so saving the same pair again targets the same row.
 */
package unnamed;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class CircleMember extends RealmObject implements KeyedModel, MemberCircleAddedAccessor {

    @PrimaryKey
    private String id;
    private int memberId;
    private int circleId;
    private long addedAt;
    private String placeName;

    @Override
    public final Object getPrimaryKey() {
        return getId();
    }

    /**
     * The no-argument constructor Realm uses; placeName starts as an empty string rather than
     * null.
     */
    public CircleMember() {
        setPlaceName("");
    }

    public CircleMember(int circleId, int memberId, long addedAt, String placeName) {
        setPlaceName("");
        // Example: circle 12 and member 5 give the key circle12member5.
        setId(String.valueOf("circle" + circleId + "member" + memberId));
        setMemberId(memberId);
        setCircleId(circleId);
        setAddedAt(addedAt);
        setPlaceName(placeName);
    }

    @Override
    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    @Override
    public void setAddedAt(long addedAt) {
        this.addedAt = addedAt;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    @Override
    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    @Override
    public int getMemberId() {
        return memberId;
    }

    @Override
    public int getCircleId() {
        return circleId;
    }

    @Override
    public long getAddedAt() {
        return addedAt;
    }

    @Override
    public String getPlaceName() {
        return placeName;
    }
}
