/*
 * Gives a pager an effectively endless sequence of premium dialog pages by reporting
 * Integer.MAX_VALUE pages. Each position takes its page from position modulo 3, cycling through
 * location, video call and ad removal.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import com.fennetec.tracker.fragments.main.premium.dialog.DialogPremiumFragment;
import android.support.v13.app.FragmentPagerAdapter;

public final class PremiumPagerAdapter extends FragmentPagerAdapter {

    public PremiumPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override public final int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override public final Fragment getItem(int position) {
        switch (position % 3) {
            case 0:
                return DialogPremiumFragment.newInstance(DialogPremiumFragment.FragmentType.LOCATION);
            case 1:
                return DialogPremiumFragment.newInstance(DialogPremiumFragment.FragmentType.VIDEO_CALL);
            case 2:
                return DialogPremiumFragment.newInstance(DialogPremiumFragment.FragmentType.REMOVE_ADS);
            default:
                // For non-negative positions the remainder is always 0 to 2, so this branch is not
                // reached.
                throw new RuntimeException("position % FRAGMENT_COUNT > 3");
        }
    }
}
