package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.fennetec.tracker.views.MaskedInviteCodeLinearLayout;

/**
 * An invite code cell takes letters and digits only. Anything else is dropped, and the layout's
 * listener hears onCellCleared (the screen says which symbols are allowed).
 */
public final class MaskedInputFilter implements InputFilter {
    private final MaskedInviteCodeLinearLayout layout;

    public MaskedInputFilter(MaskedInviteCodeLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (Character.isLetterOrDigit(source.charAt(i))) {
                kept.append(source.charAt(i));
            }
        }
        if (kept.length() == end - start) {
            return null;
        }
        if (layout.textChangeListener != null) {
            layout.textChangeListener.onCellCleared();
        }
        return kept.toString();
    }
}
