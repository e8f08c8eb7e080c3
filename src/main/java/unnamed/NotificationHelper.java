/*
 * Static helpers that build or post notifications: an ongoing incoming-call notification with
 * answer and decline actions in a custom layout, a location-found notification that geocodes
 * coordinates and falls back to the reported address, and a chat notification that sums up a
 * room's unread messages read from Realm. getMessageText turns a plain message, or a system
 * notification message by its type, into display text and serves the chat path for both the latest
 * message and each unread line. Posting goes through NotificationHelper2.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.CallActivity;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.enums.CallType;
import com.fennetec.tracker.services.call.CallService;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import android.support.v4.app.NotificationCompat;

public final class NotificationHelper {
	/**
	 * Builds the call notification without posting it. All three PendingIntents use request code 0
	 * and flags 0: answer carries channelId into the CallService connect action, decline sends the
	 * reject-and-close action, and tapping the body opens CallActivity for the call type and
	 * channel.
	 */
	public static Notification buildCallNotification(Context context, String name, String avatarUrl, String channelId, CallType callType) {
		Intent intent = CallActivity.createIntent(context, callType, channelId);
		PendingIntent activityPendingIntent = PendingIntent.getActivity(context,
				0, intent, 0);
		PendingIntent declineIntent = PendingIntent.getService(context, 0,
				CallService.createActionIntent(context,
						"ACTION_REJECT_AND_CLOSE_ACTIVITY_CALL"), 0);
		PendingIntent answerPendingIntent = PendingIntent.getService(context, 0,
				CallService.createRoomIntent(context,
						"ACTION_CONNECT_TO_CALL", channelId), 0);
		Resources resources = context.getResources();
		int largeIconSize =
				(int) resources.getDimension(android.R.dimen.notification_large_icon_height);
		int largeIconWidth =
				(int) resources.getDimension(android.R.dimen.notification_large_icon_width);
		Bitmap bitmap =
				BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);
		// The launcher icon is scaled to the system large-icon width and height without keeping
		// its aspect ratio.
		bitmap = Bitmap.createScaledBitmap(bitmap, largeIconWidth, largeIconSize, false);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
				R.layout.layout_push_call);
		remoteViews.setTextViewText(R.id.push_call_text_view,
				context.getString(R.string.call_title, context.getString(R.string.app_name)));
		remoteViews.setTextViewText(R.id.push_call_name_text_view, name);
		remoteViews.setOnClickPendingIntent(R.id.push_call_decline_text_view, declineIntent);
		remoteViews.setOnClickPendingIntent(R.id.push_call_answer_text_view, answerPendingIntent);
		NotificationCompat.Builder titleBuilder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.mipmap.ic_push_small)
				.setContentTitle(context.getResources().getString(R.string.call_title,
						context.getString(R.string.app_name)));
		titleBuilder.setLargeIcon(bitmap);
		NotificationCompat.Builder textBuilder = titleBuilder.setContentText(name);
		textBuilder.setContentIntent(activityPendingIntent);
		textBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
		textBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
		// 2 is Notification.FLAG_ONGOING_EVENT
		textBuilder.setOngoing(true);
		NotificationCompat.Builder builder = textBuilder.setAutoCancel(false);
		// Ongoing plus setAutoCancel(false) keep the notification in place when tapped; the custom
		// RemoteViews replace the standard content layout.
		builder.setContent(remoteViews);
		// For CONVERSATION_CALL the answer action is hidden and only decline stays, relabeled with
		// the cancel string.
		if (callType == CallType.CONVERSATION_CALL) {
			remoteViews.setViewVisibility(R.id.push_call_answer_text_view, View.GONE);
			remoteViews.setTextViewText(R.id.push_call_decline_text_view,
					context.getString(R.string.cancel));
		}

		Notification notification = builder.build();
		// The avatar loader gets the already built notification together with its RemoteViews.
		AvatarLoader.instance.loadInto(context, avatarUrl,
				remoteViews, notification);
		return notification;
	}

	/**
	 * The fallback text uses the response's own address, or the unknown-location string when that
	 * is empty. On geocoding success LocationFoundCallback posts with the geocoded address; the
	 * error path posts the fallback text.
	 */
	public static void showLocationFoundNotification(final LocationFoundResponse locationFoundResponse,
													 final Context context) {
		final String tag = "";
		new StringBuilder("with params: locationFoundResponse = [").append(locationFoundResponse).
				append("], isSocket = [false]");
		LocationTracker geocodingService = new LocationTracker(context);
		String userName = locationFoundResponse.username;
		String address = locationFoundResponse.address;
		final String text =
				tag + context.getString(R.string.push_text_location_found, userName, TextUtils.isEmpty(address) ? context.getString(R.string.unknown_location) : locationFoundResponse.address);
		geocodingService.geocode(locationFoundResponse.latitude, locationFoundResponse.longitude).subscribe(new LocationFoundCallback(
				tag, context, userName, locationFoundResponse),
				new ErrorHandler() {
					@Override
					public final void onError(Throwable throwable) {
						NotificationHelper2.showNotificationForRequest(text,
								locationFoundResponse.userId, context);
					}
				});
	}

	/**
	 * Posts nothing unless the message's recipient is the stored user id.
	 */
	public static void showChatNotification(final Message message, final MApplication application, final boolean isSocket) {
		// The lazy getter runs first, so AppPreferences is built and init has run before the
		// static getUserId read.
		application.appComponent.getUserProfile();
		long userId = AppPreferences.getUserId();
		if (message.getRecipientId() == userId) {
			// The default realm is closed on every path: the early return below, normal
			// completion, and after a caught exception.
			Realm realm = Realm.getDefaultInstance();

			try {
				CircleUserDao memberLoader = new CircleUserDao(realm);
				Member senderMember = memberLoader.createObject(message.getSenderId());
				// An unknown sender throws, the catch swallows it, and no notification is posted.
				if (senderMember == null) {
					throw new IllegalArgumentException("member == null");
				} else {
					String roomId = message.getRoomId();
					ChatMessageRepository messageStore = new ChatMessageRepository(realm);
					ChatRoomMemberDao roomStore = new ChatRoomMemberDao(realm);
					ConversationRepository memberStore = new ConversationRepository(realm);
					String memberTitle = getMessageText(message, application);
					// Empty text, such as notification type 2 or an unmapped type, stops here with
					// no notification.
					if (TextUtils.isEmpty(memberTitle)) {
						realm.close();
						return;
					}

					String targetTitle;
					boolean isGroupChat;
					ChatRoom chatRoom = roomStore.createObject(roomId);
					// A public room counts as a group chat titled with the circle's title, empty
					// when the circle is not found; ordinary messages get the sender name as
					// prefix, system notifications do not.
					if (chatRoom != null && chatRoom.isPublic()) {
						Circle2 circle = (Circle2) memberStore.createObject(chatRoom.getCircleId());
						targetTitle = application.getString(R.string.general_chat, circle != null ? circle.getTitle() : "");
						isGroupChat = true;
						if (!message.isNotification()) {
							memberTitle = message.getSenderName() + ": " + memberTitle;
						}
					} else {
						targetTitle = message.getSenderName();
						isGroupChat = false;
					}

					new StringBuilder("with params: roomId = [").append(roomId).append(']');
					RoomLastVisit roomLastVisit = roomStore.visitDao.createObject(roomId);
					long lastVisitDate;
					if (roomLastVisit == null) {
						lastVisitDate = 0;
					} else {
						lastVisitDate = roomLastVisit.getLastVisitDate();
					}

					// With no stored visit, the visit is set one below the message date and saved;
					// a message dated 5000 stores 4999, so the unread query starts just before
					// this message.
					if (lastVisitDate == 0L) {
						lastVisitDate = message.getDate() - 1L;
						roomStore.saveVisit(new RoomLastVisit(roomId, lastVisitDate));
					}

					List<Message> unreadMessages = messageStore.loadMessagesSince(roomId, lastVisitDate);
					StringBuilder messageBuilder = new StringBuilder();
					// With more than 10 unread, e.g. 12, only the unread-count string is used, as
					// both title text and body. Otherwise each message becomes one line, in
					// reverse of the order loadMessagesSince returns, with sender prefixes in
					// group chats.
					if (unreadMessages.size() > 10) {
						messageBuilder.append(application.getString(R.string.notification_unread_messages, unreadMessages.size()));
						memberTitle = messageBuilder.toString();
					} else {
						Collections.reverse(unreadMessages);

						for (Message msg : unreadMessages) {
							if (isGroupChat && !msg.isNotification()) {
								messageBuilder.append(msg.getSenderName()).append(':').append(" ");
							}

							messageBuilder.append(getMessageText(msg, application)).append('\n');
						}
					}

					Bitmap memberAvatar;
					// Group chats use the default avatar and private chats load the sender's; a
					// null bitmap falls back to the gray avatar resource before scaling to the
					// large-icon size.
					if (isGroupChat) {
						memberAvatar = AvatarLoader.instance.getDefaultAvatar();
					} else {
						memberAvatar = AvatarLoader.instance.loadAvatar(senderMember.getAvatar());
					}

					Intent intent = MainActivity.createChatPushIntent(message.getCircleId(),
							roomId, application);
					// The id is the room id's hash, so every message of one room uses the same
					// notification id.
					int notificationId = roomId.hashCode();
					String messageBody = messageBuilder.toString();
					new StringBuilder("with params: isSocket = [").append(isSocket).append("], id = [")
							.append(notificationId).append("], title = [").append(targetTitle).append("], message = [")
							.append(messageBody).append(']');

					Resources res = application.getResources();
					int avatarHeight = (int) res.getDimension(android.R.dimen.notification_large_icon_height);
					int avatarWidth = (int) res.getDimension(android.R.dimen.notification_large_icon_width);
					Bitmap largeIcon = Bitmap.createScaledBitmap(memberAvatar == null
							? BitmapFactory.decodeResource(res, R.mipmap.avatar_gray) : memberAvatar,
							avatarWidth, avatarHeight, false);

					// The first text passed is targetTitle + ": " + memberTitle, and the body is
					// the multiline list or the count text.
					NotificationCompat.Builder notification = NotificationHelper2.buildNotification(largeIcon, targetTitle + ": " + memberTitle, messageBody, notificationId, intent, System.currentTimeMillis(), targetTitle, memberTitle, application);
					NotificationHelper2.postNotification(notification, notificationId, application);
				}
			} catch (Exception ignored) {
			}

			realm.close();
		}

	}

	/**
	 * Plain messages return their text. For notification messages the type selects a string using
	 * the sender name; types 3 and 4 add the address, or the unknown-location string when it is
	 * empty, types 11 and 12 the place name and type 13 the old and new circle titles. Type 2 and
	 * any unlisted type return an empty string.
	 */
	private static String getMessageText(final Message message, final Context context) {
		new StringBuilder("with params: message = [").append(message).append(']');
		String title = "";
		if (message.isNotification()) {
			int type = message.getNotification().getNotificationType();
			String senderName = message.getSenderName();
			String locationName =
					message.getNotification().getAddress();
			if (TextUtils.isEmpty(locationName)) {
				locationName = context.getString(R.string.unknown_location);
			}

			switch (type) {
			case 1:
				title = context.getString(R.string.push_text_family_member_joined, senderName);
				break;
			case 2:
				title = "";
				break;
			case 3:
				title = context.getString(R.string.push_text_check_in, senderName, locationName);
				break;
			case 4:
				title = context.getString(R.string.push_text_panic_alarm, senderName, locationName);
				break;
			case 5:
				title = context.getString(R.string.push_text_gps_switch_off, senderName);
				break;
			case 6:
				title = context.getString(R.string.push_text_battery_alert, senderName);
				break;
			case 10:
				title = context.getString(R.string.push_text_speed_limit, senderName);
				break;
			case 11:
				title = context.getString(R.string.push_text_geo_fencing_enter, senderName,
						message.getNotification().getPlaceName());
				break;
			case 12:
				title = context.getString(R.string.push_text_geo_fencing_left, senderName,
						message.getNotification().getPlaceName());
				break;
			case 13:
				title = context.getString(R.string.push_text_circle_rename, senderName,
						message.getNotification().getOldCircleTitle(),
						message.getNotification().getNewCircleTitle());
			}
		} else {
			title = message.getText();
		}

		return title;
	}
}
