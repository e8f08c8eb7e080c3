/*
 * Runnable that switches the join fragment's activity window to resize for the soft keyboard, and
 * does nothing once the fragment is detached.
 */
package unnamed;

import android.view.WindowManager;

import com.fennetec.tracker.fragments.main.circles.MainCircleJoinFragment;

public final class CircleJoinKeyboardRunnable implements Runnable {
    private final MainCircleJoinFragment fragment;

    /**
     * Guards with isAdded, because the activity window is only reachable while attached.
     */
    @Override
    public final void run() {
        MainCircleJoinFragment mainCircleJoinFragment = this.fragment;
        if (mainCircleJoinFragment.isAdded()) {
            // The mode is set on the activity window, so it applies to the whole activity and
            // stays until other code changes it.
            mainCircleJoinFragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public CircleJoinKeyboardRunnable(MainCircleJoinFragment fragment) {
        this.fragment = fragment;
    }
}
