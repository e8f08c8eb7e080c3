// Stand-in for the app's backend (the real server can't be had here): the in-memory state that
// the REST paths and the socket events share, and the JSON views of it that the app parses.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final class User {
        int id, accountType, battery = -1, gps = 1, accuracy, speed, isNew;
        String email, username, password, phone, avatar, pushToken, lang, socialId, address;
        long lastActivity, lastTrack;
        double lat, lon;
        boolean premium;
        // App settings, 1-based as the app sends and reads them.
        int mapMode = 1, alertType = 2, distanceType = 2, batteryLimitType = 2, locationSharing = 1;
    }

    static final class Circle {
        int id, ownerId;
        String title, inviteCode;
        long createdAt;
        final Map<Integer, Long> members = new LinkedHashMap<>(); // user id -> added at
    }

    static final class Room {
        String id;
        int circleId;
        List<Integer> users; // null for the circle's public room
    }

    static final class Msg {
        String id, tempId, roomId, text, url, audioUrl;
        int circleId, senderId, type, deleteStatus;
        long date;
        Map<String, Object> activity;
        Set<Integer> visibleTo; // null: every room member
        final Set<Integer> deliveredTo = new HashSet<>(), seenBy = new HashSet<>(), hiddenFor = new HashSet<>();
    }

    static final class Place {
        String id, title, address;
        int circleId, ownerId, radius, enabled = 1, type;
        double lat, lon;
        long date;
        final Map<Integer, int[]> alerts = new HashMap<>(); // user id -> {status_in, status_out}
        final Set<Integer> inside = new HashSet<>();
    }

    static final class Stay {
        String id;
        double lat, lon;
        String address;
        long from, to;
    }

    static final class Call {
        String roomId;
        int circleId, callerId;
        long expires;
        final Set<Integer> answered = new HashSet<>();
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Circle> circles = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Msg> messages = new LinkedHashMap<>();
    final Map<String, Place> places = new LinkedHashMap<>();
    /** "circleId-ownerId-toUserId" -> {battery_alert, speed_limit}; absent rows read as {1, 0}. */
    final Map<String, int[]> memberSettings = new HashMap<>();
    final Map<Integer, List<Stay>> stays = new HashMap<>();
    /** member id -> (requesting user id -> expiry in seconds) for member/call-location. */
    final Map<Integer, Map<Integer, Long>> trackRequests = new HashMap<>();
    final Map<String, Call> calls = new HashMap<>();
    final Map<String, String> devices = new HashMap<>(); // device id -> model, from auth/init
    final Map<String, Integer> analytics = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Set<String> validPurchases = new HashSet<>(); // purchase tokens a test marked paid
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    String baseUrl = "";
    /** The app's web address (its R.string.url_web), under which invite links open the app. */
    static final String WEB_URL = "https://tracker.example/";
    /** Seconds that the server's clock is set off the machine's (BackendServer.setClockForTest). */
    static volatile long clockOffset;

    static long now() {
        return System.currentTimeMillis() / 1000L + clockOffset;
    }

    int newId() {
        return nextId++;
    }

    String token() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    String inviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(random.nextInt(letters.length())));
            }
            String code = sb.substring(0, 3) + "-" + sb.substring(3);
            if (circleByCode(code) == null) {
                return code;
            }
        }
    }

    Circle circleByCode(String code) {
        String wanted = code == null ? "" : code.replace("-", "").trim().toUpperCase();
        for (Circle c : circles.values()) {
            if (c.inviteCode.replace("-", "").equals(wanted)) {
                return c;
            }
        }
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    List<Circle> circlesOf(int userId) {
        List<Circle> list = new ArrayList<>();
        for (Circle c : circles.values()) {
            if (c.members.containsKey(userId)) {
                list.add(c);
            }
        }
        return list;
    }

    Room publicRoom(int circleId) {
        for (Room r : rooms.values()) {
            if (r.circleId == circleId && r.users == null) {
                return r;
            }
        }
        return null;
    }

    List<Integer> roomUsers(Room r) {
        Circle c = circles.get(r.circleId);
        return r.users != null ? r.users : c == null ? new ArrayList<Integer>() : new ArrayList<>(c.members.keySet());
    }

    /** The users who receive a message: the room's members less the sender, or its named audience. */
    List<Integer> recipients(Msg m) {
        List<Integer> list = new ArrayList<>();
        for (int id : roomUsers(rooms.get(m.roomId))) {
            if (id != m.senderId && (m.visibleTo == null || m.visibleTo.contains(id))) {
                list.add(id);
            }
        }
        return list;
    }

    boolean canSee(Msg m, int userId) {
        Room r = rooms.get(m.roomId);
        return r != null && roomUsers(r).contains(userId) && !m.hiddenFor.contains(userId)
                && (m.visibleTo == null || m.visibleTo.contains(userId) || m.senderId == userId);
    }

    /** 1 sent, 2 delivered to every recipient, 3 seen by every recipient. */
    int status(Msg m) {
        List<Integer> to = recipients(m);
        if (to.isEmpty()) {
            return 1;
        }
        if (m.seenBy.containsAll(to)) {
            return 3;
        }
        Set<Integer> reached = new HashSet<>(m.deliveredTo);
        reached.addAll(m.seenBy);
        return reached.containsAll(to) ? 2 : 1;
    }

    List<Msg> roomMessages(String roomId, int viewer) {
        List<Msg> list = new ArrayList<>();
        for (Msg m : messages.values()) {
            if (m.roomId.equals(roomId) && canSee(m, viewer)) {
                list.add(m);
            }
        }
        return list;
    }

    /** Joins a user to a circle: the private rooms with each member come with it. */
    void addMember(Circle c, int userId) {
        for (int other : c.members.keySet()) {
            if (privateRoom(c.id, userId, other) == null) {
                Room r = new Room();
                r.id = "r" + newId();
                r.circleId = c.id;
                r.users = new ArrayList<>();
                r.users.add(other);
                r.users.add(userId);
                rooms.put(r.id, r);
            }
        }
        c.members.put(userId, now());
    }

    Room privateRoom(int circleId, int a, int b) {
        for (Room r : rooms.values()) {
            if (r.circleId == circleId && r.users != null && r.users.contains(a) && r.users.contains(b)) {
                return r;
            }
        }
        return null;
    }

    void removeMember(Circle c, int userId) {
        c.members.remove(userId);
        rooms.values().removeIf(r -> r.circleId == c.id && r.users != null && r.users.contains(userId));
        memberSettings.keySet().removeIf(k -> {
            String[] ids = k.split("-");
            return ids[0].equals("" + c.id) && (ids[1].equals("" + userId) || ids[2].equals("" + userId));
        });
        for (Place p : places.values()) {
            if (p.circleId == c.id) {
                p.alerts.remove(userId);
                p.inside.remove(userId);
            }
        }
        if (c.members.isEmpty()) {
            circles.remove(c.id);
            rooms.values().removeIf(r -> r.circleId == c.id);
            messages.values().removeIf(m -> m.circleId == c.id);
            places.values().removeIf(p -> p.circleId == c.id);
        } else if (c.ownerId == userId) {
            c.ownerId = c.members.keySet().iterator().next();
        }
    }

    int[] memberSetting(int circleId, int ownerId, int toUserId) {
        int[] s = memberSettings.get(circleId + "-" + ownerId + "-" + toUserId);
        return s != null ? s : new int[]{1, 0};
    }

    // ---- JSON views, as the app's DTOs read them ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    Map<String, Object> userJson(User u, String token) {
        return obj("id", u.id, "username", u.username, "email", u.email, "last_activity", u.lastActivity,
                "avatar", u.avatar, "access_token", token, "account_type", u.accountType, "is_new_account", u.isNew);
    }

    Map<String, Object> circleJson(Circle c, int viewer) {
        List<Object> members = new ArrayList<>();
        for (int id : c.members.keySet()) {
            members.add(memberJson(c, id, viewer));
        }
        List<Object> roomList = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.circleId == c.id && roomUsers(r).contains(viewer)) {
                roomList.add(roomJson(r, viewer));
            }
        }
        return obj("circle_id", c.id, "created_at", c.createdAt, "title", c.title, "owner", c.ownerId == viewer,
                "owner_id", c.ownerId, "invite_code", c.inviteCode,
                "invite_url", WEB_URL + "invite/" + c.inviteCode.replace("-", ""), "members", members, "rooms", roomList);
    }

    Map<String, Object> memberJson(Circle c, int userId, int viewer) {
        User u = users.get(userId);
        String pointName = null;
        for (Place p : places.values()) {
            if (p.circleId == c.id && p.inside.contains(userId) && (p.type != 1 || p.ownerId == viewer)) {
                pointName = p.title;
                break;
            }
        }
        Map<Integer, Long> requests = trackRequests.get(userId);
        Long pending = requests == null ? null : requests.get(viewer);
        return obj("user_id", u.id, "username", u.username, "email", u.email, "phone", u.phone, "avatar", u.avatar,
                "battery_level", Math.max(u.battery, 0), "lat", u.lat, "lon", u.lon, "last_activity", u.lastActivity,
                "last_track", u.lastTrack, "accuracy", u.accuracy, "address", u.address,
                "status", status(u, pending), "is_premium", u.premium ? 1 : 0,
                "point_name", pointName, "added_at", c.members.get(userId));
    }

    /**
     * What the app shows instead of the address: 1 GPS off, 4 sharing paused (ghost mode), 2 a
     * location request of the viewer left unanswered (no network or phone off), 0 none.
     */
    private static int status(User u, Long pending) {
        return u.gps == 0 ? 1 : u.locationSharing == 0 ? 4 : pending != null && pending < now() ? 2 : 0;
    }

    Map<String, Object> roomJson(Room r, int viewer) {
        List<Msg> list = roomMessages(r.id, viewer);
        Msg last = null;
        int unread = 0;
        for (Msg m : list) {
            if (m.deleteStatus == 0) {
                last = m;
            }
            if (m.senderId != viewer && !m.seenBy.contains(viewer) && m.deleteStatus == 0) {
                unread++;
            }
        }
        User sender = last == null ? null : users.get(last.senderId);
        return obj("id", r.id, "circle_id", r.circleId, "msg_text", last == null ? null : last.text,
                "msg_date", last == null ? 0L : last.date, "msg_sender_name", sender == null ? null : sender.username,
                "is_private", r.users == null ? 0 : 1, "status", last == null ? 0 : status(last),
                "msg_unread", unread, "user_id", roomUsers(r));
    }

    Map<String, Object> messageJson(Msg m, int viewer) {
        User sender = users.get(m.senderId);
        return obj("id", m.id, "temp_id", m.tempId, "date", m.date, "url", m.url, "url_audio", m.audioUrl,
                "circle_id", m.circleId, "room_id", m.roomId, "sender_id", m.senderId, "recipient", viewer,
                "text", m.text, "sender_name", sender == null ? null : sender.username, "status", status(m),
                "type", m.type, "delete_status", m.deleteStatus, "activity", m.activity);
    }

    Map<String, Object> placeJson(Place p) {
        List<Object> settings = new ArrayList<>();
        Circle c = circles.get(p.circleId);
        for (int id : c == null ? new LinkedHashSet<Integer>() : c.members.keySet()) {
            int[] a = p.alerts.containsKey(id) ? p.alerts.get(id) : new int[]{1, 1};
            settings.add(obj("id", p.id + "-" + id, "circle_id", p.circleId, "to_user_id", id,
                    "status_in", a[0], "status_out", a[1]));
        }
        return obj("id", p.id, "circle_id", p.circleId, "owner_id", p.ownerId, "title", p.title, "lat", p.lat,
                "lon", p.lon, "address", p.address, "radius", p.radius, "date", p.date, "status", p.enabled,
                "type", p.type, "user_settings", settings);
    }

    /** The viewer's alert settings about each other member of a circle. */
    List<Object> settingsJson(Circle c, int viewer) {
        List<Object> list = new ArrayList<>();
        for (int id : c.members.keySet()) {
            if (id != viewer) {
                int[] s = memberSetting(c.id, viewer, id);
                list.add(obj("id", c.id + "-" + viewer + "-" + id, "circle_id", c.id, "to_user_id", id,
                        "battery_alert", s[0], "speed_limit", s[1]));
            }
        }
        return list;
    }

    Map<String, Object> appSettingsJson(User u) {
        return obj("map_mode", u.mapMode, "alert_type", u.alertType, "distance_type", u.distanceType,
                "battery_limit_type", u.batteryLimitType, "location_sharing", u.locationSharing,
                "is_premium", u.premium ? 1 : 0, "version", 1, "satisfy_accuracy", 300, "enable_manual_tracking", 1,
                "payment_available", 1, "real_time_period", 60, "real_time_request_count", 2);
    }
}
