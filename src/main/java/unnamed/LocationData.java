/*
 * Realm record for one location fix with accuracy, speed, a timestamp and an address that starts
 * empty. The full constructor gives each fix a random UUID as primary key, so records for
 * identical fixes are stored side by side rather than replacing one another.
 */
package unnamed;

import java.util.UUID;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class LocationData extends RealmObject implements KeyedModel, LocationRealmProxyInterface {
    @PrimaryKey
    private String id;
    private double latitude;
    private double longitude;
    private float accuracy;
    private int speed;
    private long timeStamp;
    private String address;

    @Override
    public final Object getPrimaryKey() {
        return getId();
    }

    /**
     * Realm's no-argument constructor; the id stays null and only the address is initialised.
     */
    public LocationData() {
        setAddress("");
    }

    /**
     * speedMs is whole metres per second and the km/h value is cut off by the int cast: 1 m/s
     * gives 3.6 and stores 3, 5 m/s gives 18.
     */
    public LocationData(double latitude, double longitude, float accuracy, int speedMs, long timeStamp) {
        setAddress("");
        setId(UUID.randomUUID().toString());
        setLatitude(latitude);
        setLongitude(longitude);
        setAccuracy(accuracy);
        // m/s to km/h
        setSpeed((int) (speedMs * 3.6f));
        setTimeStamp(timeStamp);
    }

    @Override
    public String toString() {
        return "Location{" +
                "id='" + getId() + '\'' +
                ", latitude=" + getLatitude() +
                ", longitude=" + getLongitude() +
                ", accuracy=" + getAccuracy() +
                ", speed=" + getSpeed() +
                ", timeStamp=" + getTimeStamp() +
                ", address='" + getAddress() + '\'' +
                '}';
    }

    @Override
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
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
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String getAddress() {
        return address;
    }
}
