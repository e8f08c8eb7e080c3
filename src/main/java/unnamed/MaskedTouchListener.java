package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;

/**
 * A touch on any invite code cell puts the input in the first empty cell (the last one when all are
 * filled), so the code is always typed in order, and shows the keyboard.
 */
public final class MaskedTouchListener implements View.OnTouchListener {
    private final MaskedInviteCodeLinearLayout layout;

    public MaskedTouchListener(MaskedInviteCodeLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int last = layout.cells.size() - 1;
            int index = 0;
            while (index < last && layout.cells.get(index).getText().length() != 0) {
                index++;
            }
            EditText cell = layout.cells.get(index);
            cell.requestFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(cell, 0);
        }
        return true;
    }
}
