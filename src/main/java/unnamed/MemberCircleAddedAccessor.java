/*
 * Get and set pairs for a String id, int memberId and circleId, long addedAt and String placeName.
 */
package unnamed;

public interface MemberCircleAddedAccessor {

    String getId();

    void setId(String val);

    int getMemberId();

    void setMemberId(int val);

    int getCircleId();

    void setCircleId(int val);

    long getAddedAt();

    void setAddedAt(long val);

    String getPlaceName();

    void setPlaceName(String val);
}
