// Stand-in for the app's backend (the real server can't be had here): the socket.io side (the
// client_* events and their acks) and every push to the app, over the socket and through the
// in-process push relay that stands in for cloud messaging.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Chat {
    /** An authenticated socket. */
    static final class Session {
        final int userId;
        int circleId = -1;
        String openRoom;

        Session(int userId) {
            this.userId = userId;
        }
    }

    private interface Handler {
        Map<String, Object> handle(Session session, Map<String, Object> data, List<Runnable> out);
    }

    /** The cloud-messaging identifiers of the notification types. */
    private static final Map<Integer, String> ACTIONS = new HashMap<>();

    static {
        String[] names = {"1 ACTION_MEMBER_JOINED", "2 ACTION_MEMBER_LEAVE", "3 ACTION_CHECK_IN", "4 ACTION_PANIC_ALARM",
                "5 ACTION_GPS_OFF", "6 ACTION_BATTERY_ALERT", "10 ACTION_SPEED_OVER", "11 ACTION_PLACE_IN",
                "12 ACTION_PLACE_OUT", "13 ACTION_CIRCLE_RENAME"};
        for (String name : names) {
            ACTIONS.put(Integer.parseInt(name.split(" ")[0]), name.split(" ")[1]);
        }
    }

    final int port;
    private final Store store;
    private final SocketIOServer io;
    final Map<UUID, Session> sessions = new ConcurrentHashMap<>();

    Chat(Store store, int port) {
        this.store = store;
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        io = new SocketIOServer(config);
        io.addDisconnectListener(client -> sessions.remove(client.getSessionId()));
        io.addEventListener("client_authenticate", Map.class, (client, data, ack) -> {
            Integer userId;
            synchronized (store) {
                userId = store.tokens.get(str(data, "access_token"));
            }
            boolean ok = userId != null && (num(data, "user_id") == 0 || num(data, "user_id") == userId);
            if (ok) {
                Session old = sessions.get(client.getSessionId());
                if (old == null || old.userId != userId) {
                    sessions.put(client.getSessionId(), new Session(userId));
                }
            } else {
                sessions.remove(client.getSessionId());
            }
            ack.sendAckData(ok ? reply(null) : denied());
        });
        io.addEventListener("client_get_sent_messages", Object.class, (client, data, ack) -> {
            Session s = sessions.get(client.getSessionId());
            if (s == null) {
                ack.sendAckData(false);
                return;
            }
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (Store.Msg m : store.messages.values()) {
                    if (m.senderId != s.userId && store.canSee(m, s.userId) && m.deleteStatus == 0
                            && !m.deliveredTo.contains(s.userId) && !m.seenBy.contains(s.userId)
                            && (s.circleId == -1 || m.circleId == s.circleId)) {
                        list.add(store.messageJson(m, s.userId));
                    }
                }
            }
            ack.sendAckData(true, list);
        });
        on("client_switch_circle", (s, d, out) -> {
            Store.Circle c = store.circles.get(num(d, "circle_id"));
            if (c == null || !c.members.containsKey(s.userId)) {
                return status(403, "Not a member of this circle");
            }
            s.circleId = c.id;
            return reply(null);
        });
        on("client_open_room", (s, d, out) -> {
            Store.Room r = store.rooms.get(str(d, "room_id"));
            if (r == null || !store.roomUsers(r).contains(s.userId)) {
                return status(403, "Not a member of this room");
            }
            s.openRoom = r.id;
            return reply(null);
        });
        on("client_close_room", (s, d, out) -> {
            s.openRoom = null;
            return reply(null);
        });
        on("client_get_messages", this::getMessages);
        on("client_set_seen", (s, d, out) -> {
            Store.Msg m = store.messages.get(str(d, "message_id"));
            if (m == null || !store.canSee(m, s.userId)) {
                return status(404, "No such message");
            }
            mark(m, s.userId, true, out);
            return reply(null);
        });
        on("client_set_seen_room", (s, d, out) -> {
            Store.Room r = store.rooms.get(str(d, "room_id"));
            if (r == null || !store.roomUsers(r).contains(s.userId)) {
                return status(404, "No such room");
            }
            for (Store.Msg m : store.roomMessages(r.id, s.userId)) {
                mark(m, s.userId, true, out);
            }
            return reply(null);
        });
        on("client_set_delivered", (s, d, out) -> {
            Store.Msg m = store.messages.get(str(d, "message_id"));
            if (m == null || !store.canSee(m, s.userId)) {
                return status(404, "No such message");
            }
            mark(m, s.userId, false, out);
            return reply(null);
        });
        on("client_set_delete", (s, d, out) -> {
            Store.Msg m = store.messages.get(str(d, "message_id"));
            if (m == null || !store.canSee(m, s.userId)) {
                return reply(Store.obj("success", false, "delete_status", 0));
            }
            if (!Boolean.TRUE.equals(d.get("for_all"))) {
                m.hiddenFor.add(s.userId);
                return reply(Store.obj("success", true, "delete_status", 1));
            }
            if (m.senderId != s.userId) {
                return reply(Store.obj("success", false, "delete_status", m.deleteStatus));
            }
            m.deleteStatus = 2;
            for (int to : store.recipients(m)) {
                send(out, to, "delete_message", store.messageJson(m, to));
            }
            return reply(Store.obj("success", true, "delete_status", m.deleteStatus));
        });
        on("client_key_press", (s, d, out) -> {
            Store.Room r = s.openRoom == null ? null : store.rooms.get(s.openRoom);
            if (r == null) {
                return status(404, "No room is open");
            }
            for (int to : store.roomUsers(r)) {
                if (to != s.userId) {
                    send(out, to, "typing", Store.obj("sender_id", s.userId,
                            "sender_name", store.users.get(s.userId).username, "room_id", r.id));
                }
            }
            return reply(null);
        });
        on("client_send_message", (s, d, out) -> {
            Store.Room r = store.rooms.get(str(d, "room_id"));
            if (r == null || !store.roomUsers(r).contains(s.userId)) {
                return status(403, "Not a member of this room");
            }
            Store.Msg m = message(r, s.userId, num(d, "type") == 0 ? 1 : num(d, "type"));
            m.text = str(d, "text");
            m.tempId = str(d, "temp_id");
            return reply(store.messageJson(post(m, out), s.userId));
        });
    }

    void start() {
        io.start();
    }

    /** Netty's graceful shutdown waits seconds for quiet; it finishes in the background. */
    void stop() {
        Thread t = new Thread(io::stop, "socket.io stop");
        t.setDaemon(true);
        t.start();
    }

    private void on(String event, Handler handler) {
        io.addEventListener(event, Map.class, (client, data, ack) -> {
            Session session = sessions.get(client.getSessionId());
            List<Runnable> out = new ArrayList<>();
            Map<String, Object> answer;
            if (session == null) {
                answer = denied();
            } else {
                synchronized (store) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> map = data == null ? new HashMap<String, Object>() : (Map<String, Object>) data;
                    answer = handler.handle(session, map, out);
                }
            }
            flush(out);
            if (ack.isAckRequested()) {
                ack.sendAckData(answer);
            }
        });
    }

    /** Messages of a room before ("lt") or after ("gt") a date in seconds, 30 at most, oldest first. */
    private Map<String, Object> getMessages(Session s, Map<String, Object> d, List<Runnable> out) {
        Store.Room r = store.rooms.get(str(d, "room_id"));
        if (r == null || !store.roomUsers(r).contains(s.userId)) {
            return status(403, "Not a member of this room");
        }
        long date = (long) dbl(d, "date");
        boolean after = "gt".equals(str(d, "order"));
        List<Store.Msg> page = new ArrayList<>();
        for (Store.Msg m : store.roomMessages(r.id, s.userId)) {
            if (after ? m.date > date : m.date < date) {
                page.add(m);
            }
        }
        page.sort(Comparator.comparingLong(m -> m.date));
        if (page.size() > 30) {
            page = after ? page.subList(0, 30) : page.subList(page.size() - 30, page.size());
        }
        List<Object> list = new ArrayList<>();
        for (Store.Msg m : page) {
            list.add(store.messageJson(m, s.userId));
        }
        long last = page.isEmpty() ? 0 : after ? page.get(page.size() - 1).date : page.get(0).date;
        return reply(Store.obj("messages", list, "last_msg_date", last));
    }

    // ---- Posting and pushes; called with the store locked, the pushes run once it is unlocked ----

    static void flush(List<Runnable> out) {
        for (Runnable push : out) {
            try {
                push.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** A new message of a room, dated now; post() stores and pushes it. */
    Store.Msg message(Store.Room r, int senderId, int type) {
        Store.Msg m = new Store.Msg();
        m.id = "m" + store.newId();
        m.roomId = r.id;
        m.circleId = r.circleId;
        m.senderId = senderId;
        m.type = type;
        m.date = Store.now();
        return m;
    }

    /** Stores a chat message and pushes it to the room's other members. */
    Store.Msg post(Store.Msg m, List<Runnable> out) {
        store.messages.put(m.id, m);
        for (int to : store.recipients(m)) {
            Map<String, Object> json = store.messageJson(m, to);
            send(out, to, "new_message", json);
            fcm(out, to, "ACTION_CHAT_MESSAGE", json);
        }
        return m;
    }

    /**
     * Stores a notification message (type 4) in the circle's group chat and pushes it to the
     * audience: the other members, or those named.
     */
    void notify(Store.Circle c, int actorId, Map<String, Object> activity, Collection<Integer> audience, List<Runnable> out) {
        Store.Msg m = message(store.publicRoom(c.id), actorId, 4);
        m.activity = activity;
        if (audience != null) {
            m.visibleTo = new HashSet<>(audience);
        }
        store.messages.put(m.id, m);
        for (int to : store.recipients(m)) {
            Map<String, Object> json = store.messageJson(m, to);
            send(out, to, "server_action_event", reply(json));
            fcm(out, to, ACTIONS.get((Integer) activity.get("type")), json);
        }
    }

    /** Delivered or seen by one user; the sender hears of a status change. */
    void mark(Store.Msg m, int userId, boolean seen, List<Runnable> out) {
        if (m.senderId == userId) {
            return;
        }
        int before = store.status(m);
        m.deliveredTo.add(userId);
        if (seen) {
            m.seenBy.add(userId);
        }
        int after = store.status(m);
        if (after != before) {
            send(out, m.senderId, "status_changed", Store.obj("message_id", m.id, "status", after, "room_id", m.roomId));
        }
    }

    /** Queues a socket event to every socket of a user. */
    void send(List<Runnable> out, int userId, String event, Map<String, Object> payload) {
        out.add(() -> {
            for (SocketIOClient client : io.getAllClients()) {
                Session s = sessions.get(client.getSessionId());
                if (s != null && s.userId == userId) {
                    client.sendEvent(event, payload);
                }
            }
        });
    }

    /**
     * Queues a data message {identifier, data: JSON} to the user's push token, through the push
     * relay of the app's class path when there is one.
     */
    void fcm(List<Runnable> out, int userId, String identifier, Map<String, Object> data) {
        Store.User u = store.users.get(userId);
        String token = u == null ? null : u.pushToken;
        if (token == null || token.isEmpty()) {
            return;
        }
        Map<String, String> message = new HashMap<>();
        message.put("identifier", identifier);
        message.put("data", BackendServer.GSON.toJson(data));
        out.add(() -> {
            try {
                Class<?> relay = Class.forName("com.google.firebase.messaging.PushRelay");
                Method send = relay.getMethod("send", String.class, Map.class);
                send.invoke(null, token, message);
            } catch (ClassNotFoundException e) {
                // No app in this process: nothing to deliver to.
            } catch (Throwable e) {
                // The relay needs a running app (run alone, there is none).
                System.err.println("push " + identifier + " not delivered: " + e);
            }
        });
    }

    static Map<String, Object> reply(Object data) {
        return Store.obj("auth", true, "status", 200, "message", "", "data", data);
    }

    static Map<String, Object> status(int status, String message) {
        return Store.obj("auth", true, "status", status, "message", message);
    }

    static Map<String, Object> denied() {
        return Store.obj("auth", false, "status", 401, "message", "Not authenticated");
    }

    static String str(Map<?, ?> data, String key) {
        Object value = data == null ? null : data.get(key);
        return value == null ? null : String.valueOf(value);
    }

    static double dbl(Map<?, ?> data, String key) {
        try {
            return Double.parseDouble(str(data, key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int num(Map<?, ?> data, String key) {
        return (int) dbl(data, key);
    }
}
