/*
 * Read-only point with latitude, longitude and a time; TestLocation implements it.
 */
package unnamed;

public interface GeoPoint {

    double getLatitude();

    double getLongitude();

    long getTime();
}
