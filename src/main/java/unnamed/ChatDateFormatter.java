package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * The time of day of a chat message, in the device's 12- or 24-hour style. Dates are in seconds.
 */
public final class ChatDateFormatter {

    private ChatDateFormatter() {
    }

    public static String formatDate(long seconds, Context context) {
        return DateFormat.getTimeFormat(context).format(new Date(seconds * 1000));
    }
}
