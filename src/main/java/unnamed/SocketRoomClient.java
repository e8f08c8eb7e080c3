/*
 * Holds one socket.io connection to the chat server and turns its events and acknowledgements into
 * Realm updates and listener calls. connect loads the user id, token and selected circle from
 * AppPreferences, opens a fresh socket, and starts a 15-second timer that reconnects through
 * ensureAuthenticated while the socket is down; release stops that timer and drops the socket.
 * Outgoing requests are Gson-serialized objects converted to JSONObject and emitted with a
 * callback that calls back into this client. Incoming messages are stored in Realm, update their
 * room's last message and unread count unless that room is open, and fan out to the registered
 * listeners.
 */
package unnamed;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.text.TextUtils;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.activities.CallActivity;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.dto.socket.requests.GetMessagesRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.Subscription;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.client.Ack;

public final class SocketRoomClient {
    /**
     * Compared with a room's id to decide whether an incoming message raises that room's unread
     * count. The empty string matches no room.
     */
    public String openRoomId = "";
    /**
     * notifyRefreshables calls refresh on each entry in list order.
     */
    public List<Refreshable> refreshListeners = new ArrayList<>();
    /**
     * While true, connect and ensureAuthenticated return at once; within this class only reconnect
     * sets it back to false.
     */
    public boolean stopped;
    public Socket socket;
    /**
     * Told of connection changes by ensureAuthenticated when it reconnects, by release and by
     * DisconnectListener.
     */
    public ConnectionListener connectionListener;
    /**
     * This listener needed to handle statuses of messages
     */
    public StatusListener statusListener;
    /**
     * A general listener for handling received (also system) messages
     */
    public MessageListener messageListener;
    /**
     * A room listener for handling room updates and setting unread count to ChatRoom
     */
    public RoomUpdateListener roomUpdateListener;
    public TypingListener typingListener;
    /**
     * This listener needed for handling received messages after fetching from the server
     */
    public MessagesListener messagesListener;
    public EventListener2 eventListener;
    public DeleteListener deleteListener;
    /**
     * Circle the server last confirmed. connect resets it to -1, so a following switchCircle with
     * any other id is emitted.
     */
    int currentCircleId;
    /**
     * Circle requested by switchCircle or read at connect; SwitchCircleCallback copies it into
     * currentCircleId on an authenticated reply.
     */
    int pendingCircleId;
    private Gson gson = new Gson();
    /**
     * Kept free of duplicates by addNewMessageListener.
     */
    private List<ChatMessageListener> newMessageListeners = new ArrayList<>();
    /**
     * Sent with each authenticate request together with token; both are reloaded on every connect.
     */
    private int ownId;
    private String token;
    private MApplication app;
    private Subscription subscription;

    /**
     * No socket exists until connect is called.
     */
    public SocketRoomClient(MApplication app) {
        this.app = app;
    }

    /**
     * Connect and authenticate to the chat server
     */
    public final void connect() {
        if (stopped) {
            return;
        }

        // The old socket is disconnected and all its handlers removed before the field is
        // replaced, so its connect and disconnect listeners stop reaching this client.
        disconnectSocket();
        if (this.socket != null) {
            this.socket.off();
        }

        app.appComponent.getUserProfile();

        this.ownId = AppPreferences.getUserId();
        this.currentCircleId = -1;
        this.pendingCircleId = AppPreferences.getSelectedCircleId();
        this.token = AppPreferences.getAccessToken();
        try {
            final IO.Options options = new IO.Options();
            // forceNew makes socket.io build a new manager instead of reusing a cached one for the
            // same URL.
            options.forceNew = true;
            // A URL from DevSettings, when present, overrides the built-in default.
            final String devUrl = DevSettings.getServerUrl("socket_url", app);
            this.socket = IO.socket(devUrl == null ? "https://api.chat.example:4000" : devUrl, options);
            // Handlers are registered before connect is called, so the first connect event has a
            // listener.
            this.socket.on("connect", new ReconnectCallback(this));
            this.socket.on("disconnect", new DisconnectListener(this));
            this.socket.connect();
            // The timer is created once and survives later connects; in this class only release
            // cancels it and clears the field.
            if (subscription == null) {
                subscription = Observable.interval(15L, TimeUnit.SECONDS)
                        .subscribe(new ReconnectTimeoutAction(this), NoOpAction5.NO_OP);
            }
        } catch (Exception ignored) { }
    }

