/*
 * Runnable that clears MainActivity's back stack and then broadcasts a zoom-to-user intent
 * carrying the user id.
 */
package unnamed;

import android.content.Intent;

import com.fennetec.tracker.activities.MainActivity;

public final class ZoomToUserTask implements Runnable {
    private final MainActivity activity;
    private final int userId;

    public ZoomToUserTask(final MainActivity activity, final int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void run() {
        final MainActivity activity = this.activity;
        final int userId = this.userId;
        // The back stack is cleared before the broadcast goes out, and receivers read the id from
        // the USER_ID int extra.
        activity.clearBackStack();
        Intent intent = new Intent("com.fennetec.tracker.zoom.to.user");
        intent.putExtra("USER_ID", userId);
        activity.sendBroadcast(intent);
    }
}
