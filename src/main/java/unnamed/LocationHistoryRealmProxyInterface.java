/*
 * Declares the getter and setter pair for each LocationHistory property.
 * LocationHistoryRealmProxy's copy methods call these through casts, so a source or target cast to
 * this interface must implement it or a ClassCastException follows.
 */
package unnamed;

public interface LocationHistoryRealmProxyInterface {
    public String getId();
    /**
     * The proxy's version never stores a new value. It ignores the value or throws, so only plain
     * objects take an id this way.
     */
    public void setId(String value);
    public int getCircleId();
    public void setCircleId(int value);
    public int getMemberId();
    public void setMemberId(int value);
    public double getLatitude();
    public void setLatitude(double value);
    public double getLongitude();
    public void setLongitude(double value);
    public String getAddress();
    public void setAddress(String value);
    public long getFrom();
    public void setFrom(long value);
    public long getTo();
    public void setTo(long value);
    public String getAddressLocale();
    public void setAddressLocale(String value);
    public boolean isSuccessDefinedAddress();
    public void setSuccessDefinedAddress(boolean value);
    public String getNumberText();
    public void setNumberText(String value);
}
