/*
 * Holds the ad module for the placement AdsConfig keeps as placeMap, read from "admob" and stored
 * without a primary key. AdsConfig.hasPlaceMap gives true only when it is present.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class PlaceMap extends RealmObject implements KeyedModel, PlaceMapInterface {
	@SerializedName("admob")
	private AdModule admobModule;

	public PlaceMap() {
	}

	@Override
	public String toString() {
		return "PlaceMap{" +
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
