/*
 * Lists the getter and setter pairs for the Location properties, which LocationRealmProxy's copy
 * methods call through casts to move LocationData values one field at a time.
 */
package unnamed;

public interface LocationRealmProxyInterface {
    public String getId();
    public void setId(String value);
    public double getLatitude();
    public void setLatitude(double value);
    public double getLongitude();
    public void setLongitude(double value);
    public float getAccuracy();
    public void setAccuracy(float value);
    public int getSpeed();
    public void setSpeed(int value);
    public long getTimeStamp();
    public void setTimeStamp(long value);
    public String getAddress();
    public void setAddress(String value);
}
