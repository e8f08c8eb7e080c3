package unnamed;

import android.view.View;
import android.widget.EditText;

import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;

/**
 * The invite code cell that has focus takes the focused look; the others the normal one.
 */
public final class MaskedFocusChangeListener implements View.OnFocusChangeListener {
    private final MaskedInviteCodeLinearLayout layout;

    public MaskedFocusChangeListener(MaskedInviteCodeLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        layout.applyCellState(hasFocus, (EditText) v);
    }
}
