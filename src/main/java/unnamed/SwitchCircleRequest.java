/*
 * Gson request body with a numeric circle id under circle_id; toString prints it unquoted, e.g.
 * SwitchCircleRequest{circleId=5}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SwitchCircleRequest {
    @SerializedName("circle_id")
    private int circleId;

    public SwitchCircleRequest(int circleId) {
        this.circleId = circleId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SwitchCircleRequest{circleId=");
        sb.append(this.circleId);
        sb.append('}');
        return sb.toString();
    }
}
