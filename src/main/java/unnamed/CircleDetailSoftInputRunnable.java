/*
 * Runnable that sets the circle detail fragment's activity window to resize its content for the
 * soft keyboard.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

import com.fennetec.tracker.fragments.main.settings.MainSettingsCircleDetailFragment;

public final class CircleDetailSoftInputRunnable implements Runnable {

    private final MainSettingsCircleDetailFragment fragment;

    public CircleDetailSoftInputRunnable(MainSettingsCircleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The fragment may be detached by the time this runs, and then getActivity can return
        // null, so the window is only changed while the fragment is added.
        if (fragment.isAdded()) {
            Window window = fragment.getActivity().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
