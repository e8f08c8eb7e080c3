/*
 * Gson envelope around a server reply with status, code, name, message and a typed data payload.
 * Fields missing from the JSON keep their initialisers, -1 and "default". isSuccess means code 0
 * and isRetryable means code 4; status is not read by either.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class RestResponse<T> {

    @SerializedName("status")
    private int status = -1;
    @SerializedName("code")
    public int code = -1;
    @SerializedName("name")
    public String name = "default";
    @SerializedName("message")
    public String message = "default";
    @SerializedName("data")
    public T data;

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("RestResponse{");
        builder.append("status=").append(status);
        builder.append(", code=").append(code);
        builder.append(", name='").append(name).append('\'');
        builder.append(", message='").append(message).append('\'');
        builder.append(", data=").append(data);
        builder.append('}');
        return builder.toString();
    }

    public final boolean isSuccess() {
        return code == 0;
    }

    public final boolean isRetryable() {
        return code == 4;
    }
}
