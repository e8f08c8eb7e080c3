/*
 * Gson wrapper whose circles array is parsed into Circle2 records.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CirclesResponse {

    @SerializedName("circles")
    public List<Circle2> circles;
}