    public final void reconnect() {
        // The flag is cleared first because connect returns immediately while it is set.
        this.stopped = false;
        connect();
    }

    public final boolean isConnected() {
        // False both before the first connect and after release, when socket is null.
        return this.socket != null && this.socket.connected();
    }

    public final void disconnectSocket() {
        if (this.socket != null) {
            this.socket.disconnect();
        }
    }

    public final void switchCircle(final int circleId) {
        // Recorded before any check. The callback commits whichever id is pending when the reply
        // arrives, so after two quick switches the later id wins.
        this.pendingCircleId = circleId;
        // Offline, this only starts recovery and nothing is queued; connect then reloads the
        // pending id from AppPreferences.
        if (!this.isConnected()) {
            this.ensureAuthenticated();
            return;
        }

        // Skips the emit when the server has already confirmed this circle.
        if (this.currentCircleId == circleId) {
            return;
        }

        final SwitchCircleRequest switchCircleRequest = new SwitchCircleRequest(circleId);
        final StringBuilder sb = new StringBuilder("switchCircle: switchCircleRequest - ");
        sb.append(switchCircleRequest);

        try {
            this.socket.emit("client_switch_circle", toJsonObject(switchCircleRequest),
                    new SwitchCircleCallback(this));
        } catch (Exception ignore) {
        }
    }

    public final void openRoom(final String roomId) {
        // Offline calls return without changing openRoomId.
        if (!this.isConnected()) {
            return;
        }

        final OpenRoomRequest openRoomRequest = new OpenRoomRequest(roomId);
        final StringBuilder sb = new StringBuilder("openRoom: openRoomRequest - ");
        sb.append(openRoomRequest);

        try {
            this.socket.emit("client_open_room", toJsonObject(openRoomRequest),
                    new OpenRoomCallback(this));
        } catch (Exception ignored) {
        }

        // Set right after the emit, whatever the reply and even if the emit threw, so unread
        // counting for this room stops at once.
        this.openRoomId = roomId;
    }

    public final void getMessages(final String roomId, final long timeStamp) {
        final StringBuilder sb0 = new StringBuilder("getMessages: roomId - ");
        sb0.append(roomId);
        sb0.append(", timeStamp - ");
        sb0.append(timeStamp);

        // The order type is always LT; callers choose only the room and the timestamp.
        final GetMessagesRequest.OrderType orderType = GetMessagesRequest.OrderType.LT;
        final StringBuilder sb = new StringBuilder("getMessages: roomId - ");
        sb.append(roomId);
        sb.append(", timeStamp - ");
        sb.append(timeStamp);
        sb.append(", orderType - ");
        sb.append(orderType.getValue());

        if (!this.isConnected()) {
            return;
        }

        final GetMessagesRequest getMessagesRequest = new GetMessagesRequest(roomId, timeStamp, orderType);
        final StringBuilder sb1 = new StringBuilder("getMessages: getMessagesRequest - ");
        sb1.append(getMessagesRequest);

        try {
            this.socket.emit("client_get_messages", toJsonObject(getMessagesRequest),
                    new GetMessagesCallback(this));
        } catch (Exception ignored) {
        }
    }

    public final synchronized void setMessageSeen(final Message message) {
        final StringBuilder sb = new StringBuilder("setMessageStatusSeen: message - ");
        sb.append(message);

        // Skips the user's own messages, messages whose status is already 3, and offline calls.
        if (MessageStatusHelper.isOwnMessage(message, this.ownId) || message.getStatus() == 3
                || !this.isConnected()) {
            return;
        }
        final ChangeMessageStatusRequest changeMessageStatusRequest =
                new ChangeMessageStatusRequest(message.getId());
        final StringBuilder changeMessageSB = new StringBuilder("setMessageStatusSeen: changeMessageStatusRequest - ");
        changeMessageSB.append(changeMessageStatusRequest);

        try {
            this.socket.emit("client_set_seen", toJsonObject(changeMessageStatusRequest),
                    new SetMessageStatusSeenCallback(this, message));
        } catch (Exception ignored) {
        }
    }

