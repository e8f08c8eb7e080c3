// Stand-in for the app's backend (the real server can't be had here): every REST path the app
// calls (RESTService), each computed from the stored state; the store is locked while one runs.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Request.ApiError;
import backend.Store.Circle;
import backend.Store.Msg;
import backend.Store.Place;
import backend.Store.Room;
import backend.Store.User;

final class Api {
    interface Handler {
        Object handle(Request r);
    }

    static final class Route {
        final boolean authenticated;
        final Handler handler;

        Route(boolean authenticated, Handler handler) {
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    private static final int[] BATTERY_LIMITS = {10, 15, 20}; // battery_limit_type 1, 2, 3
    final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final Chat chat;

    Api(Store store, Chat chat) {
        this.store = store;
        this.chat = chat;
        open("auth/init", r -> {
            store.devices.put(String.valueOf(r.str("device_id")), String.valueOf(r.str("device_model")));
            return null;
        });
        open("auth/sign-in", this::signIn);
        open("auth/sign-up", this::signUp);
        open("auth/google", r -> social(r, 2, "google:", r.str("auth_code")));
        open("auth/facebook", r -> social(r, 3, "facebook:", r.str("social_access_token")));
        open("auth/check-email", r -> {
            User u = store.userByEmail(r.need("email"));
            return Store.obj("exist", u != null, "username", u == null ? null : u.username, "email", r.str("email"));
        });
        open("auth/reset-password", r -> {
            if (store.userByEmail(r.need("email")) == null) {
                throw Request.notFound("No account has this email");
            }
            return null;
        });

        auth("circle/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Circle c : store.circlesOf(r.user.id)) {
                list.add(store.circleJson(c, r.user.id));
            }
            return Store.obj("circles", list);
        });
        auth("circle/create", this::createCircle);
        auth("circle/rename", this::renameCircle);
        auth("circle/short-members-info", r -> {
            List<Object> members = new ArrayList<>();
            for (int id : byCode(r).members.keySet()) {
                members.add(Store.obj("username", store.users.get(id).username, "avatar", store.users.get(id).avatar));
            }
            return Store.obj("members", members);
        });
        auth("circle/join", this::joinCircle);
        auth("circle/leave", r -> {
            leave(circle(r, r.num("circle_id", 0)), r.user.id, r);
            return null;
        });
        auth("circle/remove-user", this::removeUser);

        auth("user/list-all-user-settings", r -> {
            List<Object> list = new ArrayList<>();
            for (Circle c : store.circlesOf(r.user.id)) {
                list.addAll(store.settingsJson(c, r.user.id));
            }
            return Store.obj("settings", list);
        });
        auth("user/list-user-settings", r -> Store.obj("settings", store.settingsJson(circle(r, r.num("circle_id", 0)), r.user.id)));
        auth("user/update-user-settings", this::updateMemberSettings);

        auth("geo-place/list", r -> {
            List<Object> list = new ArrayList<>();
            Circle c = circle(r, r.num("circle_id", 0));
            for (Place p : store.places.values()) {
                if (p.circleId == c.id && (p.type != 1 || p.ownerId == r.user.id)) {
                    list.add(store.placeJson(p));
                }
            }
            return Store.obj("places", list);
        });
        auth("geo-place/create", this::createPlace);
        auth("geo-place/update", r -> {
            Place p = place(r, r.str("place_id"), true);
            readPlace(p, r);
            return null;
        });
        auth("geo-place/delete", r -> {
            Place p = place(r, r.str("id"), false);
            if (p.ownerId != r.user.id && store.circles.get(p.circleId).ownerId != r.user.id) {
                throw Request.forbidden("Only the place's or the circle's owner may delete it");
            }
            store.places.remove(p.id);
            return null;
        });
        auth("geo-place/status", r -> {
            place(r, r.str("place_id"), false).enabled = r.num("status", 1) == 0 ? 0 : 1;
            return null;
        });
        auth("geo-place/update-user-settings", r -> {
            readPlaceAlerts(place(r, r.str("place_id"), false), r);
            return null;
        });

