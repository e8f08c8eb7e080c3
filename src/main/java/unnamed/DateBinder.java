package unnamed;

import android.widget.TextView;

import com.fennetec.tracker.R;

/**
 * Puts an outgoing message's status icon at the end of its time: 1 sent, 2 delivered, 3 seen; a
 * message not sent yet (0) has none.
 */
public final class DateBinder {

    private DateBinder() {
    }

    public static void bind(int status, TextView tvDate) {
        int icon;
        switch (status) {
            case 1:
                icon = R.mipmap.ic_message_sent;
                break;
            case 2:
                icon = R.mipmap.ic_message_delivered;
                break;
            case 3:
                icon = R.mipmap.ic_message_seen;
                break;
            default:
                icon = 0;
                break;
        }
        tvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
    }
}
