package unnamed;

/**
 * The stored properties of AdModule, which it implements.
 */
public interface AdModuleInterface {
    void setPriority(int priority);
    void setKey(String key);
    int getPriority();
    void setAdditionalKey(String additionalKey);
    String getKey();
    void setAdsPlaceRefreshType(String adsPlaceRefreshType);
    String getAdditionalKey();
    String getAdsPlaceRefreshType();
}