        auth("chat/send-messages", this::sendMessages);
        auth("chat/send-file", this::sendFile);
        auth("chat/set-delivery", r -> {
            Msg m = store.messages.get(r.need("message_id"));
            if (m == null || !store.canSee(m, r.user.id)) {
                throw Request.notFound("No such message");
            }
            chat.mark(m, r.user.id, false, r.out);
            return null;
        });

        auth("settings/get-settings", r -> store.appSettingsJson(r.user));
        auth("settings/set-settings", r -> {
            User u = r.user;
            u.mapMode = r.num("map_mode", u.mapMode);
            u.alertType = r.num("alert_type", u.alertType);
            u.distanceType = r.num("distance_type", u.distanceType);
            u.batteryLimitType = Math.max(1, Math.min(3, r.num("battery_limit_type", u.batteryLimitType)));
            u.locationSharing = r.num("location_sharing", u.locationSharing) == 0 ? 0 : 1;
            return null;
        });
        auth("settings/set-push-token", r -> {
            setPushToken(r.user, r.need("device_push_token"));
            return null;
        });
        auth("settings/change-user-info", this::changeUserInfo);
        auth("settings/change-password", this::changePassword);
        auth("settings/upload-avatar", r -> {
            if (r.files.isEmpty()) {
                throw Request.invalid("No file");
            }
            r.user.avatar = saveFile(r.files.get(0));
            return Store.obj("avatar", r.user.avatar);
        });
        auth("settings/delete-account", r -> {
            for (Circle c : store.circlesOf(r.user.id)) {
                leave(c, r.user.id, r);
            }
            store.tokens.values().removeIf(id -> id == r.user.id);
            store.users.remove(r.user.id);
            return null;
        });

        auth("user/logout", r -> {
            store.tokens.remove(r.token);
            r.user.pushToken = null;
            return null;
        });
        auth("user/set-info", r -> {
            deviceInfo(r.user, r, "");
            report(r.user, r, "location[", "]", Store.now());
            return null;
        });
        auth("user/set-mass-info", this::setMassInfo);
        auth("user/check-in", r -> alert(r, 3));
        auth("user/panic-alarm", r -> alert(r, 4));
        auth("user/get-member-info", r -> {
            Circle c = circle(r, r.num("circle_id", 0));
            int id = r.num("user_id", 0);
            if (!c.members.containsKey(id)) {
                throw Request.notFound("No such member in this circle");
            }
            return store.memberJson(c, id, r.user.id);
        });
        auth("user/location-history", this::locationHistory);
        auth("user/reset-track-time", r -> null);
        auth("member/call-location", this::callLocation);

        auth("receipt/check", r -> {
            String token = r.str("purchase_token") != null ? r.str("purchase_token") : r.str("token");
            // A purchase that can't be verified is refused: the app takes any answer without an
            // error for a passed check.
            if (!store.validPurchases.contains(token)) {
                throw Request.invalid("The purchase could not be verified");
            }
            r.user.premium = true;
            return Store.obj("is_premium", 1);
        });
        auth("receipt/disable-premium", r -> {
            r.user.premium = false;
            return Store.obj("is_premium", 0);
        });

        auth("twilio/create-call", this::createCall);
        auth("twilio/answer-call", r -> {
            Store.Call call = store.calls.get(r.need("room_id"));
            if (call == null || call.expires < Store.now() || call.callerId == r.user.id) {
                throw Request.notFound("No call to answer");
            }
            call.answered.add(r.user.id);
            return callJson(call, r.user.id);
        });
        auth("twilio/reject-call", this::rejectCall);
        auth("analytic/push", r -> {
            store.analytics.merge(r.need("identifier"), 1, Integer::sum);
            return null;
        });
    }

    private void open(String path, Handler handler) {
        routes.put(path, new Route(false, handler));
    }

