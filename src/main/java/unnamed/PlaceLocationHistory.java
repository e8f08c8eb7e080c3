/*
 * Holds one placement's ad module, read from the "admob" key and stored in Realm without a primary
 * key. AdsConfig.isNativeAdEnabled checks that this module is present.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class PlaceLocationHistory extends RealmObject implements KeyedModel, PlaceLocationHistoryInterface {
	@SerializedName("admob")
	private AdModule admobModule;

	public PlaceLocationHistory() {
	}

	@Override
	public String toString() {
		return "PlaceLocationHistory{" +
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
