/*
 * Holds up to three ad modules for one placement, each under its own JSON key and each possibly
 * null, stored in Realm without a primary key. AdsConfig keeps it as placeRefresh. Each module
 * carries a priority that AdModule.compareTo orders by.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

public class PlaceRefreshButton extends RealmObject implements KeyedModel, PlaceRefreshButtonInterface {
	@SerializedName("admob")
	private AdModule admobModule;

	@SerializedName("vungle")
	private AdModule vungleModule;

	@SerializedName("adcolony")
	private AdModule adColonyModule;

	public PlaceRefreshButton() {
	}

	@Override
	public String toString() {
		// Prints all three slots and shows null for any slot the response left out.
		return "PlaceRefreshButton{" +
				"admobModule=" + getAdmobModule() +
				", vungleModule=" + getVungleModule() +
				", adColonyModule=" + getAdColonyModule() +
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

	@Override
	public void setVungleModule(AdModule vungleModule) {
		this.vungleModule = vungleModule;
	}

	@Override
	public AdModule getVungleModule() {
		return vungleModule;
	}

	@Override
	public void setAdColonyModule(AdModule adColonyModule) {
		this.adColonyModule = adColonyModule;
	}

	@Override
	public AdModule getAdColonyModule() {
		return adColonyModule;
	}
}