    public final synchronized void setRoomSeen(ChatRoom chatRoom) {
        final StringBuilder sb = new StringBuilder("setSeenRoom: room - ");
        sb.append(chatRoom);

        if (!this.isConnected()) {
            return;
        }

        // Only the room id is sent; the room object itself goes to SetSeenRoomCallback.
        final SeenRoomRequest seenRoomRequest = new SeenRoomRequest(chatRoom.getId());
        final StringBuilder setSeenRoomSB = new StringBuilder("setSeenRoom: seenRoomRequest - ");
        setSeenRoomSB.append(seenRoomRequest);

        try {
            this.socket.emit("client_set_seen_room", toJsonObject(seenRoomRequest),
                    new SetSeenRoomCallback(this, chatRoom));
        } catch (Exception ignored) {
        }
    }

    public final synchronized void setMessagesDeleted(List<ChoiceItem> deletedMessageList) {
        final StringBuilder sb = new StringBuilder("setMessagesDeleted: deletedMessageList - ");
        sb.append(deletedMessageList.toString());

        for (ChoiceItem deletedMessage : deletedMessageList) {
            // Priority 2 sets deleteForEveryone and every other priority sends false.
            // deleteMessage's result is ignored, so offline items are skipped without notice.
            deleteMessage(deletedMessage.getKey(), deletedMessage.getPriority() == 2);
        }
    }

    public final synchronized boolean deleteMessage(String messageId, boolean deleteForEveryone) {
        final StringBuilder sb = new StringBuilder("setMessagesDeleted: messageId - ");
        sb.append(messageId);
        sb.append(", deleteForAll - ");
        sb.append(deleteForEveryone);

        if (!this.isConnected()) {
            return false;
        }

        final DeleteMessageRequest deleteMessageRequest = new DeleteMessageRequest(messageId, deleteForEveryone);
        final StringBuilder sb1 = new StringBuilder("setMessagesDeleted: deleteMessageRequest - ");
        sb1.append(deleteMessageRequest);

        try {
            // The Object[] becomes the varargs list itself, so the server receives the JSON and
            // then the ack. The lambda captures messageId and the flag so onMessageDeleted knows
            // which message the reply concerns.
            this.socket.emit("client_set_delete", new Object[]{
                    toJsonObject(deleteMessageRequest),
                    (Ack) os -> onMessageDeleted(messageId, deleteForEveryone, os)
            });
        } catch (Exception ignored) {
        }

        // Returns true even if the emit above threw; only the offline check returns false.
        return true;
    }

    public final void addNewMessageListener(ChatMessageListener newMessageListener) {
        // Duplicate registrations are ignored, so each listener is called once per notification
        // loop.
        if (this.newMessageListeners.contains(newMessageListener)) {
            return;
        }

        this.newMessageListeners.add(newMessageListener);
    }

    public final void removeNewMessageListener(ChatMessageListener newMessageListener) {
        // Removing a listener that was never registered does nothing.
        if (!this.newMessageListeners.contains(newMessageListener)) {
            return;
        }

        this.newMessageListeners.remove(newMessageListener);
    }

    public final boolean sendTextMessage2(SystemMessage systemMessage) {
        final StringBuilder sb = new StringBuilder("sendTextMessage() called with: localMessage = [");
        sb.append(systemMessage);
        sb.append("]");

        if (!this.isConnected()) {
            return false;
        }

        final SendMessageRequest sendMessageRequest = new SendMessageRequest(systemMessage.getLocalId(),
                systemMessage.getRoomId(), systemMessage.getText(), systemMessage.getType());
        final StringBuilder sb1 = new StringBuilder("sendTextMessage: sendMessageRequest - ");
        sb1.append(sendMessageRequest);

        // The handler sits in a one-element array so SendTextMessageCallback can receive and clear
        // the slot. new Handler() binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        final Handler[] t = {new Handler()};
        final InitRunnable r = new InitRunnable(systemMessage);

        try {
            // The InitRunnable is scheduled to run after 5000 ms before the emit; the handler and
            // runnable both go to SendTextMessageCallback.
            t[0].postDelayed(r, 5000L);
            this.socket.emit("client_send_message",
                    toJsonObject(sendMessageRequest), new SendTextMessageCallback(this, t, r));
        } catch (Exception ignored) {
            // If the emit throws, the delayed runnable is cancelled, the slot is cleared, and
            // false is returned as in the offline case.
            t[0].removeCallbacks(r);
            t[0] = null;
            return false;
        }

        return true;
    }

