/*
 * Holds one placement's ad module, read from the "admob" key and stored in Realm without a primary
 * key. It has the same shape as PlaceLocationHistory and PlaceMap, and AdsConfig keeps it as
 * placeLocationHistoryRefresh.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class PlaceLocationHistoryRefreshButton extends RealmObject implements KeyedModel, PlaceLocationHistoryRefreshButtonInterface {
	@SerializedName("admob")
	private AdModule admobModule;

	public PlaceLocationHistoryRefreshButton() {
	}

	@Override
	public String toString() {
		return "PlaceLocationHistoryRefreshButton{" +
				"admobModule=" + getAdmobModule() +
				'}';
	}

	@Override
	public final Object getPrimaryKey() {
		return null;
	}

	@Override
	public void setAdmobModule(AdModule admobModule) {
		this.admobModule = admobModule;
	}

	@Override
	public AdModule getAdmobModule() {
		return admobModule;
	}
}
