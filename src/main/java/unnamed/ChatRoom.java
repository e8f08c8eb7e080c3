/*
 * Realm and Gson model of one chat room per room id, holding the latest message's text, date and
 * sender name along with the unread count, privacy flag, status, circle id and member list.
 * Accessors come from the room interface. getPrimaryKey and isPublic are built on top of them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ChatRoom extends RealmObject implements KeyedModel, RoomRealmProxyInterface {
	@SerializedName(value = "id")
	@PrimaryKey
	private String roomId;

	@SerializedName(value = "circle_id")
	private int circleId;

	@SerializedName(value = "msg_text")
	private String lastMessageText;

	@SerializedName(value = "msg_date")
	private long lastMessageDate;

	@SerializedName(value = "msg_sender_name")
	private String lastMessageSenderName;

	@SerializedName(value = "is_private")
	private int privateFlag;

	@SerializedName(value = "status")
	private int status;

	@SerializedName(value = "msg_unread")
	private int unreadCount;

	/**
	 * Filled from the JSON "user_id" array, but Realm skips it, so it is not kept in the stored
	 * copy of the room.
	 */
	@SerializedName(value = "user_id")
	@Ignore
	public List<Integer> userIds;

	private RealmList<Member> members;

	/**
	 * Starts with an empty member list, so getMemberList returns a list rather than null until
	 * setMemberList replaces it.
	 */
	public ChatRoom() {
		setMemberList(new RealmList<>());
	}

	@Override
	public String getId() {
		return roomId;
	}

	@Override
	public void setId(String roomId) {
		this.roomId = roomId;
	}

	@Override
	public String getMessage() {
		return lastMessageText;
	}

	@Override
	public void setMessage(String lastMessageText) {
		this.lastMessageText = lastMessageText;
	}

	@Override
	public long getDate() {
		return lastMessageDate;
	}

	@Override
	public void setDate(long lastMessageDate) {
		this.lastMessageDate = lastMessageDate;
	}

	@Override
	public String getSenderName() {
		return lastMessageSenderName;
	}

	@Override
	public void setSenderName(String senderName) {
		this.lastMessageSenderName = senderName;
	}

	@Override
	public int getIsPrivate() {
		return privateFlag;
	}

	@Override
	public void setIsPrivate(int privateFlag) {
		this.privateFlag = privateFlag;
	}

	@Override
	public int getNewMessageCounter() {
		return unreadCount;
	}

	@Override
	public void setNewMessageCounter(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	@Override
	public RealmList<Member> getMemberList() {
		return members;
	}

	@Override
	public void setMemberList(RealmList<Member> membersList) {
		this.members = membersList;
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public int getCircleId() {
		return circleId;
	}

	@Override
	public void setCircleId(int circleId) {
		this.circleId = circleId;
	}

	/**
	 * The room id is the key, so a room with no id yields null.
	 */
	@Override
	public final Object getPrimaryKey() {
		return getId();
	}

	/**
	 * Only 0 means public; any nonzero is_private value, 2 for example, makes this false.
	 */
	public final boolean isPublic() {
		return getIsPrivate() == 0;
	}
}
