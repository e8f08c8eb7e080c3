package unnamed;

/**
 * One row of the "join this circle?" list: the names and avatars of up to three members.
 */
public final class CircleMemberInfo {
    public String firstName;
    public String firstAvatar;
    public String secondName;
    public String secondAvatar;
    public String thirdName;
    public String thirdAvatar;
}
