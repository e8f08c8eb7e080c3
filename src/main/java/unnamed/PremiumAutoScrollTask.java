/*
 * One auto-scroll step for the premium pager. It slows the page animation by a factor of 3,
 * pre-increments the dialog's page counter so the pager moves to the next page, and schedules the
 * following step.
 */
package unnamed;

import com.fennetec.tracker.dialogs.PremiumDialog;

public final class PremiumAutoScrollTask implements Runnable {
    private final PremiumDialog dialog;

    public PremiumAutoScrollTask(PremiumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        PremiumDialog premiumDialog = this.dialog;
        premiumDialog.viewPager.setScrollDurationFactor(3.0);
        premiumDialog.viewPager.setCurrentItem(++premiumDialog.currentPage);
        premiumDialog.startAutoScroll();
    }
}
