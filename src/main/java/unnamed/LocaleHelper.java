package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps one activity in the app's language: BaseActivity applies the locale, and when the language
 * has changed while the activity was away it is recreated, with the extra "activity_locale_changed".
 */
public final class LocaleHelper {
    public final List<Activity> activities = new ArrayList<>();
    public final Activity context;
    /** The locale the activity shows. */
    public Locale locale;
    /** True when the activity was recreated for a new language. */
    public boolean localeChanged;

    public LocaleHelper(Activity activity) {
        this.context = activity;
    }

    /** The application behind a context wrapper. */
    public static Context unwrap(Context context) {
        while (!(context instanceof Application) && context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Recreates the activity when the app's language is no longer the one it shows. */
    public static final class LocaleCheckRunnable implements Runnable {
        private final LocaleHelper helper;
        private final Activity activity;

        public LocaleCheckRunnable(LocaleHelper helper, Activity activity) {
            this.helper = helper;
            this.activity = activity;
        }

        @Override
        public void run() {
            Locale saved = LocaleUtils.getLocale(activity);
            if (helper.locale != null && !saved.equals(helper.locale)) {
                activity.getIntent().putExtra("activity_locale_changed", true);
                activity.recreate();
            }
        }
    }
}
