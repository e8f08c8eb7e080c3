/*
 * Place record inside a circle with coordinates, radius, address and per-member settings, read
 * from JSON and kept in Realm under its place id. The int flags for status and type are wrapped as
 * booleans. The member settings list converts between RealmList and ArrayList. The address cache
 * records which locale it was resolved for. As an Orderable, places sort newest first by date and
 * match by id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class Place extends RealmObject implements Orderable, LocationRecord, PlaceRealmProxyInterface {
	@SerializedName(value = "id")
	@PrimaryKey
	private String placeId;

	@SerializedName(value = "circle_id")
	private int circleId;

	@SerializedName(value = "owner_id")
	private int ownerId;

	@SerializedName(value = "title")
	private String title;

	@SerializedName(value = "lat")
	private double latitude;

	@SerializedName(value = "lon")
	private double longitude;

	@SerializedName(value = "address")
	private String address;

	@SerializedName(value = "radius")
	private int radius;

	/**
	 * JSON "status" lands here; isEnabled treats only 1 as enabled.
	 */
	@SerializedName(value = "status")
	private int enabled;

	/**
	 * JSON "type" lands here; isPrivatePlace treats only 1 as private.
	 */
	@SerializedName(value = "type")
	private int privatePlace;

	@SerializedName(value = "date")
	private long date;

	/**
	 * addressLocale and successDefinedAddress have no JSON name annotation; setAddressDetails sets
	 * both together with the address.
	 */
	private String addressLocale;
	private boolean successDefinedAddress;

	@SerializedName(value = "user_settings")
	private RealmList<CircleInvitation> memberSettings;

	public Place() {
	}

	/**
	 * Leaves placeId, ownerId, date and memberSettings unset; privatePlace true becomes 1 and
	 * false becomes 0.
	 */
	public Place(String title, int circleId, String address, int radius, double latitude,
				 double longitude, boolean privatePlace) {
		setTitle(title);
		setCircleId(circleId);
		setAddress(address);
		setRadius(radius);
		setLatitude(latitude);
		setLongitude(longitude);
		setPrivatePlace(privatePlace ? 1 : 0);
	}

	public final boolean isEnabled() {
		return getEnabled() == 1;
	}

	/**
	 * Overload that maps true to 1 and false to 0 and hands the result to the int setter.
	 */
	public final void setEnabled(boolean enabled) {
		setEnabled(enabled ? 1 : 0);
	}

	public final boolean isPrivatePlace() {
		return getPrivatePlace() == 1;
	}

	/**
	 * Copies the list's elements into a new RealmList through an array sized to the list, so later
	 * changes to the ArrayList do not reach the stored list.
	 */
	public final void setMemberSettingsList(ArrayList<CircleInvitation> invitations) {
		setMemberSettings(new RealmList<>(invitations.toArray(new CircleInvitation[invitations.size()])));
	}

	/**
	 * Returns a new ArrayList holding the current elements; edits to it are not written back.
	 */
	public final ArrayList<CircleInvitation> getMemberSettingsList() {
		ArrayList<CircleInvitation> list = new ArrayList<>(getMemberSettings());
		return list;
	}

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
	 * True only once an address was set through setAddressDetails, or the flag was set directly,
	 * and the stored locale equals the one asked for: stored "en" and asked "de" gives false.
	 */
	@Override
	public final boolean isSuccessfulForLocale(String locale) {
		return isSuccessDefinedAddress() && getAddressLocale().equals(locale);
	}

	/**
	 * Sets the success flag, then the address and its locale, so isSuccessfulForLocale passes for
	 * that locale afterwards.
	 */
	@Override
	public final void setAddressDetails(String address, String addressLocale) {
		setSuccessDefinedAddress(true);
		setAddress(address);
		setAddressLocale(addressLocale);
	}

	@Override
	public String toString() {
		return "Place{" +
				"id='" + getPlaceId() + '\'' +
				", circleId=" + getCircleId() +
				", ownerId=" + getOwnerId() +
				", title='" + getTitle() + '\'' +
				", latitude=" + getLatitude() +
				", longitude=" + getLongitude() +
				", address='" + getAddress() + '\'' +
				", radius=" + getRadius() +
				", enable=" + getEnabled() +
				", privatePlace=" + getPrivatePlace() +
				", date=" + getDate() +
				", placeMemberSettingsList=" + getMemberSettings() +
				", addressLocale='" + getAddressLocale() + '\'' +
				", isSuccessDefinedAddress=" + isSuccessDefinedAddress() +
				'}';
	}

	@Override
	public final Object getPrimaryKey() {
		return getPlaceId();
	}

	/**
	 * Compares the other's date with this one, so newer places come first: this 200 against other
	 * 100 gives -1.
	 */
	@Override
	public final int compareWith(Object o) {
		final long date = ((Place) o).getDate();
		return Long.valueOf(date).compareTo(getDate());
	}

	/**
	 * Identity is the place id alone; other fields may differ.
	 */
	@Override
	public final boolean isSameAs(Object o) {
		final Place p = (Place) o;
		return getPlaceId().equals(p.getPlaceId());
	}

	/**
	 * Places never count as placeholders for one another.
	 */
	@Override
	public final boolean isPlaceholder(Object o) {
		return false;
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
	public void setDate(long date) {
		this.date = date;
	}

	@Override
	public void setMemberSettings(RealmList<CircleInvitation> memberSettings) {
		this.memberSettings = memberSettings;
	}

	@Override
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	@Override
	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}

	@Override
	public void setPlaceId(String placeId) {
		this.placeId = placeId;
	}

	@Override
	public void setSuccessDefinedAddress(boolean successDefinedAddress) {
		this.successDefinedAddress = successDefinedAddress;
	}

	@Override
	public void setRadius(int radius) {
		this.radius = radius;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}

	@Override
	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public void setPrivatePlace(int privatePlace) {
		this.privatePlace = privatePlace;
	}

	@Override
	public void setAddressLocale(String addressLocale) {
		this.addressLocale = addressLocale;
	}

	@Override
	public String getPlaceId() {
		return placeId;
	}

	@Override
	public int getCircleId() {
		return circleId;
	}

	@Override
	public int getOwnerId() {
		return ownerId;
	}

	@Override
	public String getTitle() {
		return title;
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
	public int getRadius() {
		return radius;
	}

	@Override
	public int getEnabled() {
		return enabled;
	}

	@Override
	public int getPrivatePlace() {
		return privatePlace;
	}

	@Override
	public long getDate() {
		return date;
	}

	@Override
	public RealmList<CircleInvitation> getMemberSettings() {
		return memberSettings;
	}

	@Override
	public String getAddressLocale() {
		return addressLocale;
	}

	@Override
	public boolean isSuccessDefinedAddress() {
		return successDefinedAddress;
	}
}
