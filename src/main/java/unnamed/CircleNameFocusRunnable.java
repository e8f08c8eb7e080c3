package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.fennetec.tracker.fragments.main.circles.MainCircleCreateFragment;

public final class CircleNameFocusRunnable implements Runnable {
    private final MainCircleCreateFragment fragment;

    /**
     * Runs later from a post, so it checks that the fragment is still added and the field exists.
     */
    @Override
    public final void run() {
        MainCircleCreateFragment fragment = this.fragment;

        if (fragment.isAdded() && fragment.acetCircleName != null) {
            fragment.acetCircleName.requestFocus();
            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window shrinks for the keyboard.
            fragment.getActivity().getWindow().setSoftInputMode(16);
            ((InputMethodManager) fragment.getApp().getSystemService("input_method")).showSoftInput(fragment.acetCircleName, 1);
        }
    }

    public CircleNameFocusRunnable(MainCircleCreateFragment fragment) {
        this.fragment = fragment;
    }
}
