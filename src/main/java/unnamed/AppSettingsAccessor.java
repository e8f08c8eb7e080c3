/*
 * Declares getter and setter pairs for thirteen int settings fields and one linked ads object, so
 * code can copy a settings record field by field without knowing whether each side is a plain
 * object or a database-backed proxy. AppSettingsRealmProxy implements it and casts both source and
 * target to it in each of its copy loops.
 */
package unnamed;

public interface AppSettingsAccessor {

    public int getId();
    /**
     * In the proxy, id is the table's primary key: setId never writes the column, it only returns
     * or throws, so the key is fixed when the row is created.
     */
    public void setId(int value);

    public int getAlertType();
    public void setAlertType(int value);

    public int getMapMode();
    public void setMapMode(int value);

    public int getDistanceType();
    public void setDistanceType(int value);

    public int getBatteryLimit();
    public void setBatteryLimit(int value);

    public int getEnabledLocationSharing();
    public void setEnabledLocationSharing(int value);

    public int getPremium();
    public void setPremium(int value);

    public int getVersion();
    public void setVersion(int value);

    public int getSatisfyAccuracy();
    public void setSatisfyAccuracy(int value);

    public int getEnableManualTracking();
    public void setEnableManualTracking(int value);

    public int getPaymentAvailable();
    public void setPaymentAvailable(int value);

    public int getRealTimePeriod();
    public void setRealTimePeriod(int value);

    public int getRealTimeRequestCount();
    public void setRealTimeRequestCount(int value);

    public AdsConfig getAds();
    public void setAds(AdsConfig value);
}
