/*
 * Pairs a client temp_id with the message the server returned.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SentMessageResult {
	@SerializedName(value = "temp_id")
	public String tempId;

	@SerializedName(value ="message")
	public Message message;
}
