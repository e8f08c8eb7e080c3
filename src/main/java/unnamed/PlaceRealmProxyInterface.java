/*
 * Declares a getter and setter pair for each Place property, using primitive types for numbers and
 * flags, String for text and a RealmList for the linked member list. Code can therefore read and
 * write a Place through this type alone.
 */
package unnamed;

import io.realm.RealmList;

public interface PlaceRealmProxyInterface {
    public String getPlaceId();
    public void setPlaceId(String value);
    public int getCircleId();
    public void setCircleId(int value);
    public int getOwnerId();
    public void setOwnerId(int value);
    public String getTitle();
    public void setTitle(String value);
    public double getLatitude();
    public void setLatitude(double value);
    public double getLongitude();
    public void setLongitude(double value);
    public String getAddress();
    public void setAddress(String value);
    public int getRadius();
    public void setRadius(int value);
    public int getEnabled();
    public void setEnabled(int value);
    public int getPrivatePlace();
    public void setPrivatePlace(int value);
    public long getDate();
    public void setDate(long value);
    /**
     * The list accessors use CircleInvitation as their element type.
     */
    public RealmList<CircleInvitation> getMemberSettings();
    public void setMemberSettings(RealmList<CircleInvitation> value);
    public String getAddressLocale();
    public void setAddressLocale(String value);
    public boolean isSuccessDefinedAddress();
    public void setSuccessDefinedAddress(boolean value);
}
