/*
 * Realm record for a location fix with a random UUID key, accuracy, speed, the fix time and the
 * time it was written. It is the GeoPoint that LocationTracker.setGeofences builds from plain
 * coordinates, and getLatitude, getLongitude and getTime forward to the degree and date accessors.
 * Accuracy and speed of -1 mark values that were never set.
 */
package unnamed;

import android.location.Location;

import com.fennetec.tracker.enums.LocationType;

import java.util.UUID;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class TestLocation extends RealmObject implements GeoPoint, KeyedModel, TestLocationRealmInterface {

    @PrimaryKey
    private String id;
    private double latitude;
    private double longitude;
    private float accuracy;
    private int speed;
    private long date;
    private long writeDate;
    private int locationType;
    /**
     * Ignored by Realm, so it is not persisted and exists only on the in-memory object.
     */
    @Ignore
    public String label;

    @Override
    public final Object getPrimaryKey() {
        return getId();
    }

    @Override
    public final double getLatitude() {
        return getLatitudeDegrees();
    }

    @Override
    public final double getLongitude() {
        return getLongitudeDegrees();
    }

    @Override
    public final long getTime() {
        return getDate();
    }

    public TestLocation() {
        setAccuracy(-1);
        setSpeed(-1);
        label = "";
    }

    /**
     * Leaves date, writeDate and locationType at 0; setGeofences only reads the coordinates.
     */
    public TestLocation(double latitude, double longitude) {
        setAccuracy(-1);
        setSpeed(-1);
        label = "";
        setId(UUID.randomUUID().toString());
        setLatitude(latitude);
        setLongitude(longitude);
    }

    /**
     * The fix time becomes date and the current clock becomes writeDate. Speed is converted and
     * truncated: 2.5 m/s gives 9.0 and stores 9, 1.5 m/s gives 5.4 and stores 5. A Location
     * without speed reports 0, which overwrites the -1 default.
     */
    public TestLocation(Location location, LocationType type) {
        this(location.getLatitude(), location.getLongitude());
        setAccuracy(location.getAccuracy());
        // m/s to km/h
        setSpeed((int) (location.getSpeed() * 3.6f));
        setDate(location.getTime());
        setWriteDate(System.currentTimeMillis());
        setLocationType(type.getValue());
    }

    @Override
    public String toString() {
        return "TestLocation{" +
                "id='" + getId() + '\'' +
                ", latitude=" + getLatitudeDegrees() +
                ", longitude=" + getLongitudeDegrees() +
                ", accuracy=" + getAccuracy() +
                ", speed=" + getSpeed() +
                ", date=" + getDate() +
                ", writeDate=" + getWriteDate() +
                ", locationType=" + getLocationType() +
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
    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    @Override
    public void setWriteDate(long writeDate) {
        this.writeDate = writeDate;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public double getLatitudeDegrees() {
        return latitude;
    }

    @Override
    public double getLongitudeDegrees() {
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
    public long getDate() {
        return date;
    }

    @Override
    public long getWriteDate() {
        return writeDate;
    }

    @Override
    public int getLocationType() {
        return locationType;
    }
}
