package backend;

/** For tests: what the backend stand-in stored that no REST path answers. */
public final class BackendPeek {
    private BackendPeek() {
    }

    /** The push token the backend holds for the account with this email. */
    public static String pushToken(BackendServer server, String email) {
        synchronized (server.store) {
            Store.User user = server.store.userByEmail(email);
            return user == null ? null : user.pushToken;
        }
    }

    /** Whether the message with this text reached this user as delivered. */
    public static boolean delivered(BackendServer server, String text, int userId) {
        synchronized (server.store) {
            for (Store.Msg message : server.store.messages.values()) {
                if (text.equals(message.text) && message.deliveredTo.contains(userId)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** How many times the app reported a push of this kind opened (analytic/push). */
    public static int pushesOpened(BackendServer server, String identifier) {
        synchronized (server.store) {
            return server.store.analytics.getOrDefault(identifier, 0);
        }
    }

    /** The circle this user's socket watches (client_switch_circle), or -1. */
    public static int watchedCircle(BackendServer server, int userId) {
        for (Chat.Session session : server.chat.sessions.values()) {
            if (session.userId == userId) {
                return session.circleId;
            }
        }
        return -1;
    }
}
