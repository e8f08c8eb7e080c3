/*
 * Posts status-bar notifications that open a given Intent when tapped, and cancels them by id.
 * showNotification derives an id from the clock and scales the launcher icon. It then passes
 * everything to buildNotification for the text, priority and tap PendingIntent, and
 * postNotification adds the small icon, channel, sound and vibration before posting. The same id
 * serves as both the notification id and the PendingIntent request code, so each posted
 * notification keeps its own tap target.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;
import android.support.v4.app.NotificationCompat;

@SuppressLint("LongLogTag")
public final class NotificationHelper2 {

    /**
     * Cancels through the system NotificationManager, so it works for any id this app posted, not
     * only ones made by showNotification.
     */
    public static void cancelNotification(int id, Context context) {
        new StringBuilder("with params: id = [").append(id).append(']');

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(id);
    }

    /**
     * cancels active notifications whose id starts with "999"
     */
    public static void cancelDebugNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        StatusBarNotification[] notifications;
        // Active notifications can only be listed from Android 6 on, so on older versions this
        // method cancels nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notifications = nm.getActiveNotifications();
            for (StatusBarNotification notification : notifications) {
                int id = notification.getId();
                String stringredId = String.valueOf(id);
                // Matches on the decimal text of the id: 99912 is cancelled, while 999 itself
                // (only three characters) and 1999 are not. A negative id starts with '-' and
                // never matches.
                if (stringredId.length() > 3 && stringredId.substring(0, 3).equals("999")) {
                    NotificationHelper2.cancelNotification(id, context);
                }
            }
        }
    }

    public static void showNotificationForRequest(String message, int requestCode, Context context) {
        Intent locationFoundIntent = MainActivity.createLocationFoundIntent(requestCode, context);
        NotificationHelper2.showNotification(message, locationFoundIntent, context);
    }

    public static void showNotification(String message, Intent intent, Context context) {
        new StringBuilder("with params: message = [").append(message).append(']');
        String currentMillis = System.currentTimeMillis() + "";
        // Drops the first five digits of the millisecond clock and keeps the rest as the id. While
        // the clock has 13 digits, a time such as 1234567890123 gives 67890123, and eight digits
        // stay below Integer.MAX_VALUE, so the parse cannot overflow. Ids repeat every 100,000,000
        // ms, and two calls in the same millisecond share an id, so the later notification
        // replaces the earlier one.
        int id = Integer.parseInt(currentMillis.substring(5));

        new StringBuilder("with params: message = [").append(message).append("], id = [").append(id).append(']');

        Resources res = context.getResources();

        int lrgIconHeight = (int) res.getDimension(android.R.dimen.notification_large_icon_height);
        int lrgIconWidth = (int) res.getDimension(android.R.dimen.notification_large_icon_width);

        Bitmap rawBitmap = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
        // Scales the launcher bitmap to the platform's large-icon size, with filtering off.
        Bitmap largeIcon = Bitmap.createScaledBitmap(rawBitmap, lrgIconWidth, lrgIconHeight, false);
        // The message is passed as ticker, big text and content text alike, with the app name as
        // title.
        NotificationCompat.Builder notifyBuilder = NotificationHelper2.buildNotification(largeIcon, message, message, id, intent, System.currentTimeMillis(), context.getString(R.string.app_name), message, context);
        NotificationHelper2.postNotification(notifyBuilder, id, context);
    }

    public static NotificationCompat.Builder buildNotification(Bitmap largeIcon,
                                         String ticket, String message,
                                         int requestCode, Intent intent, long when,
                                         String contentTitle, String contentText, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("with params: ticket = [").append(ticket).append("], ")
                .append("message = [").append(message).append("], ")
                .append("requestCode = [").append(requestCode).append("], ")
                .append("when = [").append(when).append("], ")
                .append("contentTitle = [").append(contentTitle).append("], ")
                .append("contentText = [").append(contentText).append("]");

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setLargeIcon(largeIcon);
        // BigTextStyle lets the expanded notification show the whole message rather than one
        // collapsed line.
        notificationBuilder = notificationBuilder.setTicker(ticket)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        // The request code keeps this PendingIntent apart from those of other ids.
        // FLAG_CANCEL_CURRENT drops an earlier one with the same code and a matching intent, so
        // the new intent's extras are the ones delivered.
        notificationBuilder.setContentIntent(PendingIntent
                .getActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT));


        notificationBuilder = notificationBuilder
                .setWhen(when)
                .setContentTitle(contentTitle)
                .setContentText(contentText);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        }
        return notificationBuilder;
    }

    public static void postNotification(NotificationCompat.Builder notificationBuilder, int notificationId, Context context) {
        new StringBuilder("with params: notificationId = [").append(notificationId).append("]");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        int smallIcon = R.mipmap.ic_push_small;
        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder
                .setSmallIcon(smallIcon)
                .setAutoCancel(true);

        // From Android 8 on, a notification shows only in one of the app's channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every post. All notifications from this class share the "alerts" channel,
            // created with high importance.
            notificationManager.createNotificationChannel(new NotificationChannel("alerts",
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            notificationBuilder.setChannelId("alerts");
        }
        // Sound and vibration are set on the built Notification object after build, not through
        // the builder.
        Notification notification = notificationBuilder.build();

        String uriScheme = ContentResolver.SCHEME_ANDROID_RESOURCE;
        String authority = context.getPackageName();
        // An android.resource URI pointing at a resource in this app's package by its numeric id.
        Uri defaultSound = Uri.parse(uriScheme + "://" + authority + "/2131689476");

        notification.sound = defaultSound;
        // The OR keeps any default flags already set and adds default vibration.
        notification.defaults = notification.defaults | Notification.DEFAULT_VIBRATE;

        notificationManager.notify(notificationId, notification);
    }
}
