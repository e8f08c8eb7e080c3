/*
 * Chat message record read from JSON and kept in Realm, which the chat list orders and
 * deduplicates through the ChatItem methods. updateLocalType turns the server's message type into
 * a local display type, and that local type drives the pending check, ties in ordering, and the
 * content and notification checks. compareWith sorts newest first. isSameAs links a message to
 * another item through its id or temp id. isPlaceholder spots an entry with identical content.
 */
package unnamed;

import android.text.TextUtils;

import com.fennetec.tracker.enums.MessageType;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Message extends RealmObject implements KeyedModel, ChatItem, MessageRealmInterface {
	/**
	 * Accepts either "id" or "_id" from JSON and serves as the Realm primary key.
	 */
	@SerializedName(value = "id", alternate = "_id")
	@PrimaryKey
	private String messageId;

	/**
	 * Temp id, exposed as getLocalId; isSameAs matches it against the other item's id or temp id.
	 */
	@SerializedName(value = "temp_id")
	private String tempId;

	@SerializedName(value = "date")
	private long date;

	@SerializedName(value = "url")
	private String photoUrl;

	@SerializedName(value = "url_audio")
	private String audioUrl;

	@SerializedName(value = "circle_id")
	private int circleId;

	@SerializedName(value = "room_id")
	private String roomId;

	@SerializedName(value = "sender_id")
	private int senderId;

	@SerializedName(value = "recipient")
	private int recipientId;

	@SerializedName(value = "text")
	private String text;

	@SerializedName(value = "sender_name")
	private String senderName;

	@SerializedName(value = "status")
	private int status;

	@SerializedName(value = "type")
	private int messageType;

	@SerializedName(value = "delete_status")
	private int deleteStatus;

	@SerializedName(value = "activity")
	private MessageNotification activity;

	/**
	 * Local display type, read by getType and getLocalType, kept apart from the server's
	 * messageType.
	 */
	@SerializedName(value = "local_type")
	private int localType;

	/**
	 * String fields start empty rather than null, so getText().equals in isPlaceholder has a
	 * non-null receiver on a new message.
	 */
	public Message() {
		this.messageId = "";
		this.tempId = "";
		this.roomId = "";
		this.text = "";
		this.senderName = "";
	}

	public Message(long localLinkId) {
		this.messageId = "";
		this.tempId = "";
		this.roomId = "";
		this.text = "";
		this.senderName = "";

		// roomId was just set to "", so the non-null branch runs and the id is the number alone:
		// localLinkId 42 gives id "42", date 42 and local type 774.
		final StringBuilder idBuilder = new StringBuilder();

		if (getRoomId() != null) {
			idBuilder.append(getRoomId()).append(localLinkId);
		} else {
			idBuilder.append(localLinkId);
		}

		setId(idBuilder.toString());
		setDate(localLinkId);
		setType(774);
	}

	// local types 774 and 773 mark messages not yet delivered
	@Override
	public final boolean isPending() {
		return getType() == 774 || getType() == 773;
	}

	@Override
	public final String getId4() {
		return getId();
	}

	@Override
	public final long getDate2() {
		return getDate();
	}

	@Override
	public final String getRoomId2() {
		return getRoomId();
	}

	@Override
	public final String getText2() {
		return getText();
	}

	@Override
	public final int getLocalType() {
		return getType();
	}

	@Override
	public final String getPhotoUrl2() {
		return getPhotoUrl();
	}

	@Override
	public final int getSenderId2() {
		return getSenderId();
	}

	@Override
	public final int getStatus2() {
		return getStatus();
	}

	@Override
	public final void setStatus2(int newStatus) {
		setStatus(newStatus);
	}

	@Override
	public final String getSenderName2() {
		return getSenderName();
	}

	@Override
	public void setId(String id) {
		this.messageId = id;
	}

	@Override
	public String getId() {
		return messageId;
	}

	@Override
	public void setStatus(int status) {
		this.status = status;
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public void setLocalId(String tmpId) {
		this.tempId = tmpId;
	}

	@Override
	public String getLocalId() {
		return tempId;
	}

	@Override
	public void setDate(long date) {
		this.date = date;
	}

	@Override
	public long getDate() {
		return date;
	}

	@Override
	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	@Override
	public String getPhotoUrl() {
		return photoUrl;
	}

	@Override
	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	@Override
	public String getAudioUrl() {
		return audioUrl;
	}

	@Override
	public int getCircleId() {
		return circleId;
	}

	@Override
	public void setCircleId(int circleId) {
		this.circleId = circleId;
	}

	@Override
	public String getRoomId() {
		return roomId;
	}

	@Override
	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	@Override
	public int getSenderId() {
		return senderId;
	}

	@Override
	public void setSenderId(int senderId) {
		this.senderId = senderId;
	}

	@Override
	public int getRecipientId() {
		return recipientId;
	}

	@Override
	public void setRecipientId(int recipientId) {
		this.recipientId = recipientId;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public int getDeleteStatus() {
		return deleteStatus;
	}

	@Override
	public void setDeleteStatus(int deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	@Override
	public String getSenderName() {
		return senderName;
	}

	@Override
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	@Override
	public int getType() {
		return localType;
	}

	@Override
	public void setType(int type) {
		this.localType = type;
	}

	/**
	 * mine selects the sender-side code: TEXT gives 772 or 771, PHOTO 778 or 776, AUDIO 779 or
	 * 777, and NOTIFICATION always 7800. When parse yields null, or a type the switch does not
	 * list, the local type stays as it was.
	 */
	public final void updateLocalType(boolean mine) {
		MessageType messageType = MessageType.parse(getMessageType());

		if (messageType != null) {
			switch (messageType) {
				case TEXT: {
					setType(mine ? 772 : 771);
					break;
				}
				case PHOTO: {
					setType(mine ? 778 : 776);
					break;
				}
				case AUDIO: {
					setType(mine ? 779 : 777);
					break;
				}
				case NOTIFICATION: {
					setType(7800);
					break;
				}
			}
		}
	}

	@Override
	public int getMessageType() {
		return messageType;
	}

	@Override
	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	@Override
	public MessageNotification getNotification() {
		return activity;
	}

	@Override
	public void setNotification(MessageNotification messageNotification) {
		this.activity = messageNotification;
	}

	/**
	 * Orders newest first: this date 200 against 100 gives -1, placing this earlier. Against a
	 * SystemMessage it returns 1, matching SystemMessage.compareWith, which returns -1 against a
	 * Message. On equal dates, equal local types fall back to the ids compared in reverse order;
	 * otherwise 774 and then 773 sink below the other type. Every branch overwrites the initial 1.
	 */
	@Override
	public final int compareWith(Object o) {
		ChatItem chatItem = (ChatItem) o;
		int v = 1;

		if (!equals(chatItem)) {
			if (chatItem instanceof SystemMessage) {
				v = 1;
			} else if (getDate() > chatItem.getDate2()) {
				v = -1;
			} else if (getDate() < chatItem.getDate2()) {
				v = 1;
			} else {
				if (getType() == chatItem.getLocalType()) {
					v = chatItem.getId4().compareTo(getId());
				} else {
					if (getType() == 774) {
						v = 1;
					} else
						if (chatItem.getLocalType() == 774) {
							v = -1;
						} else
							if (getType() == 773) {
								v = 1;
							} else
								if (chatItem.getLocalType() == 773) {
									v = -1;
								} else {
									v = 0;
								}
				}
			}
		} else {
			v = 0;
		}

		return v;
	}

	@Override
	public final boolean isSameAs(Object o) {
		ChatItem chatItem = (ChatItem) o;
		boolean itSame = false;

		// A null id on either side skips every check and returns false.
		if (getId() != null && chatItem.getId4() != null) {
			String messageLocalId = this.getLocalId();
			// First match: this message's non-empty temp id equals the other item's id; a hit
			// returns at once.
			if (!TextUtils.isEmpty(messageLocalId)) {
				itSame = messageLocalId.equals(chatItem.getId4());
			}
			if (itSame) {
				return true;
			}

			// For two messages, the other's temp id is compared with this id. Then, when this
			// message has a temp id, the two temp ids are compared and that result replaces the
			// previous one. With both temp ids empty, only the final id check decides.
			if (chatItem instanceof Message) {
				messageLocalId = ((Message) chatItem).getLocalId();
				if (!TextUtils.isEmpty(messageLocalId)) {
					itSame = getId().equals(messageLocalId);
				}

				if (!TextUtils.isEmpty(getLocalId())) {
					itSame = getLocalId().equals(messageLocalId);
				}
			}
			// Finally, plain id equality, which also covers SystemMessage items, whose getId4 is
			// their local id.
			itSame = itSame || getId().equals(chatItem.getId4());
		}

		return itSame;
	}

	/**
	 * Only another Message can match: status, text, date and local type must all be equal. Any
	 * other ChatItem gives false after the text comparison.
	 */
	@Override
	public final boolean isPlaceholder(Object o) {
		ChatItem chatItem = (ChatItem) o;
		boolean sameContent = true;

		if (chatItem instanceof Message) {
			sameContent = sameContent && getStatus() == chatItem.getStatus2();
		} else {
			sameContent = false;
		}
		sameContent = getText().equals(chatItem.getText2()) && getDate() == chatItem.getDate2()
				&& getType() == chatItem.getLocalType() && sameContent;

		return sameContent;
	}

	@Override
	public final Object getPrimaryKey() {
		return getId();
	}

	@Override
	public String toString() {
		return "Message{" +
				"id='" + getId() + '\'' +
				", localId='" + getLocalId() + '\'' +
				", date=" + getDate() +
				", photoUrl='" + getPhotoUrl() + '\'' +
				", audioUrl='" + getAudioUrl() + '\'' +
				", circleId=" + getCircleId() +
				", roomId='" + getRoomId() + '\'' +
				", senderId=" + getSenderId() +
				", recipientId=" + getRecipientId() +
				", text='" + getText() + '\'' +
				", senderName='" + getSenderName() + '\'' +
				", status=" + getStatus() +
				", messageType=" + getMessageType() +
				", deleteStatus=" + getDeleteStatus() +
				", type=" + getType() +
				'}';
	}

	/**
	 * True for the three sender-side codes that updateLocalType assigns when mine is true.
	 */
	public final boolean isContentMessage() {
		return getType() == 772
				|| getType() == 778
				|| getType() == 779;
	}

	public final boolean isNotification() {
		return getType() == 7800;
	}

	/**
	 * Any nonzero delete_status counts as deleted.
	 */
	public final boolean isDeleted() {
		return getDeleteStatus() != 0;
	}
}
