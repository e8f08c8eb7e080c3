package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;

/**
 * Delete in an empty invite code cell goes back to the previous cell and empties it. While deleting,
 * focus does not move forward (suppressAdvance); any other key lets it again.
 */
public final class MaskedKeyListener implements View.OnKeyListener {
    private final MaskedInviteCodeLinearLayout layout;

    public MaskedKeyListener(MaskedInviteCodeLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            layout.suppressAdvance = false;
            return false;
        }
        layout.suppressAdvance = true;
        int index = (Integer) v.getTag();
        EditText cell = (EditText) v;
        if (cell.getText().length() == 0 && index > 0) {
            EditText previous = layout.cells.get(index - 1);
            previous.requestFocus();
            previous.setText("");
            return true;
        }
        return false;
    }
}
