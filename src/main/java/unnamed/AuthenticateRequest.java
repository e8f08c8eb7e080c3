/*
 * Gson request body carrying a numeric user id and an access token under the keys user_id and
 * access_token; toString prints both values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AuthenticateRequest {
    @SerializedName("user_id")
    private int userId;

    @SerializedName("access_token")
    private String accessToken;

    public AuthenticateRequest(int userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }

    @Override
    public final String toString() {
        return "AuthenticateRequest{userId=" + this.userId + ", accessToken='" + this.accessToken + '\'' + '}';
    }
}
