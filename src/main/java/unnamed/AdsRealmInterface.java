/*
 * Declares a getter and a setter for each of four linked objects: a place map, a location history
 * and two refresh buttons. The proxy's copy methods read and write all four through this single
 * type.
 */
package unnamed;

public interface AdsRealmInterface {
    public void setPlaceLocationHistory(PlaceLocationHistory placeLocationHistory);
    public void setPlaceLocationHistoryRefreshButton(PlaceLocationHistoryRefreshButton placeLocationHistoryRefreshButton);
    public void setPlaceMap(PlaceMap placeMap);
    public void setPlaceRefreshButton(PlaceRefreshButton placeRefreshButton);
    public PlaceMap getPlaceMap();
    public PlaceLocationHistory getPlaceLocationHistory();
    public PlaceRefreshButton getPlaceRefreshButton();
    public PlaceLocationHistoryRefreshButton getPlaceLocationHistoryRefreshButton();
}
