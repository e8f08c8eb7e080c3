/*
 * Runnable that rewrites the call status text with the elapsed call time and then reports the tick
 * back to CallActivity.
 */
package unnamed;

import android.widget.TextView;

import com.fennetec.tracker.activities.CallActivity;
import com.fennetec.tracker.activities.CallActivity$2;

// call timer
public final class CallTimerTask implements Runnable {
    private final CallActivity$2 activityTask;

    public CallTimerTask(CallActivity$2 activityTask) {
        this.activityTask = activityTask;
    }

    @Override
    public void run() {
        CallActivity$2 task = activityTask;
        TextView tvStatus = task.val$a.tvStatus;
        long length = CallActivity.getCallDuration(task.val$a);
        // Treats length as seconds and prints hours:minutes:seconds, so 3725 gives 01:02:05; each
        // field is zero-padded to two digits, but hours above 99 simply widen.
        tvStatus.setText(String.format("%02d:%02d:%02d", length / 3600, length % 3600 / 60, length % 60));
        CallActivity.onTimerTick(task.val$a);
    }
}
