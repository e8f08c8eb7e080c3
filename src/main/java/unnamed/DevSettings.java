package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class DevSettings {

    /**
     * Only String, Boolean, Integer, Float and Long values are stored. Any other value, including
     * null, is skipped, but apply() still runs and writes asynchronously.
     */
    public static void putDevSetting(String key, Object value, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("dev_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor devSettings = sharedPreferences.edit();
        if (value instanceof String) {
            devSettings.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            devSettings.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            devSettings.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            devSettings.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            devSettings.putLong(key, (Long) value);
        }
        devSettings.apply();
    }

    /**
     * This reads from the same "dev_settings" file and returns false when "start_tracking" was
     * never set.
     */
    public static boolean isTrackingStarted(Context context) {
        SharedPreferences devSettings = context.getSharedPreferences("dev_settings", Context.MODE_PRIVATE);
        return devSettings.getBoolean("start_tracking", false);
    }

    /**
     * The server to use instead of the production one: unless the login screen's "Prod server"
     * switch is on, the address stored under key ("rest_url": base URL ending in '/',
     * "socket_url": the chat server). Null while the switch is on or no address is stored. The
     * switch's flag is dropped at every logout in release builds (where the switch isn't shown), so
     * only an explicit "on" counts here.
     */
    public static String getServerUrl(String key, Context context) {
        if (Analytics.get("lur", false)) {
            return null;
        }
        return context.getSharedPreferences("dev_settings", Context.MODE_PRIVATE).getString(key, null);
    }
}
