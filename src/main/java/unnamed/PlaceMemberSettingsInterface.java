/*
 * Declares getter and setter pairs for seven fields: String id, avatar and name, and four int
 * fields, circleId, userId, statusIn and statusOut.
 */
package unnamed;

public interface PlaceMemberSettingsInterface {
    public void setId(String id);
    public String getId();
    public void setCircleId(int circleId);
    public int getCircleId();
    public void setUserId(int userId);
    public int getUserId();
    public void setStatusIn(int statusIn);
    public int getStatusIn();
    public void setStatusOut(int statusOut);
    public int getStatusOut();
    public void setAvatar(String avatar);
    public String getAvatar();
    public void setName(String name);
    public String getName();
}
