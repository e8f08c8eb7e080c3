/*
 * Reads "is_premium". Only exactly 1 counts, so a missing key gives false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PremiumStatus {
	@SerializedName("is_premium")
	private int premium;

	public final boolean isPremium() {
		return this.premium == 1;
	}
}