    private void auth(String path, Handler handler) {
        routes.put(path, new Route(true, handler));
    }

    // ---- Accounts ----

    private Object signIn(Request r) {
        User u = store.userByEmail(r.need("email"));
        if (u == null) {
            throw Request.notFound("No account has this email");
        }
        if (u.password == null || !u.password.equals(r.str("password"))) {
            throw new ApiError(10, 422, "Data Validation Failed", "Incorrect password");
        }
        u.isNew = 0;
        return login(u, r);
    }

    private Object signUp(Request r) {
        String email = r.need("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Request.invalid("Email is not a valid email address");
        }
        if (store.userByEmail(email) != null) {
            throw Request.invalid("This email has already been taken");
        }
        if (r.need("password").length() < 6) {
            throw Request.invalid("Password should contain at least 6 characters");
        }
        User u = newUser(1, r.need("username"));
        u.email = email;
        u.password = r.str("password");
        return login(u, r);
    }

    /** Google sends google:<email>, Facebook facebook:<user id>; the account is made on first use. */
    private Object social(Request r, int accountType, String prefix, String token) {
        String id = token == null || !token.startsWith(prefix) ? "" : token.substring(prefix.length()).trim();
        if (id.isEmpty() || (accountType == 2 && !id.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw Request.forbidden("The sign-in token was refused");
        }
        User u = null;
        for (User each : store.users.values()) {
            if (accountType == 2 ? id.equalsIgnoreCase(each.email) : token.equals(each.socialId)) {
                u = each;
            }
        }
        if (u == null) {
            u = newUser(accountType, accountType == 2 ? id.substring(0, id.indexOf('@')) : "User " + id);
            u.email = accountType == 2 ? id : null;
            u.socialId = token;
        } else {
            u.isNew = 0;
        }
        return login(u, r);
    }

    private User newUser(int accountType, String username) {
        User u = new User();
        u.id = store.newId();
        u.accountType = accountType;
        u.username = username;
        u.isNew = 1;
        u.lastActivity = Store.now();
        store.users.put(u.id, u);
        newCircle("Family", u.id); // every account starts with a circle of its own, which the app's intro shows
        return u;
    }

    private Object login(User u, Request r) {
        deviceInfo(u, r, "");
        String token = store.token();
        store.tokens.put(token, u.id);
        u.lastActivity = Store.now();
        return store.userJson(u, token);
    }

    /** A push token belongs to one account: the device's latest. */
    private void setPushToken(User u, String token) {
        for (User other : store.users.values()) {
            if (token.equals(other.pushToken)) {
                other.pushToken = null;
            }
        }
        u.pushToken = token;
    }

    /** Push token, language, battery and GPS state sent with sign-ins and user/set-info. */
    private void deviceInfo(User u, Request r, String prefix) {
        String push = r.str(prefix + "device_push_token");
        if (push != null && !push.isEmpty()) {
            setPushToken(u, push);
        }
        if (r.str(prefix + "lang") != null) {
            u.lang = r.str(prefix + "lang");
        }
        int battery = r.num(prefix + "battery_level", -1);
        if (battery >= 0 && battery <= 100) {
            battery(u, battery, r.out);
        }
        int gps = r.num(prefix + "gps", -1);
        if (gps == 0 || gps == 1) {
            if (u.gps == 1 && gps == 0) {
                for (Circle c : store.circlesOf(u.id)) {
                    chat.notify(c, u.id, Store.obj("type", 5, "lat", u.lat, "lon", u.lon, "address", u.address), null, r.out);
                }
            }
            u.gps = gps;
        }
    }

    private Object changeUserInfo(Request r) {
        String email = r.str("email");
        if (email != null && !email.isEmpty()) {
            User other = store.userByEmail(email);
            if (other != null && other != r.user) {
                throw Request.invalid("This email has already been taken");
            }
            r.user.email = email;
        }
        if (r.str("username") != null && !r.str("username").isEmpty()) {
            r.user.username = r.str("username");
        }
        if (r.str("phone") != null) {
            r.user.phone = r.str("phone");
        }
        return null;
    }

    private Object changePassword(Request r) {
        if (r.user.password != null && !r.user.password.equals(r.str("current_pass"))) {
            throw new ApiError(10, 422, "Data Validation Failed", "Current password is incorrect");
        }
        String password = r.need("new_pass");
        if (password.length() < 6) {
            throw Request.invalid("Password should contain at least 6 characters");
        }
        if (!password.equals(r.str("repeat_new_pass"))) {
            throw Request.invalid("Passwords do not match");
        }
        r.user.password = password;
        return null;
    }

    // ---- Circles and member settings ----

    /** The circle, which the caller must belong to. */
    private Circle circle(Request r, int circleId) {
        Circle c = store.circles.get(circleId);
        if (c == null) {
            throw Request.notFound("No such circle");
        }
        if (!c.members.containsKey(r.user.id)) {
            throw Request.forbidden("You are not a member of this circle");
        }
        return c;
    }

    private Circle byCode(Request r) {
        Circle c = store.circleByCode(r.need("invite_code"));
        if (c == null) {
            throw Request.notFound("Invalid invite code");
        }
        return c;
    }

    private Object createCircle(Request r) {
        return store.circleJson(newCircle(r.need("title"), r.user.id), r.user.id);
    }

    private Circle newCircle(String title, int ownerId) {
        Circle c = new Circle();
        c.id = store.newId();
        c.title = title;
        c.ownerId = ownerId;
        c.createdAt = Store.now();
        c.inviteCode = store.inviteCode();
        store.circles.put(c.id, c);
        Room room = new Room();
        room.id = "r" + store.newId();
        room.circleId = c.id;
        store.rooms.put(room.id, room);
        store.addMember(c, ownerId);
        return c;
    }

    private Object renameCircle(Request r) {
        Circle c = circle(r, r.num("circle_id", 0));
        if (c.ownerId != r.user.id) {
            throw Request.forbidden("Only the circle's owner may rename it");
        }
        String old = c.title;
        c.title = r.need("title");
        if (!old.equals(c.title)) {
            chat.notify(c, r.user.id, Store.obj("type", 13, "old_title", old, "new_title", c.title), null, r.out);
        }
        return null;
    }

    private Object joinCircle(Request r) {
        Circle c = byCode(r);
        if (!c.members.containsKey(r.user.id)) {
            store.addMember(c, r.user.id);
            chat.notify(c, r.user.id, Store.obj("type", 1), null, r.out);
        }
        return store.circleJson(c, r.user.id);
    }

    private Object removeUser(Request r) {
        Circle c = circle(r, r.num("circle_id", 0));
        int userId = r.num("user_id", 0);
        if (c.ownerId != r.user.id || userId == r.user.id) {
            throw Request.forbidden("Only the circle's owner may remove another member");
        }
        if (!c.members.containsKey(userId)) {
            throw Request.notFound("No such member in this circle");
        }
        leave(c, userId, r);
        chat.send(r.out, userId, "server_removed_user", Chat.reply(Store.obj("circle_id", c.id)));
        return null;
    }

    private void leave(Circle c, int userId, Request r) {
        store.removeMember(c, userId);
        if (store.circles.containsKey(c.id)) {
            chat.notify(c, userId, Store.obj("type", 2), null, r.out);
        }
    }

    /**
     * Battery alert and speed limit rows (user/update-user-settings): settings[i][id] as listed
     * ("circle-owner-member"), or circle_id with settings[i][to_user_id]; battery_alert and
     * speed_limit each change only when sent. Answers the caller's settings of those circles.
     */
    private Object updateMemberSettings(Request r) {
        List<Circle> changed = new ArrayList<>();
        for (Map<String, String> row : r.group("settings")) {
            String[] id = row.containsKey("id") ? row.get("id").split("-") : null;
            int circleId = id != null && id.length == 3 ? Integer.parseInt(id[0]) : parse(row.get("circle_id"), r.num("circle_id", 0));
            int toUser = id != null && id.length == 3 ? Integer.parseInt(id[2]) : parse(row.get("to_user_id"), 0);
            Circle c = circle(r, circleId);
            if (id != null && id.length == 3 && Integer.parseInt(id[1]) != r.user.id || !c.members.containsKey(toUser)) {
                throw Request.forbidden("Not your setting");
            }
            int[] old = store.memberSetting(c.id, r.user.id, toUser);
            store.memberSettings.put(c.id + "-" + r.user.id + "-" + toUser, new int[]{
                    parse(row.get("battery_alert"), old[0]) == 1 ? 1 : 0, Math.max(0, parse(row.get("speed_limit"), old[1]))});
            if (!changed.contains(c)) {
                changed.add(c);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Circle c : changed) {
            list.addAll(store.settingsJson(c, r.user.id));
        }
        return Store.obj("settings", list);
    }

    private static int parse(String value, int def) {
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    // ---- Places ----

    private Place place(Request r, String placeId, boolean ownerOnly) {
        Place p = store.places.get(placeId);
        if (p == null) {
            throw Request.notFound("No such place");
        }
        circle(r, p.circleId);
        if (ownerOnly && p.ownerId != r.user.id) {
            throw Request.forbidden("Only the place's owner may change it");
        }
        return p;
    }

    private Object createPlace(Request r) {
        Place p = new Place();
        p.id = "p" + store.newId();
        p.circleId = circle(r, r.num("circle_id", 0)).id;
        p.ownerId = r.user.id;
        p.date = Store.now();
        readPlace(p, r);
        readPlaceAlerts(p, r);
        store.places.put(p.id, p);
        return store.placeJson(p);
    }

    private void readPlace(Place p, Request r) {
        p.title = r.need("title");
        p.lat = r.dbl("lat", p.lat);
        p.lon = r.dbl("lon", p.lon);
        p.radius = Math.max(1, r.num("radius", p.radius == 0 ? 100 : p.radius));
        p.address = r.str("address");
        p.type = r.num("type", 0) == 1 ? 1 : 0;
        p.inside.clear();
        for (int id : store.circles.get(p.circleId).members.keySet()) {
            User u = store.users.get(id);
            if (u.lastTrack > 0 && distance(u.lat, u.lon, p.lat, p.lon) <= p.radius) {
                p.inside.add(id);
            }
        }
    }

    /** user_settings[i][to_user_id], [status_in], [status_out]: whose arrivals and departures alert. */
    private void readPlaceAlerts(Place p, Request r) {
        Circle c = store.circles.get(p.circleId);
        for (Map<String, String> row : r.group("user_settings")) {
            int id = parse(row.get("to_user_id"), parse(row.get("user_id"), 0));
            if (c.members.containsKey(id)) {
                int[] old = p.alerts.containsKey(id) ? p.alerts.get(id) : new int[]{1, 1};
                p.alerts.put(id, new int[]{parse(row.get("status_in"), old[0]) == 0 ? 0 : 1,
                        parse(row.get("status_out"), old[1]) == 0 ? 0 : 1});
            }
        }
    }

    // ---- Chat ----

    /**
     * messages[i][room_id], [text], [temp_id], [type] (1 text when absent); a single message may
     * also come as plain room_id, text, temp_id, type.
     */
    private Object sendMessages(Request r) {
        List<Map<String, String>> rows = r.group("messages");
        if (rows.isEmpty()) {
            rows = Collections.singletonList(r.form);
        }
        List<Object> results = new ArrayList<>();
        for (Map<String, String> row : rows) {
            Room room = room(r, row.get("room_id"));
            int type = parse(row.get("type"), 1);
            Msg m = chat.message(room, r.user.id, type == 0 ? 1 : type);
            m.text = row.get("text");
            m.tempId = row.get("temp_id");
            chat.post(m, r.out);
            results.add(Store.obj("temp_id", m.tempId, "message", store.messageJson(m, r.user.id)));
        }
        return Store.obj("messages", results);
    }

    private Room room(Request r, String roomId) {
        Room room = roomId == null ? null : store.rooms.get(roomId.trim());
        if (room == null) {
            throw Request.notFound("No such room");
        }
        if (!store.roomUsers(room).contains(r.user.id)) {
            throw Request.forbidden("You are not a member of this room");
        }
        return room;
    }

    /** A photo (type 2) or audio (type 3) message whose file the server keeps and serves. */
    private Object sendFile(Request r) {
        Room room = room(r, r.need("room_id"));
        if (r.files.isEmpty()) {
            throw Request.invalid("No file");
        }
        Request.Part file = r.files.get(0);
        String name = String.valueOf(file.filename).toLowerCase();
        boolean audio = String.valueOf(file.type).startsWith("audio/")
                || name.matches(".*\\.(m4a|mp3|aac|3gp|amr|ogg|wav)$");
        Msg m = chat.message(room, r.user.id, audio ? 3 : 2);
        m.tempId = r.str("temp_id");
        if (audio) {
            m.audioUrl = saveFile(file);
        } else {
            m.url = saveFile(file);
        }
        chat.post(m, r.out);
        return store.messageJson(m, r.user.id);
    }

    private String saveFile(Request.Part part) {
        String name = "f" + store.newId();
        String filename = String.valueOf(part.filename);
        if (filename.matches(".*\\.[A-Za-z0-9]{1,5}$")) {
            name += filename.substring(filename.lastIndexOf('.'));
        }
        store.files.put(name, part.data);
        store.fileTypes.put(name, part.type == null ? "application/octet-stream" : part.type);
        return store.baseUrl + "files/" + name;
    }

    // ---- Locations, alerts and history ----

    /** Check-in (3) and help alert (4): the position is stored and the circle told. */
    private Object alert(Request r, int type) {
        Circle c = circle(r, r.num("circle_id", 0));
        double lat = r.dbl("lat", 0), lon = r.dbl("lon", 0);
        String address = r.str("address");
        if (lat != 0 || lon != 0) {
            location(r.user, lat, lon, r.user.accuracy, r.user.speed, address, Store.now(), r.out);
        }
        chat.notify(c, r.user.id, Store.obj("type", type, "lat", lat, "lon", lon, "address", address), null, r.out);
        return null;
    }

    /** local_time (device seconds) and locations[i][lat|lon|accuracy|speed|address|date]; dates are shifted to server time. */
    private Object setMassInfo(Request r) {
        deviceInfo(r.user, r, "");
        long shift = r.str("local_time") == null ? 0 : Store.now() - seconds(r.lng("local_time", Store.now()));
        List<Map<String, String>> rows = new ArrayList<>(r.group("locations"));
        rows.sort(Comparator.comparingLong(row -> seconds(parseLong(row.get("date")))));
        for (Map<String, String> row : rows) {
            Request one = new Request();
            one.form.putAll(row);
            long date = parseLong(row.get("date"));
            report(r.user, one, "", "", date > 0 ? seconds(date) + shift : Store.now());
            r.out.addAll(one.out);
        }
        return null;
    }

    private static long parseLong(String value) {
        try {
            return (long) Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Dates may come in seconds or in milliseconds. */
    private static long seconds(long date) {
        return date > 100_000_000_000L ? date / 1000 : date;
    }

    /** Reads lat, lon, accuracy, speed, address and provider_date as prefix + key + suffix. */
    private void report(User u, Request r, String prefix, String suffix, long date) {
        double lat = r.dbl(prefix + "lat" + suffix, 0), lon = r.dbl(prefix + "lon" + suffix, 0);
        if (lat == 0 && lon == 0) {
            return;
        }
        long providerDate = seconds(r.lng(prefix + "provider_date" + suffix, 0));
        location(u, lat, lon, r.num(prefix + "accuracy" + suffix, 0), r.num(prefix + "speed" + suffix, 0),
                r.str(prefix + "address" + suffix), providerDate > 0 ? providerDate : date, r.out);
    }

    /**
     * A new position: stored unless location sharing is off, then the history, place arrivals and
     * departures, speed alerts and pending location requests follow from it. A fix older than the
     * last one only goes into the history.
     */
    private void location(User u, double lat, double lon, int accuracy, int speed, String address, long date, List<Runnable> out) {
        if (u.locationSharing == 0) {
            return;
        }
        addStay(u.id, lat, lon, Math.max(100, accuracy), address, date);
        if (date < u.lastTrack) {
            return;
        }
        int oldSpeed = u.speed;
        u.lat = lat;
        u.lon = lon;
        u.accuracy = accuracy;
        u.speed = speed;
        u.lastTrack = date;
        if (address != null && !address.isEmpty()) {
            u.address = address;
        }
        for (Circle c : store.circlesOf(u.id)) {
            for (Place p : store.places.values()) {
                boolean inside = distance(lat, lon, p.lat, p.lon) <= p.radius;
                if (p.circleId != c.id || inside == p.inside.contains(u.id)) {
                    continue;
                }
                if (inside) {
                    p.inside.add(u.id);
                } else {
                    p.inside.remove(u.id);
                }
                int[] alerts = p.alerts.containsKey(u.id) ? p.alerts.get(u.id) : new int[]{1, 1};
                if (p.enabled == 1 && alerts[inside ? 0 : 1] == 1) {
                    chat.notify(c, u.id, Store.obj("type", inside ? 11 : 12, "lat", lat, "lon", lon, "address", u.address,
                            "place_name", p.title, "radius", p.radius), p.type == 1 ? Collections.singletonList(p.ownerId) : null, out);
                }
            }
            for (int member : c.members.keySet()) {
                int limit = store.memberSetting(c.id, member, u.id)[1];
                if (member != u.id && limit > 0 && speed > limit && oldSpeed <= limit) {
                    chat.notify(c, u.id, Store.obj("type", 10, "speed_over", limit, "lat", lat, "lon", lon, "address", u.address),
                            Collections.singletonList(member), out);
                }
            }
        }
        Map<Integer, Long> requests = store.trackRequests.remove(u.id);
        if (requests != null) {
            Map<String, Object> found = Store.obj("user_id", u.id, "username", u.username, "lat", lat, "lon", lon,
                    "address", u.address == null ? "" : u.address, "accuracy", accuracy, "date", date); // "" = none yet
            for (Map.Entry<Integer, Long> request : requests.entrySet()) {
                if (request.getValue() >= Store.now()) {
                    chat.send(out, request.getKey(), "server_current_member_location", Chat.reply(found));
                    chat.fcm(out, request.getKey(), "ACTION_NOTIFY_LOCATION", found);
                }
            }
        }
    }

    /** A fix within reach of the stay it falls in (by time) extends that stay; otherwise it starts one. */
    private void addStay(int userId, double lat, double lon, int reach, String address, long date) {
        List<Store.Stay> list = store.stays.computeIfAbsent(userId, k -> new ArrayList<>());
        int at = list.size();
        while (at > 0 && list.get(at - 1).from > date) {
            at--;
        }
        Store.Stay last = at == 0 ? null : list.get(at - 1);
        if (last != null && distance(last.lat, last.lon, lat, lon) <= reach) {
            last.to = Math.max(last.to, date);
            if (last.address == null) {
                last.address = address;
            }
            return;
        }
        Store.Stay stay = new Store.Stay();
        stay.id = "h" + store.newId();
        stay.lat = lat;
        stay.lon = lon;
        stay.address = address;
        stay.from = date;
        stay.to = date;
        list.add(at, stay);
    }

    private void battery(User u, int level, List<Runnable> out) {
        int old = u.battery;
        u.battery = level;
        for (Circle c : store.circlesOf(u.id)) {
            for (int member : c.members.keySet()) {
                User m = store.users.get(member);
                int limit = BATTERY_LIMITS[Math.max(1, Math.min(3, m.batteryLimitType)) - 1];
                if (member != u.id && store.memberSetting(c.id, member, u.id)[0] == 1 && level <= limit && (old < 0 || old > limit)) {
                    chat.notify(c, u.id, Store.obj("type", 6, "battery_level", level, "battery_limit_type", m.batteryLimitType),
                            Collections.singletonList(member), out);
                }
            }
        }
    }

    private Object locationHistory(Request r) {
        Circle c = circle(r, r.num("circle_id", 0));
        int userId = r.num("user_id", 0);
        if (!c.members.containsKey(userId)) {
            throw Request.notFound("No such member in this circle");
        }
        long from = seconds(r.lng("from", 0)), to = seconds(r.lng("to", Long.MAX_VALUE));
        List<Object> list = new ArrayList<>();
        for (Store.Stay s : store.stays.getOrDefault(userId, new ArrayList<Store.Stay>())) {
            if (s.to >= from && s.from <= to) {
                list.add(Store.obj("id", s.id, "circle_id", c.id, "user_id", userId, "lat", s.lat, "lon", s.lon,
                        "address", s.address, "from", s.from, "to", s.to));
            }
        }
        return Store.obj("histories", list);
    }

    /** Asks the circle's other members for their position; answers come with their next report. */
    private Object callLocation(Request r) {
        Circle c = circle(r, r.num("circle_id", 0));
        long now = Store.now();
        for (int member : c.members.keySet()) {
            if (member != r.user.id && store.users.get(member).locationSharing == 1) {
                store.trackRequests.computeIfAbsent(member, k -> new HashMap<>()).put(r.user.id, now + 60);
                chat.fcm(r.out, member, "ACTION_TRACK_LOCATION", Store.obj("send_time", now, "expire_time", now + 60));
            }
        }
        return null;
    }

    // ---- Calls: the token is a plain value for the in-process video stand-in ----

    private Object createCall(Request r) {
        Room room = room(r, r.need("room_id"));
        Store.Call call = new Store.Call();
        call.roomId = room.id;
        call.circleId = room.circleId;
        call.callerId = r.user.id;
        call.expires = Store.now() + 60;
        store.calls.put(room.id, call);
        for (int to : store.roomUsers(room)) {
            if (to != r.user.id) {
                chat.fcm(r.out, to, "ACTION_TWILIO_CALL_USER", callJson(call, to));
            }
        }
        return callJson(call, r.user.id);
    }

    private Map<String, Object> callJson(Store.Call call, int userId) {
        return Store.obj("circle_id", call.circleId, "room_id", call.roomId, "access_token", "call:" + call.roomId + ":" + userId,
                "expired_date", call.expires, "sender_id", call.callerId);
    }

    /** Tells the other side (user_id, or everyone else in the call) that the call ended. */
    private Object rejectCall(Request r) {
        Store.Call call = store.calls.get(r.need("room_id"));
        if (call == null) {
            return null;
        }
        List<Integer> others = new ArrayList<>();
        int userId = r.num("user_id", 0);
        for (int id : store.roomUsers(store.rooms.get(call.roomId))) {
            if (id != r.user.id && (userId == 0 || id == userId)) {
                others.add(id);
            }
        }
        for (int id : others) {
            chat.send(r.out, id, "server_twilio_status", Chat.reply(Store.obj("room_id", call.roomId, "user_id", r.user.id, "status", "rejected")));
        }
        if (r.user.id == call.callerId || store.roomUsers(store.rooms.get(call.roomId)).size() <= 2) {
            store.calls.remove(call.roomId);
        }
        return null;
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