    public final synchronized void handleReceivedMessage(Message message, String localId) {
        final StringBuilder sb = new StringBuilder("receivedMessage: localId - ");
        sb.append(localId);
        sb.append(", message - ");
        sb.append(message);

        Realm realm = Realm.getDefaultInstance();
        // A non-empty localId is removed from LocalMessageDao before the server's message is
        // saved.
        if (localId != null && !localId.isEmpty()) {
            LocalMessageDao localMessageDao = new LocalMessageDao(realm);
            localMessageDao.deleteById(localId);
        }

        // A null message only removes the local record; no listener is called.
        if (message != null) {
            saveNewMessage(message);
            final StringBuilder sb1 = new StringBuilder("notifyReceivedMessage: message - ");
            sb1.append(message);
            if (this.messageListener != null) {
                this.messageListener.onMessageReceived(message);
            }
        }
        // Closed on both paths, since Realm counts getDefaultInstance calls per thread.
        realm.close();
    }

    /**
     * Recovery path for an auth-false reply or a dead socket. On a live socket it re-sends the
     * credentials; otherwise it tells the connection listener and rebuilds the socket through
     * connect. Does nothing once stopped is set.
     */
    final void ensureAuthenticated() {
        if (this.stopped) {
            return;
        }
        if (this.isConnected()) {
            authenticate();
        } else {
            if (connectionListener != null) {
                connectionListener.onConnectionChanged();
            }
            connect();
        }
    }

