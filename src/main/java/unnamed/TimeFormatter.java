package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

/**
 * Times and dates of tracked locations, in the device's style. Times are in seconds.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /**
     * The time of day, the date, or both (date first).
     */
    public static String formatTime(long seconds, boolean time, boolean date, Context context) {
        int flags = (time ? DateUtils.FORMAT_SHOW_TIME : 0) | (date ? DateUtils.FORMAT_SHOW_DATE : 0);
        return DateUtils.formatDateTime(context, seconds * 1000, flags);
    }

    /**
     * The time alone for today, else the date and time.
     */
    public static String format(long seconds, Context context) {
        return formatTime(seconds, true, !DateUtils.isToday(seconds * 1000), context);
    }

    public static String formatDate(long seconds, Context context) {
        return DateFormat.getMediumDateFormat(context).format(seconds * 1000);
    }
}
