/*
 * Declares read and write access to the sixteen fields of a tracked member: identity, contact
 * details, avatar, battery level, position, accuracy, address data and status flags. The
 * Realm-backed MemberRealmProxy implements it, and its copy methods go through these calls when
 * moving data between objects.
 */
package unnamed;

public interface MemberInterface {
    public void setSuccessDefinedAddress(boolean value);

    public void setLatitude(double value);

    /**
     * Part of the contract, but once the proxy is backed by a row it refuses any change of id.
     */
    public void setId(int value);

    public void setLastActivityDate(long value);

    public void setLongitude(double value);

    public void setBatteryLevel(int value);

    public void setLastTrackedDate(long value);

    public void setAccuracy(int value);

    public void setName(String value);

    public void setMemberStatus(int value);

    public void setEmail(String value);

    /**
     * This is an int rather than a boolean, and the proxy stores it in an INTEGER column.
     */
    public void setIsPremium(int value);

    public void setPhone(String value);

    public void setAvatar(String value);

    public int getId();

    public void setAddress(String value);

    public String getName();

    public void setAddressLocale(String value);

    public String getEmail();

    public String getPhone();

    public String getAvatar();

    public int getBatteryLevel();

    public double getLatitude();

    public double getLongitude();

    public long getLastActivityDate();

    public long getLastTrackedDate();

    public int getAccuracy();

    public String getAddress();

    public int getMemberStatus();

    public int getIsPremium();

    public String getAddressLocale();

    public boolean isSuccessDefinedAddress();
}
