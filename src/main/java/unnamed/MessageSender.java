package unnamed;

import android.content.Context;

import com.fennetec.tracker.MApplication;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the chat's messages with chat/send-messages, one request at a time. Each message is kept in
 * Realm as a local message until the server has stored it: the server's copy then takes its place
 * (by its temp id), so a message written offline or whose request failed is sent again by
 * sendPendingMessages.
 */
public final class MessageSender {
    private final MApplication app;
    /** True while a request is in flight. */
    public boolean isSending;
    /** The messages of the request in flight. */
    public final List<SystemMessage> outbox = new ArrayList<>();

    public MessageSender(MApplication app) {
        this.app = app;
    }

    /** Keeps the message in Realm until the server has it. */
    public static void markSending(SystemMessage message) {
        Realm realm = Realm.getDefaultInstance();
        new LocalMessageDao(realm).insertOrUpdate(message);
        realm.close();
    }

    /** Sends every kept message, unless a request is in flight or the network is down. */
    public final synchronized void sendPendingMessages(Context context) {
        if (isSending || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        List<SystemMessage> pending = new LocalMessageDao(realm).findAllCopy();
        realm.close();
        if (!pending.isEmpty()) {
            sendMessages(pending, context);
        }
    }

    /** messages[i][temp_id|room_id|text|type] for the given kept messages, in one request. */
    public final synchronized void sendMessages(List<SystemMessage> messages, Context context) {
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < messages.size(); i++) {
            SystemMessage message = messages.get(i);
            fields.put("messages[" + i + "][temp_id]", message.getLocalId());
            fields.put("messages[" + i + "][room_id]", message.getRoomId());
            fields.put("messages[" + i + "][type]", String.valueOf(SendMessageRequest.serverType(message.getType())));
            if (message.getText() != null) {
                fields.put("messages[" + i + "][text]", message.getText());
            }
        }
        isSending = true;
        outbox.clear();
        outbox.addAll(messages);
        RemoteApi api = app.appComponent.getRemoteApi();
        RemoteApi.applySchedulers(api.restService.sendMessages(AppPreferences.getAccessToken(), api.deviceInfo.getAndroidId(), fields))
                .subscribe(new ContextCallback(this, context), error -> done());
    }

    /**
     * The server's copies replace the local messages and reach the chat's listeners; messages
     * written while the request was in flight go next (once the server has taken some, so a reply
     * that takes none ends the round).
     */
    final synchronized void handleResponse(RestResponse<MessagesResponse> response, Context context) {
        done();
        if (!response.isSuccess() || response.data == null || response.data.messages == null
                || response.data.messages.isEmpty()) {
            return;
        }
        SocketRoomClient chat = app.appComponent.getSocketRoomClient();
        for (SentMessageResult result : response.data.messages) {
            chat.handleReceivedMessage(result.message, result.tempId);
        }
        sendPendingMessages(context);
    }

    private synchronized void done() {
        isSending = false;
        outbox.clear();
    }
}
