package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;

/**
 * Posted once the invite code cell has focus: gives it the focused look and opens the keyboard on
 * it.
 */
public final class FocusEditTextRunnable implements Runnable {
    private final MaskedInviteCodeLinearLayout layout;
    private final EditText cell;

    public FocusEditTextRunnable(MaskedInviteCodeLinearLayout layout, EditText cell) {
        this.layout = layout;
        this.cell = cell;
    }

    @Override
    public void run() {
        layout.applyCellState(true, cell);
        InputMethodManager imm = (InputMethodManager) cell.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(cell, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
