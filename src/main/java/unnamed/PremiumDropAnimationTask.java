/*
 * Runnable that switches the premium dialog's page indicator to the DROP animation type each time
 * it runs.
 */
package unnamed;

import com.fennetec.tracker.dialogs.PremiumDialog;
import com.rd.animation.type.AnimationType;

public final class PremiumDropAnimationTask implements Runnable {
    private final PremiumDialog dialog;

    public PremiumDropAnimationTask(PremiumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.pageIndicatorView.setAnimationType(AnimationType.DROP);
    }
}
