/*
 * Gson wrapper for a JSON "messages" list of sent-message results.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MessagesResponse {
	@SerializedName(value = "messages")
	public List<SentMessageResult> messages;
}
