/*
 * Holds one user's profile and last known position, read from JSON by Gson and stored in Realm
 * under user_id. Fields marked @Ignore come only from JSON or from callers and are not persisted.
 * setAddress stores the address text alone. setAddressDetails also records the locale and marks
 * the address as resolved, and isSuccessfulForLocale checks that. The getters ending in 2 return
 * the same values as the plain getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Member extends RealmObject implements LocationRecord, MemberInterface {

	@SerializedName("user_id")
	@PrimaryKey
	private int userId;

	@SerializedName("username")
	private String username;

	@SerializedName("email")
	private String email;

	@SerializedName("phone")
	private String phone;

	@SerializedName("avatar")
	private String avatar;

	@SerializedName("battery_level")
	private int batteryLevel;

	@SerializedName("lat")
	private double latitude;

	@SerializedName("lon")
	private double longitude;

	/**
	 * Both timestamps are longs, returned by getLastActivityDate and getLastTrackedDate.
	 */
	@SerializedName("last_activity")
	private long lastActivity;

	@SerializedName("last_track")
	private long lastTrack;

	@SerializedName("accuracy")
	private int accuracy;

	@SerializedName("address")
	private String address;

	@SerializedName("status")
	private int status;

	@SerializedName("is_premium")
	private int isPremium;

	/**
	 * These have no JSON name. setAddressDetails sets both together with the address.
	 */
	private String addressLocale;
	private boolean successDefinedAddress;

	@SerializedName("point_name")
	@Ignore
	public String pointName;

	@SerializedName("added_at")
	@Ignore
	public long addedAt;

	/**
	 * Not persisted and set by callers. getRoomName reads its place name.
	 */
	@Ignore
	public CircleMember memberCircle;

	/**
	 * address and pointName start as "" rather than null, so getAddress returns "" until another
	 * value is stored.
	 */
	public Member() {
		setAddress("");
		pointName = "";
	}

	/**
	 * Position, battery, dates and status stay at their zero defaults.
	 */
	public Member(int memberId, String name, String email, String avatar) {
		setAddress("");
		pointName = "";

		setId(memberId);
		setName(name);
		setEmail(email);
		setAvatar(avatar);
	}

	@Override
	public String toString() {
		// Includes the @Ignore fields, so the output shows values that Realm does not hold.
		return "Member{" +
				"id=" + getId() +
				", name='" + getName() + '\'' +
				", email='" + getEmail() + '\'' +
				", phone='" + getPhone() + '\'' +
				", avatar='" + getAvatar() + '\'' +
				", batteryLevel=" + getBatteryLevel() +
				", latitude=" + getLatitude() +
				", longitude=" + getLongitude() +
				", lastActivityDate=" + getLastActivityDate() +
				", lastTrackedDate=" + getLastTrackedDate() +
				", address='" + getAddress() + '\'' +
				", memberStatus=" + getMemberStatus() +
				", addressLocale='" + getAddressLocale() + '\'' +
				", isSuccessDefinedAddress=" + isSuccessDefinedAddress() +
				", placeName='" + pointName + '\'' +
				", joinDate=" + addedAt +
				", memberCircleAdded=" + memberCircle +
				'}';
	}

	@Override
	public final Object getPrimaryKey() {
		// Returns the user id boxed as an Integer.
		return getId();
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
	public final String getAddressLocale2() {
		return getAddressLocale();
	}

	@Override
	public final boolean isSuccessfulForLocale(String addressLocale) {
		// Short-circuits, so the stored locale isn't read when the address was never resolved.
		// After setAddressDetails("a", "en"), passing "en" gives true and "de" gives false. If
		// successDefinedAddress is true while addressLocale is null, equals throws
		// NullPointerException.
		return isSuccessDefinedAddress() && getAddressLocale().equals(addressLocale);
	}

	@Override
	public final void setAddressDetails(String address, String locale) {
		// Sets the flag and the locale together with the address so that isSuccessfulForLocale
		// sees all three. setAddress alone leaves the flag and locale unchanged.
		setSuccessDefinedAddress(true);
		setAddress(address);
		setAddressLocale(locale);
	}

	@Override
	public final String getAddress2() {
		return getAddress();
	}

	public final void setAddressIfNotEmpty(String address) {
		// Keeps the old address when given "". A null argument throws NullPointerException.
		if (!address.isEmpty()) {
			setAddress(address);
		}
	}

	public final String getRoomName() {
		// Returns "" when there is no circle member or it has no place name, so the result is
		// never null.
		if (memberCircle != null) {
			CircleMember circleMember = memberCircle;
			if (circleMember.getPlaceName() != null) {
				return circleMember.getPlaceName();
			}
		}
		return "";
	}

	@Override
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	@Override
	public void setId(int id) {
		userId = id;
	}

	@Override
	public void setLastActivityDate(long lastActivity) {
		this.lastActivity = lastActivity;
	}

	@Override
	public void setSuccessDefinedAddress(boolean successDefinedAddress) {
		this.successDefinedAddress = successDefinedAddress;
	}

	@Override
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	@Override
	public void setBatteryLevel(int batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	@Override
	public void setLastTrackedDate(long lastTrack) {
		this.lastTrack = lastTrack;
	}

	@Override
	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}

	@Override
	public void setName(String name) {
		username = name;
	}

	@Override
	public void setMemberStatus(int status) {
		this.status = status;
	}

	@Override
	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public void setIsPremium(int isPremium) {
		this.isPremium = isPremium;
	}

	@Override
	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	@Override
	public int getId() {
		return userId;
	}

	@Override
	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public String getName() {
		return username;
	}

	@Override
	public void setAddressLocale(String addressLocale) {
		this.addressLocale = addressLocale;
	}

	@Override
	public String getEmail() {
		return email;
	}

	@Override
	public String getPhone() {
		return phone;
	}

	@Override
	public String getAvatar() {
		return avatar;
	}

	@Override
	public int getBatteryLevel() {
		return batteryLevel;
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
	public long getLastActivityDate() {
		return lastActivity;
	}

	@Override
	public long getLastTrackedDate() {
		return lastTrack;
	}

	@Override
	public int getAccuracy() {
		return accuracy;
	}

	@Override
	public String getAddress() {
		return address;
	}

	@Override
	public int getMemberStatus() {
		return status;
	}

	@Override
	public int getIsPremium() {
		return isPremium;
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
