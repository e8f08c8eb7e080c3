/*
 * Wraps the "places" array. A missing key leaves the list empty.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PlaceList {
	@SerializedName("places")
	public ArrayList<Place> places = new ArrayList<>();

}
