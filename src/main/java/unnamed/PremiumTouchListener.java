/*
 * Pauses the premium dialog's auto-scroll while the pager is touched and resumes it on release,
 * but only while auto-scroll is enabled. Pausing removes the pending auto-scroll runnable from the
 * dialog's handler.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.fennetec.tracker.dialogs.PremiumDialog;

public final class PremiumTouchListener implements View.OnTouchListener {
    private final PremiumDialog dialog;

    public PremiumTouchListener(PremiumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PremiumDialog premiumDialog = this.dialog;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pause auto scrolling while the user touches the pager
                if (premiumDialog.autoScrollEnabled) {
                    premiumDialog.handler.removeCallbacks(premiumDialog.autoScrollRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Restarting sets normal speed for touch swipes, and the next auto step sets its
                // slower factor again. A cancelled gesture falls to default and stays paused.
                if (premiumDialog.autoScrollEnabled) {
                    premiumDialog.startAutoScroll();
                    premiumDialog.viewPager.setScrollDurationFactor(1.0);
                }
                break;
            default:
                break;
        }
        // Returns false, so the pager still receives and handles the touch.
        return false;
    }
}
