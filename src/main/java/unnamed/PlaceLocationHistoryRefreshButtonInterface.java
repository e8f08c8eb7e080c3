package unnamed;

/**
 * The stored properties of PlaceLocationHistoryRefreshButton, which it implements.
 */
public interface PlaceLocationHistoryRefreshButtonInterface {
    void setAdmobModule(AdModule admobModule);
    AdModule getAdmobModule();
}
