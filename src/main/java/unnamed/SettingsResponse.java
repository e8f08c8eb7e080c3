/*
 * Gson wrapper for "settings"; getSettings returns a fresh empty list when the key was absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class SettingsResponse {
	@SerializedName("settings")
	private List<CircleMemberSettings> settings;

	public final List<CircleMemberSettings> getSettings() {
		return (settings == null) ? new ArrayList<>() : settings;
	}
}
