/*
 * Runnable that focuses the circle name field, makes the window resize and asks the input method
 * to show the keyboard for that field, provided the fragment is attached and the field exists.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.fennetec.tracker.fragments.main.circles.MainCircleCreateFragment;

public final class CircleNameFocusRunnable implements Runnable {
    private final MainCircleCreateFragment fragment;

    @Override
    public final void run() {
        MainCircleCreateFragment fragment = this.fragment;

        // Both checks come first because the activity and the field are dereferenced below.
        if (fragment.isAdded() && fragment.acetCircleName != null) {
            // Focus is requested before showSoftInput, which targets this field; SHOW_IMPLICIT
            // marks the keyboard request as not directly asked for by the user.
            fragment.acetCircleName.requestFocus();
            // The window shrinks for the keyboard.
            fragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ((InputMethodManager) fragment.getApp().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(fragment.acetCircleName, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public CircleNameFocusRunnable(MainCircleCreateFragment fragment) {
        this.fragment = fragment;
    }
}
