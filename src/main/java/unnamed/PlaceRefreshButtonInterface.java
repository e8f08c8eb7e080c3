package unnamed;

/**
 * The stored properties of PlaceRefreshButton, which it implements.
 */
public interface PlaceRefreshButtonInterface {
    void setAdmobModule(AdModule admobModule);
    AdModule getAdmobModule();
    void setVungleModule(AdModule vungleModule);
    AdModule getVungleModule();
    void setAdColonyModule(AdModule adColonyModule);
    AdModule getAdColonyModule();
}
