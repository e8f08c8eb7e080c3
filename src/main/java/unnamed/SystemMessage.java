/*
 * Chat entry built locally and stored in Realm, shown in the same list as Message through
 * ChatItem. Its key is a local id generated in the constructor, its date is in seconds, and its
 * status lives only in memory. compareWith places it before any Message and otherwise orders
 * newest first. isSameAs matches by local id. isPlaceholder compares type, date and, where set,
 * text or file uri.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class SystemMessage extends RealmObject implements KeyedModel, ChatItem, LocalMessageRealmProxyInterface {
	@PrimaryKey
	private String messageId;
	private long date;
	private String photoUrl;
	private int circleId;
	private int senderId;

	private String roomId;
	private String text;

	private int localType;
	/**
	 * Realm skips this field, so status is 0 on every copy read back from Realm.
	 */
	@Ignore
	private int status;

	public SystemMessage() {
	}

	public SystemMessage(int senderId, int circleId, String roomId) {
		setSenderId(senderId);
		setCircleId(circleId);
		setRoomId(roomId);
		// Seconds, not milliseconds: 5,123 ms becomes 5.
		setLocalDate(System.currentTimeMillis() / 1000L);

		final StringBuilder localIdBuilder = new StringBuilder();
		// roomId "r1" and sender 5 give "roomr1member5os1uuid" followed by a random UUID, so two
		// entries for the same room and sender still get distinct keys.
		localIdBuilder.append("room").append(getRoomId()).append("member").append(getSenderId()).append("os1uuid").append(UUID.randomUUID().toString());
		setLocalId(localIdBuilder.toString());
	}

	@Override
	public final boolean isPending() {
		return false;
	}

	@Override
	public final String getId4() {
		return getLocalId();
	}

	@Override
	public final long getDate2() {
		return getLocalDate();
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
		return getLocalFileUri();
	}

	@Override
	public final int getSenderId2() {
		return getSenderId();
	}

	@Override
	public final int getStatus2() {
		return status;
	}

	@Override
	public final void setStatus2(int newStatus) {
		status = newStatus;
	}

	/**
	 * No sender name is kept, so this is always null.
	 */
	@Override
	public final String getSenderName2() {
		return null;
	}

	@Override
	public void setLocalId(String messageId) {
		this.messageId = messageId;
	}

	@Override
	public String getLocalId() {
		return messageId;
	}

	@Override
	public void setLocalDate(long date) {
		this.date = date;
	}

	@Override
	public long getLocalDate() {
		return date;
	}

	@Override
	public void setLocalFileUri(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	@Override
	public String getLocalFileUri() {
		return photoUrl;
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
	public int getSenderId() {
		return senderId;
	}

	@Override
	public void setSenderId(int senderId) {
		this.senderId = senderId;
	}

	@Override
	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	@Override
	public String getRoomId() {
		return roomId;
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
	public int getType() {
		return localType;
	}

	@Override
	public void setType(int messageType) {
		this.localType = messageType;
	}

	/**
	 * Against any Message it returns -1, mirroring the 1 that Message.compareWith returns. Between
	 * two local entries the later date sorts first. On equal dates and equal types the result is
	 * 0, so ids never break the tie; 774 and then 773 sink as they do in Message.
	 */
	@Override
	public final int compareWith(Object o) {
		ChatItem chatItem = (ChatItem) o;
		int v = -1;

		if (!equals(chatItem)) {
			if (chatItem instanceof Message) {
				v = -1;
			} else if (getLocalDate() > chatItem.getDate2()) {
				v = -1;
			} else if (getLocalDate() < chatItem.getDate2()) {
				v = 1;
			} else if (getType() != chatItem.getLocalType()) {
				// local types 774 and 773 mark pending messages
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
			} else {
				v = 0;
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

		// Matches when the local id equals a Message's non-empty temp id or the other item's id;
		// null on either side gives false.
		if (getLocalId() != null && chatItem.getId4() != null) {
			if (chatItem instanceof Message) {
				String messageLocalId = ((Message)chatItem).getLocalId();
				if (messageLocalId != null && !messageLocalId.isEmpty()) {
					itSame = getLocalId().equals(messageLocalId);
				}
			}
			itSame = itSame || getLocalId().equals(chatItem.getId4());
		}

		return itSame;
	}

	/**
	 * Only another SystemMessage can match, and type and date must be equal. For type 772 the
	 * texts must match, and for 778 or 779 the file uris must match, unless either side is null,
	 * which counts as a match.
	 */
	@Override
	public final boolean isPlaceholder(Object o) {
		ChatItem chatItem = (ChatItem) o;
		boolean sameContent = true;
		if (chatItem instanceof SystemMessage) {
			sameContent = sameContent && getType() == chatItem.getLocalType();

			sameContent = sameContent && (getType() != 772 || getText() == null
					|| chatItem.getText2() == null || getText().equals(chatItem.getText2()));

			if (getType() == 778 || getType() == 779) {
				sameContent = sameContent && (getLocalFileUri() == null || ((SystemMessage)chatItem).getLocalFileUri() == null
						|| getLocalFileUri().equals(((SystemMessage)chatItem).getLocalFileUri()));
			}

			sameContent = sameContent && getLocalDate() == chatItem.getDate2();
		} else {
			sameContent = false;
		}

		return sameContent;
	}

	@Override
	public final Object getPrimaryKey() {
		return null;
	}
}
