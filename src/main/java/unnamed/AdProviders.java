/*
 * Holds one reference per ad wrapper, so callers can reach each provider through a single object.
 */
package unnamed;

public final class AdProviders {
	public VungleAds vungle;
	public AdColonyAds adColony;
	public AdMobInterstitial adMob;
	public AdMobGatedInterstitial adMobGated;
}
