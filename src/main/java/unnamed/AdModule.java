/*
 * Holds one ad network's settings for a placement, read from JSON by Gson and stored by Realm;
 * instances sort by priority through compareTo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class AdModule extends RealmObject implements KeyedModel, AdModuleInterface, Comparable {
	@SerializedName("priority")
	private int priority;

	@SerializedName("key")
	private String key;

	@SerializedName("additional_key")
	private String additionalKey;

	@SerializedName("ads_place_refresh_type")
	private String adsPlaceRefreshType;

	public AdModule() {
	}

	@Override
	public int compareTo(Object o) {
		// An argument that isn't an AdModule throws ClassCastException, and a null one throws
		// NullPointerException at getPriority.
		AdModule module = (AdModule) o;
		// Sorts in ascending order, so priorities 3 and 1 come out as 1 then 3. Integer.compare
		// avoids the overflow that subtracting extreme values could hit.
		return Integer.compare(getPriority(), module.getPriority());
	}

	@Override
	public final Object getPrimaryKey() {
		// Returns null because no field here is marked as a primary key.
		return null;
	}

	@Override
	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	public void setAdditionalKey(String additionalKey) {
		this.additionalKey = additionalKey;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setAdsPlaceRefreshType(String adsPlaceRefreshType) {
		this.adsPlaceRefreshType = adsPlaceRefreshType;
	}

	@Override
	public String getAdditionalKey() {
		return additionalKey;
	}

	@Override
	public String getAdsPlaceRefreshType() {
		return adsPlaceRefreshType;
	}
}
