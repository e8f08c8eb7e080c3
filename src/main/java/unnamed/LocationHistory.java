/*
 * Realm record of a member's stay at one place from from to to, filled from server JSON by Gson
 * and given a locally resolved address. Through Orderable, compareWith orders by descending start
 * time, isSameAs matches by id, and no entry counts as a placeholder. Through LocationRecord it
 * exposes its coordinates and takes an address together with the locale it was resolved for, which
 * isSuccessfulForLocale later checks before the address is reused.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class LocationHistory extends RealmObject implements Orderable<LocationHistory>, LocationRecord, LocationHistoryRealmProxyInterface {

    @SerializedName("id")
    @PrimaryKey
    private String id;
    @SerializedName("circle_id")
    private int circleId;
    /**
     * Stored as userId but read and written through getMemberId and setMemberId.
     */
    @SerializedName("user_id")
    private int userId;
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lon")
    private double longitude;
    @SerializedName("address")
    private String address;
    @SerializedName("from")
    private long from;
    @SerializedName("to")
    private long to;
    /**
     * addressLocale and isSuccessDefinedAddress are set together by setAddressDetails; numberText
     * starts as "" from the constructor.
     */
    private String addressLocale;
    private boolean isSuccessDefinedAddress;
    private String numberText;

    @Override
    public final int compareWith(LocationHistory other) {
        return compareByTime(other);
    }

    /**
     * Identity is the id alone; a null id on this record throws NullPointerException.
     */
    @Override
    public final boolean isSameAs(LocationHistory other) {
        return this.getId().equals(other.getId());
    }

    /**
     * Returns false for any argument.
     */
    @Override
    public final boolean isPlaceholder(LocationHistory locationHistory) {
        return false;
    }

    public LocationHistory() {
        setNumberText("");
    }

    /**
     * Puts later records first by comparing the other record's times against this one's, which
     * reverses the natural order. Example: this.from 100 and other.from 200 give 200 compared with
     * 100, which is 1, so this record sorts after the other. Equal start times fall back to the
     * end times in the same reversed way.
     */
    public final int compareByTime(LocationHistory other) {
        long toDate = other.getTo();
        long fromDate = other.getFrom();
        if (getFrom() == fromDate) {
            return Long.valueOf(toDate).compareTo(getTo());
        }
        return Long.valueOf(fromDate).compareTo(getFrom());
    }

    @Override
    public String toString() {
        return "LocationHistory{" +
                "id='" + getId() + '\'' +
                ", circleId=" + getCircleId() +
                ", memberId=" + getMemberId() +
                ", latitude=" + getLatitude() +
                ", longitude=" + getLongitude() +
                ", address='" + getAddress() + '\'' +
                ", from=" + getFrom() +
                ", to=" + getTo() +
                ", addressLocale='" + getAddressLocale() + '\'' +
                ", isSuccessDefinedAddress=" + isSuccessDefinedAddress() +
                ", numberText='" + getNumberText() + '\'' +
                '}';
    }

    @Override
    public final Object getPrimaryKey() {
        return getId();
    }

    /**
     * This and the other accessors ending in 2 forward to the plain getters for LocationRecord.
     */
    @Override
    public final double getLatitude2() {
        return getLatitude();
    }

    @Override
    public final double getLongitude2() {
        return getLongitude();
    }

    @Override
    public final String getAddress2() {
        return getAddress();
    }

    @Override
    public final String getAddressLocale2() {
        return getAddressLocale();
    }

    /**
     * Example: an address stored for "en" gives false when asked for "de". The flag is checked
     * first, so getAddressLocale is not dereferenced while no address has been set.
     */
    @Override
    public final boolean isSuccessfulForLocale(String locale) {
        return isSuccessDefinedAddress() && getAddressLocale().equals(locale);
    }

    @Override
    public final void setAddressDetails(String address, String locale) {
        // The flag is raised in the same call as the address and locale, so a true flag means the
        // stored locale belongs to this address.
        setSuccessDefinedAddress(true);
        setAddress(address);
        setAddressLocale(locale);
    }

    public final LatLng toLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    @Override
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    @Override
    public void setFrom(long from) {
        this.from = from;
    }

    @Override
    public void setSuccessDefinedAddress(boolean successDefinedAddress) {
        isSuccessDefinedAddress = successDefinedAddress;
    }

    @Override
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void setMemberId(int memberId) {
        this.userId = memberId;
    }

    @Override
    public void setTo(long to) {
        this.to = to;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void setAddressLocale(String addressLocale) {
        this.addressLocale = addressLocale;
    }

    @Override
    public void setNumberText(String numberText) {
        this.numberText = numberText;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getCircleId() {
        return circleId;
    }

    @Override
    public int getMemberId() {
        return userId;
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
    public String getAddress() {
        return address;
    }

    @Override
    public long getFrom() {
        return from;
    }

    @Override
    public long getTo() {
        return to;
    }

    @Override
    public String getAddressLocale() {
        return addressLocale;
    }

    @Override
    public boolean isSuccessDefinedAddress() {
        return isSuccessDefinedAddress;
    }

    @Override
    public String getNumberText() {
        return numberText;
    }
}
