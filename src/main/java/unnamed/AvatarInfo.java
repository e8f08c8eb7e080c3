/*
 * Carries the avatar string Gson reads from a JSON "avatar" field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AvatarInfo {
	@SerializedName("avatar")
	public String avatarUrl;
}
