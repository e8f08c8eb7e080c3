/*
 * Static accessors over Analytics get and put calls for session and app state: user id, access
 * token, account type, circle selection, invite code, intro step, push token and init flags. Each
 * getter passes a default that is returned while its key is unset, so -1 means no user or no
 * circle. init hands Analytics a Context and has to run before the accessors are used; init and
 * setCircleId return this for chaining. resetSession wipes the store but carries a few keys
 * across.
 */
package unnamed;

import android.content.Context;

import com.fennetec.tracker.enums.AccountType;
import com.fennetec.tracker.enums.IntroStepType;
import com.google.firebase.iid.FirebaseInstanceId;

public final class AppPreferences {

    public final AppPreferences init(Context context) {
        Analytics.init(Analytics.create(context));
        return this;
    }

    /**
     * Reads the same "id" key as getUserId.
     */
    public static int getId() {
        return Analytics.get("id", -1);
    }

    /**
     * When nothing is cached it asks Firebase for the token and caches a non-empty one, so later
     * calls skip Firebase; if Firebase has no token yet, "" is returned and the next call asks
     * again.
     */
    public static String getPushToken() {
        String pushToken = Analytics.get("devicePushToken", "");
        if (pushToken.isEmpty()) {
            String token = FirebaseInstanceId.getInstance().getToken();
            if (token != null && !token.isEmpty()) {
                Analytics.put("devicePushToken", token);
                pushToken = token;
            }
        }
        return pushToken;
    }

    public static int getCircleId() {
        return Analytics.get("circleId", -1);
    }

    public static double getLastLatitude() {
        return Analytics.get("last_latitude", -1.0);
    }

    /**
     * A stored user id is what counts as logged in; resetSession clears it, so afterwards this
     * returns false.
     */
    public static boolean isLoggedIn() {
        return getUserId() != -1;
    }

    public static int getUserId() {
        return Analytics.get("id", -1);
    }

    public static void setUserId(int userId) {
        Analytics.put("id", userId);
    }

    public static void setNewUser(boolean newUser) {
        Analytics.put("new_user", newUser);
    }

    public static boolean isNeedSendInit() {
        // Defaults to true, so a fresh install reports that init still has to be sent.
        return Analytics.get("need_send_init", true);
    }

    public static void setNeedSendInit(boolean needSend) {
        Analytics.put("need_send_init", needSend);
    }

    public static boolean isGhostMode() {
        return Analytics.get("ghost_mode", false);
    }

    public static int getSatisfyAccuracy() {
        // 300 is returned while no threshold has been stored.
        return Analytics.get("satisfy_accuracy", 300);
    }

    public static boolean isNewUser() {
        return Analytics.get("new_user", false);
    }

    /** The intro dialog to show next; unset reads as WELCOME, the first step. */
    public static IntroStepType getIntroStep() {
        return IntroStepType.parse(Analytics.get("intro_step", 0));
    }

    public static void setIntroStep(IntroStepType step) {
        Analytics.put("intro_step", step.getValue());
    }

    public static boolean isDeeplink() {
        return Analytics.get("deeplink", false);
    }

    public static void setDeeplink(boolean isDeeplink) {
        Analytics.put("deeplink", isDeeplink);
    }

    public static String getInviteCode() {
        return Analytics.get("invite_code", "");
    }

    public static void setInviteCode(String inviteCode) {
        Analytics.put("invite_code", inviteCode);
    }

    public static boolean hasInviteCode() {
        return !getInviteCode().isEmpty();
    }

    public static String getAccessToken() {
        return Analytics.get("userAccessToken", "");
    }

    public static void setAccessToken(String accessToken) {
        Analytics.put("userAccessToken", accessToken);
    }

    public static AccountType getAccountType() {
        // Stored as the enum's type value; 1 is parsed while the key is unset.
        return AccountType.parse(Analytics.get("accountType", 1));
    }

    public static void setAccountType(AccountType accountType) {
        Analytics.put("accountType", accountType.getTypeValue());
    }

    /**
     * Reads the same "circleId" key as getCircleId and setCircleId.
     */
    public static int getSelectedCircleId() {
        return Analytics.get("circleId", -1);
    }

    public final AppPreferences setCircleId(int circleId) {
        Analytics.put("circleId", circleId);
        return this;
    }

    public static boolean isProductionServer() {
        return Analytics.get("lur", true);
    }

    public static void setProductionServer(boolean productionServer) {
        Analytics.put("lur", productionServer);
    }

    /**
     * Keeps the invite code and both init flags across the wipe, plus the production server
     * switch in debug builds. They are read before clear() because clear() erases them.
     */
    public static void resetSession() {
        String inviteCode = getInviteCode();
        boolean isNeedSendInit = isNeedSendInit();
        boolean isSuccessSentInit = Analytics.get("success_sent_init", false);
        // In release builds the switch is not carried over, so after the wipe isProductionServer
        // falls back to its default of true.
        boolean productionServer = false;
        if (!ShareFlags.RELEASE_FLAG) {
            productionServer = isProductionServer();
        }
        Analytics.clear();
        Analytics.flush();
        // Writes the same key that setInviteCode uses.
        Analytics.put("invite_code", inviteCode);
        setNeedSendInit(isNeedSendInit);
        setSuccessSentInit(isSuccessSentInit);
        if (!ShareFlags.RELEASE_FLAG) {
            setProductionServer(productionServer);
        }
    }

    public static void setSuccessSentInit(boolean success) {
        Analytics.put("success_sent_init", success);
    }
}
