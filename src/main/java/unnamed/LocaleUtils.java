package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * The app's language: the one the user chose (kept in preferences), else the system's.
 */
public final class LocaleUtils {
    private static Locale defaultLocale = Locale.getDefault();

    private LocaleUtils() {
    }

    /** The locale used while the user has chosen none. */
    public static void setDefault(Locale locale) {
        defaultLocale = locale;
    }

    public static Locale getLocale(Context context) {
        String language = context.getSharedPreferences("locale", Context.MODE_PRIVATE).getString("language", null);
        return new Locale(language == null ? defaultLocale.getLanguage() : language);
    }

    /** Keeps the locale as the app's language and makes it the process default. */
    public static void setLocale(Context context, Locale locale) {
        context.getSharedPreferences("locale", Context.MODE_PRIVATE).edit().putString("language", locale.getLanguage()).apply();
        Locale.setDefault(locale);
    }
}
