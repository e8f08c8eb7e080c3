/*
 * Gson-bound reply saying whether a user exists, with username and email; exists maps to the JSON
 * field exist.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CheckUserResponse {

    @SerializedName("exist")
    public boolean exists;
    @SerializedName("username")
    public String username;
    @SerializedName("email")
    public String email;
}
