package unnamed;

/**
 * The stored properties of TestLocation, which it implements.
 */
public interface TestLocationRealmInterface {
    void setLatitude(double latitude);
    void setAccuracy(float accuracy);
    void setSpeed(int speed);
    void setDate(long date);
    void setId(String id);
    void setLongitude(double longitude);
    void setLocationType(int locationType);
    void setWriteDate(long writeDate);
    String getId();
    double getLatitudeDegrees();
    double getLongitudeDegrees();
    float getAccuracy();
    int getSpeed();
    long getDate();
    long getWriteDate();
    int getLocationType();
}
