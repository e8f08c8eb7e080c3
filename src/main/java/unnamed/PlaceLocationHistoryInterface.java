package unnamed;

/**
 * The stored properties of PlaceLocationHistory, which it implements.
 */
public interface PlaceLocationHistoryInterface {
    void setAdmobModule(AdModule admobModule);
    AdModule getAdmobModule();
}
