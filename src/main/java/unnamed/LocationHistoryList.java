/*
 * Gson wrapper whose histories array is parsed into LocationHistory records; toString prints the
 * list through ArrayList's own toString, or null when the field was absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class LocationHistoryList {

    @SerializedName("histories")
    public ArrayList<LocationHistory> histories;

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("LocationHistoriesList{");
        builder.append("locationHistoriesList=").append(histories);
        builder.append('}');
        return builder.toString();
    }
}
