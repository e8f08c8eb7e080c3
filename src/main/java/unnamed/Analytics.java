package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store behind AppPreferences: one SharedPreferences file, set by init. A value
 * is read with the type of its default; doubles are kept as their bits in a long.
 */
public final class Analytics {
    private static SharedPreferences preferences;

    private Analytics() {
    }

    public static SharedPreferences create(Context context) {
        return context.getApplicationContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static void init(SharedPreferences store) {
        preferences = store;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        Object value;
        if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, 0);
        } else if (defaultValue instanceof Long) {
            value = preferences.getLong(key, 0);
        } else if (defaultValue instanceof Double) {
            value = Double.longBitsToDouble(preferences.getLong(key, 0));
        } else if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, false);
        } else {
            value = preferences.getString(key, null);
        }
        return (T) value;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            editor.putLong(key, Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static void clear() {
        preferences.edit().clear().apply();
    }

    /** Writes the pending changes to disk before returning. */
    public static void flush() {
        preferences.edit().commit();
    }
}
