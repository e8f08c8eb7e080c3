/*
 * Gson model of a delete result. The success flag is private with no getter here, while the
 * integer delete_status is public for callers to read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeleteMessageResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("delete_status")
    public int deleteStatus;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteMessageResponse{success=");
        sb.append(this.success);
        sb.append(", deleteStatus=");
        sb.append(this.deleteStatus);
        sb.append('}');
        return sb.toString();
    }
}
