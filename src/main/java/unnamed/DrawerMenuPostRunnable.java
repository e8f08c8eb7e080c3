package unnamed;

import com.fennetec.tracker.helpers.DrawerMenuHelper;

/**
 * Fills the drawer header's subscription text once the drawer helper is built and in place.
 */
public final class DrawerMenuPostRunnable implements Runnable {
    private final DrawerMenuHelper helper;

    public DrawerMenuPostRunnable(DrawerMenuHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.refreshSubscription();
    }
}