    /**
     * Cancels the timer first so it cannot reopen the socket, then disconnects, removes every
     * handler and nulls socket, so methods that check isConnected return early. stopped is not set
     * here, so a later ensureAuthenticated call still reconnects and starts a new timer.
     */
    public final void release() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
        if (this.connectionListener != null) {
            this.connectionListener.onConnectionChanged();
        }
        this.disconnectSocket();
        if (this.socket != null) {
            this.socket.off();
        }
        this.socket = null;
    }

    private synchronized void setMessageDelivered(Message message) {
        final StringBuilder sb = new StringBuilder("setMessageStatusDelivered: message - ");
        sb.append(message);

        // Reports delivery only for another user's message at status 1 while connected; for
        // example, status 2 or 3, or an own message, sends nothing.
        if (!MessageStatusHelper.isOwnMessage(message, this.ownId) && message.getStatus() == 1 && this.isConnected()) {
            ChangeMessageStatusRequest changeMessageStatusRequest =
                    new ChangeMessageStatusRequest(message.getId());
            StringBuilder changeMessageSB =
                    new StringBuilder("setMessageStatusDelivered: changeMessageStatusRequest - ");
            changeMessageSB.append(changeMessageStatusRequest);

            try {
                this.socket.emit("client_set_delivered", toJsonObject(changeMessageStatusRequest),
                        new SetDeliveredCallback(this, message));
            } catch (Exception ignored) {
            }
        }

    }

    final synchronized void onMessageDeleted(final String messageId, final boolean deleteForAll, final Object[] responseObjects) {
        final StringBuilder sb = new StringBuilder("messageDeletedCallback: messageId - ");
        sb.append(messageId);
        sb.append(", deleteForAll - ");
        sb.append(deleteForAll);
        sb.append(", responseObjects - ");
        sb.append(Arrays.toString(responseObjects));

        // parseResponse casts the first reply element to JSONObject.
        final SocketResponse<DeleteMessageResponse> deletedMessageResponse =
                parseResponse(new TypeToken<SocketResponse<DeleteMessageResponse>>() { }.getType(), responseObjects);
        final StringBuilder sb1 = new StringBuilder("messageDeletedCallback: deleteMessageResponse - ");
        sb1.append(deletedMessageResponse);

        // An unauthenticated reply leaves the stored message untouched and starts recovery.
        if (!deletedMessageResponse.auth) {
            ensureAuthenticated();
            return;
        }

        DeleteMessageResponse deleteMessageResponse = deletedMessageResponse.data;
        Realm realm = Realm.getDefaultInstance();

        ChatMessageRepository chatMessageRepository = new ChatMessageRepository(realm);
        int deleteStatus = deleteMessageResponse.deleteStatus;
        final StringBuilder sb2 = new StringBuilder("with params: messageId = [");
        sb2.append(messageId);
        sb2.append("], deleteStatus = [");
        sb2.append(deleteStatus);
        sb2.append("]");
        Message message = chatMessageRepository.createObject(messageId);
        if (message != null) {
            // Realm objects can only be changed inside a write transaction, hence the begin and
            // commit around setDeleteStatus.
            chatMessageRepository.realm.beginTransaction();
            message.setDeleteStatus(deleteStatus);
            chatMessageRepository.realm.commitTransaction();
        }

        // Runs with the message id whether or not the message was found above.
        chatMessageRepository.roomInfoDao.deleteById(messageId);

        realm.close();
    }

    /**
     * Reached from ensureAuthenticated only on a live socket; the id and token are the ones loaded
     * by the last connect.
     */
    final void authenticate() {
        final AuthenticateRequest authenticateRequest = new AuthenticateRequest(this.ownId, this.token);
        final StringBuilder sb = new StringBuilder("authenticate: authenticateRequest - ");
        sb.append(authenticateRequest);

        try {
            this.socket.emit("client_authenticate", toJsonObject(authenticateRequest),
                    new AuthenticateCallback(this));
        } catch (Exception ignored) {
        }
    }

    final synchronized void onCallEvent(final Object[] args) {
        final StringBuilder sb = new StringBuilder("with params: responseObjects = [");
        sb.append(args);
        sb.append(']');
        // Whatever the payload, the call is rejected through CallActivity.sendReject; args are not
        // parsed.
        CallActivity.sendReject(app);
    }

    final synchronized void onLocationFound(final Object[] args) {
        final StringBuilder sb = new StringBuilder("with params: responseObjects = [");
        sb.append(args);
        sb.append(']');
        final SocketResponse<LocationFoundResponse> locationFoundSocketResponse =
                parseResponse(new TypeToken<SocketResponse<LocationFoundResponse>>(){}.getType(), args);
        final StringBuilder sb1 = new StringBuilder("locationFoundSocketResponse - ");
        sb1.append(locationFoundSocketResponse);
    
        LocationFoundResponse locationFoundResponse = locationFoundSocketResponse.data;
        Realm realm = Realm.getDefaultInstance();
        CircleUserDao circleUserDao = new CircleUserDao(realm);
        Member member = circleUserDao.copyFromRealm(locationFoundResponse.userId);
    
        // A member not found locally ends the handler with no write and no broadcast.
        if (member == null) {
            realm.close();
            return;
        }

        member.setLatitude(locationFoundResponse.latitude);
        member.setLongitude(locationFoundResponse.longitude);
        member.setAccuracy(locationFoundResponse.accuracy);
        member.setLastTrackedDate(locationFoundResponse.date);
        member.setAddressIfNotEmpty(locationFoundResponse.address);
        // Every located member gets status 0 before being written back with insertOrUpdate.
        member.setMemberStatus(0);

        circleUserDao.insertOrUpdate(member);
        realm.close();
        // The broadcast is sent only after the write and the Realm close.
        MainActivity.sendLocationFound(locationFoundResponse.userId, app);
    }

    final synchronized void onRemovedFromCircle(final Object[] responseObjects) {
        final StringBuilder sb = new StringBuilder("eventRemovedFromCircle: responseObjects - ");
        sb.append(Arrays.toString(responseObjects));
        final SocketResponse<Object> deletedFromCircleResponse =
                parseResponse(new TypeToken<SocketResponse<Object>>() { }.getType(), responseObjects);
        final StringBuilder sb1 = new StringBuilder("deletedFromCircleResponse - ");
        sb1.append(deletedFromCircleResponse);

        // The parsed reply is not inspected; event type 1 goes to the event listener whatever the
        // reply contains.
        this.notifyEventType(0x1);
    }

    final synchronized void onNotificationMessage(final Object[] responseObjects) {
        final StringBuilder sb = new StringBuilder("eventNotificationMessage: responseObjects - ");
        sb.append(Arrays.toString(responseObjects));
        try {
            final SocketResponse<Message> socketResponse =
                    parseResponse(new TypeToken<SocketResponse<Message>>() {
                    }.getType(), responseObjects);

            Message message = socketResponse.data;
            // The local type is set from whether this user sent the message, before the
            // notification check.
            message.updateLocalType(this.ownId == message.getSenderId());

            // Only notification messages are handled; plain messages arriving on this event are
            // dropped.
            if (message.isNotification()) {
                handleIncomingMessage(message);
                // Notification type 13 also broadcasts a members refresh intent.
                if (message.getNotification().getNotificationType() == 13) {
                    final Intent intent = new Intent("com.fennetec.tracker.refresh.members");
                    this.app.sendBroadcast(intent);
                }
            }
        } catch (Exception ignored) {
        }

    }

    @Deprecated
    final synchronized void onNewMessageEvent(final Object[] args) {
        final StringBuilder sb = new StringBuilder("eventNewMessage: args - ");
        sb.append(Arrays.toString(args));
        try {
            // The payload is a bare message, not wrapped in a SocketResponse as in
            // onNotificationMessage.
            final JSONObject data = (JSONObject) args[0];
            final Message message = new com.google.gson.Gson().fromJson(data.toString(), Message.class);
            handleIncomingMessage(message);
        } catch (Exception ignored) {
        }

    }

    /**
     * Resolves the address of a notification, stores the message, updates its room
     * and notifies the listeners.
     */
    private synchronized void handleIncomingMessage(Message message) {
        final StringBuilder sb = new StringBuilder("with params: message = [");
        sb.append(message);
        sb.append(']');
        if (message.getRecipientId() != this.ownId) {
            final StringBuilder z = new StringBuilder("RecipientId - ");
            z.append(message.getRecipientId());
            z.append(" != ownId - ");
            z.append(this.ownId);
            //do not break handling from this
        }

        message.updateLocalType(this.ownId == message.getSenderId());
        MessageNotification messageNotification = message.getNotification();
        if (messageNotification != null) {
            double latitude = messageNotification.getLatitude();
            double longitude = messageNotification.getLongitude();
            // A coordinate pair with either part equal to 0 skips geocoding; for example, (0,
            // 15.2) is not looked up.
            if (latitude != 0 && longitude != 0) {
                try {
                    Geocoder geocoder = new Geocoder(this.app, Locale.getDefault());
                    // getFromLocation runs synchronously and can throw IOException; the catch
                    // keeps the address already in the notification and continues.
                    List<Address> address = geocoder.getFromLocation(latitude, longitude, 1);
                    if (!address.isEmpty()) {
                        AddressFormatter addressComposer = new AddressFormatter(address.get(0));
                        String addressString = addressComposer.format();
                        if (!TextUtils.isEmpty(addressString)) {
                            messageNotification.setAddress(addressString);
                        }
                    }
                } catch (Exception ignore) {

                }
            }
            this.notifyEventType(messageNotification.getNotificationType());
        } else {
            // Only non-notification messages are reported as delivered; notifications report their
            // type to the event listener instead.
            setMessageDelivered(message);
        }

        final Realm realm = Realm.getDefaultInstance();
        final ChatMessageRepository chatMessageRepository = new ChatMessageRepository(realm);
        chatMessageRepository.insert(message);
        final ChatRoomMemberDao chatRoomMemberDao = new ChatRoomMemberDao(realm);
        final ChatRoom r = chatRoomMemberDao.createObject(message.getRoomId());

        final boolean increaseUnreadCount;
        // A room missing locally still counts as unread, so a chat notification is shown.
        if (r == null) {
            increaseUnreadCount = true;
        } else {
            // Unread is counted unless this room is the one last opened. Unlike saveNewMessage,
            // the sender is not checked here.
            final boolean isOpenedInTheRoom = r.getId().equals(this.openRoomId);
            increaseUnreadCount = !isOpenedInTheRoom;
            realm.beginTransaction();
            r.setMessage(message.getText());
            r.setDate(message.getDate());
            if (increaseUnreadCount) {
                r.setNewMessageCounter(r.getNewMessageCounter() + 1);
            }
            realm.commitTransaction();
            if (increaseUnreadCount && roomUpdateListener != null) {
                // The listener receives a detached copy, because the managed object cannot be used
                // after realm.close below.
                roomUpdateListener.onEvent(realm.copyFromRealm(r));
            }
        }
        realm.close();

        // New-message listeners are called after the Realm is closed, with the same message object
        // that was inserted.
        if (!this.newMessageListeners.isEmpty()) {
            for (ChatMessageListener newMessageListener : this.newMessageListeners) {
                newMessageListener.onMessage(message);
            }
        }

        // Uses the same unread decision, so a message in the open room raises no chat
        // notification.
        if (increaseUnreadCount) {
            NotificationHelper.showChatNotification(message, app, true);
        }
    }

    @Deprecated
    final synchronized void onDeleteMessageEvent(final Object[] args) {
        final StringBuilder sb = new StringBuilder("eventDeleteMessage: args - ");
        sb.append(Arrays.toString(args));

        try {
            final JSONObject data = (JSONObject) args[0];
            Message message = new com.google.gson.Gson().fromJson(data.toString(), Message.class);

            Realm realm = Realm.getDefaultInstance();
            ChatMessageRepository chatMessageRepository = new ChatMessageRepository(realm);
            // Only the event's delete status is copied onto the stored message; an unknown id
            // still reaches the delete listener below.
            Message storedMessage = chatMessageRepository.createObject(message.getId());
            if (storedMessage != null) {
                realm.beginTransaction();
                storedMessage.setDeleteStatus(message.getDeleteStatus());
                realm.commitTransaction();
            }
            realm.close();

            final StringBuilder sb1 = new StringBuilder("notifyMessageDeleted: message - ");
            sb1.append(message);

            if (this.deleteListener != null) {
                this.deleteListener.onMessageDeleted(message.getRoomId(), message.getId());
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Expects a JSONObject with sender_id, sender_name and room_id.
     */
    @Deprecated
    final synchronized void onTypingEvent(final Object[] args) {
        final StringBuilder typingSB = new StringBuilder("eventTyping: args - ");
        typingSB.append(Arrays.toString(args));

        try {
            JSONObject data = ((JSONObject) args[0]);
            // A missing key makes getInt or getString throw JSONException, which the catch drops,
            // so the listener is not called.
            int responseSentId = data.getInt("sender_id");
            String value = data.getString("sender_name");
            String responseRoomId = data.getString("room_id");
            if (this.typingListener != null) {
                this.typingListener.onTyping(responseRoomId, responseSentId, value);
            }
        } catch (Exception ignored) {
        }
    }

    @Deprecated
    final synchronized void onStatusChangedEvent(final Object[] args) {
        final StringBuilder sb = new StringBuilder("eventStatusChanged: args - ");
        sb.append(Arrays.toString(args));

        try {
            final JSONObject data = (JSONObject) args[0];
            String messageId = data.getString("message_id");
            int status = data.getInt("status");
            String roomId = data.getString("room_id");

            Realm realm = Realm.getDefaultInstance();
            ChatMessageRepository chatMessageRepository = new ChatMessageRepository(realm);

            Message message = chatMessageRepository.createObject(messageId);
            // Status only moves forward: stored 2 with incoming 1 is ignored, and stored 1 with
            // incoming 3 is written. An unknown message counts as no change.
            boolean success = message != null && message.getStatus() < status;
            if (success) {
                realm.beginTransaction();
                message.setStatus(status);
                realm.commitTransaction();
            }
            realm.close();

            // The status listener hears only about changes that were stored.
            if (!success) {
                return;
            }

            if (this.statusListener != null) {
                this.statusListener.onStatusChanged(roomId, messageId, status);
            }
        } catch (Exception ignored) {
        }

    }

    private void notifyNewMessage(Message message) {
        final StringBuilder sb = new StringBuilder("notifyNewMessage: message - ");
        sb.append(message);

        for (final ChatMessageListener newMessageListener : this.newMessageListeners) {
            newMessageListener.onMessage(message);
        }
    }

    final void notifyRefreshables() {
        for (final Refreshable refreshable : this.refreshListeners) {
            refreshable.refresh();
        }
    }

    /**
     * Forwards the raw type, either a notification type or 1 from onRemovedFromCircle, to
     * eventListener if one is set.
     */
    private void notifyEventType(int eventType) {
        final StringBuilder sb = new StringBuilder("with params: eventType = [");
        sb.append(eventType);
        sb.append(']');
        if (this.eventListener != null) {
            this.eventListener.onEvent(eventType);
        }
    }

    final synchronized void saveFetchedMessages(final List<Message> messageList) {
        final Realm realm = Realm.getDefaultInstance();
        // Local types are set before the insert so the stored copies carry them.
        for (final Message message : messageList) {
            message.updateLocalType(this.ownId == message.getSenderId());
        }
        final ChatMessageRepository chatMessageRepository = new ChatMessageRepository(realm);
        // Inserted as one batch. Unlike saveNewMessage, room dates, counters and new-message
        // listeners are not touched.
        chatMessageRepository.insert(messageList);
        realm.close();

        // Delivery is reported after the Realm is closed; setMessageDelivered drops own messages
        // and those not at status 1.
        for (final Message message : messageList) {
            setMessageDelivered(message);
        }
    }

    private synchronized void saveNewMessage(final Message message) {
        final StringBuilder sb = new StringBuilder("saveNewMessage: message - ");
        sb.append(message);

        final boolean isOwn = this.ownId == message.getSenderId();
        message.updateLocalType(isOwn);
        // Delivery is reported before storing, and only for other users' messages.
        if (!isOwn) {
            setMessageDelivered(message);
        }
        final Realm realm = Realm.getDefaultInstance();
        final ChatMessageRepository chatMessageRepository = new ChatMessageRepository(realm);
        final ChatRoomMemberDao chatRoomMemberDao = new ChatRoomMemberDao(realm);

        chatMessageRepository.insert(message);

        // Starts true so that a message for a room missing locally still raises a notification.
        boolean increaseUnreadCount = true;
        final ChatRoom chatRoom = chatRoomMemberDao.createObject(message.getRoomId());
        if (chatRoom != null) {
            // Unread only when the room is not open and another user sent it; for example, an own
            // message never bumps the count or shows a notification.
            increaseUnreadCount = !chatRoom.getId().equals(this.openRoomId) &&
                    !isOwn;
            realm.beginTransaction();
            chatRoom.setDate(message.getDate());
            if (increaseUnreadCount) {
                chatRoom.setNewMessageCounter(chatRoom.getNewMessageCounter() + 1);
            }
            realm.commitTransaction();
        }
        realm.close();

        // Listeners run for every saved message, own or not.
        notifyNewMessage(message);

        if (increaseUnreadCount) {
            NotificationHelper.showChatNotification(message, app, true);
        }
    }

    /**
     * Reads only ros[0], which must be a JSONObject, and lets Gson build the requested type from
     * its text. The type may be a Class or a TypeToken type for nested generics. An empty array
     * throws an index error back to the caller.
     */
    final <T> T parseResponse(final Type type, final Object... ros) {
        final JSONObject data = (JSONObject) ros[0];
        return gson.fromJson(data.toString(), type);
    }

    /**
     * Serializes with Gson, then reparses the string into the org.json JSONObject that these emits
     * send.
     */
    private static JSONObject toJsonObject(Object object) throws JSONException {
        final Gson gson = new Gson();
        final String json = gson.toJson(object);
        return new JSONObject(json);
    }
}
