/*
 * Holds the app-wide settings that Gson reads from the server and Realm stores under id 1. The
 * constructor fills defaults, and these stay for any key a response leaves out, because Gson
 * builds objects through the no-argument constructor. Flags arrive as integers; isPremium and
 * isPaymentAvailable turn them into booleans. getAdsForUser picks the ad configuration from the
 * premium flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AppSettings extends RealmObject implements KeyedModel, AppSettingsAccessor {
	/**
	 * Not read from JSON. The constructor sets 1, so saved settings share one Realm row unless
	 * setId changes it.
	 */
	@PrimaryKey
	private int id;

	@SerializedName("alert_type")
	private int alertType;

	@SerializedName("map_mode")
	private int mapMode;

	@SerializedName("distance_type")
	private int distanceType;

	@SerializedName("battery_limit_type")
	private int batteryLimit;

	@SerializedName("location_sharing")
	private int locationSharing;

	@SerializedName("is_premium")
	private int premium;

	@SerializedName("version")
	private int version;

	@SerializedName("satisfy_accuracy")
	private int satisfyAccuracy;

	@SerializedName("enable_manual_tracking")
	private int enableManualTracking;

	@SerializedName("payment_available")
	private int paymentAvailable;

	@SerializedName("real_time_period")
	private int realTimePeriod;

	@SerializedName("real_time_request_count")
	private int realTimeRequestCount;

	/**
	 * The constructor sets a non-null value, but setAds or a response carrying "ads": null can
	 * replace it with null.
	 */
	@SerializedName("ads")
	private AdsConfig ads;

	/**
	 * version is left unset and stays 0. ads starts as an empty AdsConfig whose placements are all
	 * null.
	 */
	public AppSettings() {
		setId(1);
		setAlertType(1);
		setMapMode(0);
		setDistanceType(1);
		setBatteryLimit(1);
		setEnabledLocationSharing(1);
		setPremium(0);
		setSatisfyAccuracy(300);
		setEnableManualTracking(1);
		setPaymentAvailable(1);
		setRealTimePeriod(60);
		setRealTimeRequestCount(2);
		setAds(new AdsConfig());
	}

	@Override
	public String toString() {
		// Lists every field through its getter and nests the ads configuration's own toString.
		return "AppSettings{" +
				"id=" + getId() +
				", alertType=" + getAlertType() +
				", mapMode=" + getMapMode() +
				", distanceType=" + getDistanceType() +
				", batteryLimit=" + getBatteryLimit() +
				", enabledLocationSharing=" + getEnabledLocationSharing() +
				", premium=" + getPremium() +
				", version=" + getVersion() +
				", satisfyAccuracy=" + getSatisfyAccuracy() +
				", enableManualTracking=" + getEnableManualTracking() +
				", paymentAvailable=" + getPaymentAvailable() +
				", realTimePeriod=" + getRealTimePeriod() +
				", realTimeRequestCount=" + getRealTimeRequestCount() +
				", ads=" + getAds() +
				'}';
	}

	@Override
	public final Object getPrimaryKey() {
		// Returns id boxed as an Integer, matching the @PrimaryKey field.
		return getId();
	}

	public final boolean isPremium() {
		// Only exactly 1 counts: a value of 2 or -1 returns false.
		return getPremium() == 1;
	}

	public final boolean isPaymentAvailable() {
		// Same rule as isPremium: only 1 gives true.
		return getPaymentAvailable() == 1;
	}

	// Premium users get an empty ads configuration
	public final AdsConfig getAdsForUser() {
		// A fresh AdsConfig has every placement null, so for premium users hasPlaceMap and
		// isNativeAdEnabled both return false. Otherwise the stored ads comes back as it is, which
		// may be null.
		return isPremium() ? new AdsConfig() : getAds();
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public void setAds(AdsConfig ads) {
		this.ads = ads;
	}

	@Override
	public void setAlertType(int alertType) {
		this.alertType = alertType;
	}

	@Override
	public void setMapMode(int mapMode) {
		this.mapMode = mapMode;
	}

	@Override
	public void setDistanceType(int distanceType) {
		this.distanceType = distanceType;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setBatteryLimit(int batteryLimit) {
		this.batteryLimit = batteryLimit;
	}

	@Override
	public void setEnabledLocationSharing(int locationSharing) {
		this.locationSharing = locationSharing;
	}

	@Override
	public int getMapMode() {
		return mapMode;
	}

	@Override
	public void setPremium(int premium) {
		this.premium = premium;
	}

	@Override
	public int getDistanceType() {
		return distanceType;
	}

	@Override
	public void setVersion(int version) {
		this.version = version;
	}

	@Override
	public int getBatteryLimit() {
		return batteryLimit;
	}

	@Override
	public void setSatisfyAccuracy(int satisfyAccuracy) {
		this.satisfyAccuracy = satisfyAccuracy;
	}

	@Override
	public int getEnabledLocationSharing() {
		return locationSharing;
	}

	@Override
	public void setEnableManualTracking(int enableManualTracking) {
		this.enableManualTracking = enableManualTracking;
	}

	@Override
	public int getPremium() {
		return premium;
	}

	@Override
	public void setPaymentAvailable(int paymentAvailable) {
		this.paymentAvailable = paymentAvailable;
	}

	@Override
	public int getVersion() {
		return version;
	}

	@Override
	public void setRealTimePeriod(int realTimePeriod) {
		this.realTimePeriod = realTimePeriod;
	}

	@Override
	public int getSatisfyAccuracy() {
		return satisfyAccuracy;
	}

	@Override
	public void setRealTimeRequestCount(int realTimeRequestCount) {
		this.realTimeRequestCount = realTimeRequestCount;
	}

	@Override
	public int getEnableManualTracking() {
		return enableManualTracking;
	}

	@Override
	public int getPaymentAvailable() {
		return paymentAvailable;
	}

	@Override
	public int getRealTimePeriod() {
		return realTimePeriod;
	}

	@Override
	public int getAlertType() {
		return alertType;
	}

	@Override
	public int getRealTimeRequestCount() {
		return realTimeRequestCount;
	}

	@Override
	public AdsConfig getAds() {
		return ads;
	}
}
