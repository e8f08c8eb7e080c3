/*
 * Groups the ad settings for four placements and is stored in Realm as the app settings' "ads"
 * value. Gson fills each placement from either its value name or its alternate JSON name.
 * hasPlaceMap and isNativeAdEnabled report whether a placement carries its getAdmobModule entry.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class AdsConfig extends RealmObject implements KeyedModel, AdsRealmInterface {
	/**
	 * Gson accepts either name when reading and uses the value name when writing.
	 */
	@SerializedName(value = "native_place_map", alternate = "place_home")
	private PlaceMap placeMap;

	@SerializedName(value = "native_place_location_history", alternate = "place_location_history")
	private PlaceLocationHistory placeLocationHistory;

	@SerializedName(value = "interstitial_place_refresh_map", alternate = "place_refresh")
	private PlaceRefreshButton placeRefresh;

	@SerializedName(value = "interstitial_place_refresh_location_history", alternate = "place_main_screen")
	private PlaceLocationHistoryRefreshButton placeLocationHistoryRefresh;

	public AdsConfig() {
	}

	@Override
	public String toString() {
		// Each placement prints through its own toString, so nested module values appear, and null
		// placements print as null.
		return "Ads{" +
				"placeMap=" + getPlaceMap() +
				", placeLocationHistory=" + getPlaceLocationHistory() +
				", placeRefreshButton=" + getPlaceRefreshButton() +
				", placeLocationHistoryRefreshButton=" + getPlaceLocationHistoryRefreshButton() +
				'}';
	}

	@Override
	public final Object getPrimaryKey() {
		// Returns null because no field here is marked as a primary key.
		return null;
	}

	public final boolean hasPlaceMap() {
		// Both levels must be present. A missing placement, or a placement whose getAdmobModule is
		// null, gives false, so an AdsConfig built by the no-arg constructor returns false.
		return getPlaceMap() != null && getPlaceMap().getAdmobModule() != null;
	}

	/**
	 * True when the location history placement has its "admob" entry, as for hasPlaceMap.
	 */
	public final boolean isNativeAdEnabled() {
		return getPlaceLocationHistory() != null && getPlaceLocationHistory().getAdmobModule() != null;
	}

	@Override
	public void setPlaceLocationHistory(PlaceLocationHistory placeLocationHistory) {
		this.placeLocationHistory = placeLocationHistory;
	}

	@Override
	public void setPlaceLocationHistoryRefreshButton(PlaceLocationHistoryRefreshButton placeLocationHistoryRefreshButton) {
		this.placeLocationHistoryRefresh = placeLocationHistoryRefreshButton;
	}

	@Override
	public void setPlaceMap(PlaceMap placeMap) {
		this.placeMap = placeMap;
	}

	@Override
	public void setPlaceRefreshButton(PlaceRefreshButton placeRefreshButton) {
		this.placeRefresh = placeRefreshButton;
	}

	@Override
	public PlaceMap getPlaceMap() {
		return placeMap;
	}

	@Override
	public PlaceLocationHistory getPlaceLocationHistory() {
		return placeLocationHistory;
	}

	@Override
	public PlaceRefreshButton getPlaceRefreshButton() {
		return placeRefresh;
	}

	@Override
	public PlaceLocationHistoryRefreshButton getPlaceLocationHistoryRefreshButton() {
		return placeLocationHistoryRefresh;
	}
}
