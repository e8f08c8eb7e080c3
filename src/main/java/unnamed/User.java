/*
 * Gson-bound user profile from the server, with the session access token, an account type code and
 * a new-account flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class User {
    @SerializedName("id")
    public int id;
    @SerializedName("username")
    public String username;
    @SerializedName("email")
    public String email;
    @SerializedName("last_activity")
    private long lastActivity;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("account_type")
    public int accountType;
    /**
     * An int rather than a boolean, matching the JSON field.
     */
    @SerializedName("is_new_account")
    public int isNewAccount;

    /**
     * Every field goes into the text, the access token and the private lastActivity included.
     */
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("User{");
        builder.append("id=").append(id);
        builder.append(", username='").append(username).append('\'');
        builder.append(", email='").append(email).append('\'');
        builder.append(", lastActivity=").append(lastActivity);
        builder.append(", avatar='").append(avatar).append('\'');
        builder.append(", accessToken='").append(accessToken).append('\'');
        builder.append(", accountType=").append(accountType);
        builder.append(", isNewAccount=").append(isNewAccount);
        builder.append('}');
        return builder.toString();
    }
}
