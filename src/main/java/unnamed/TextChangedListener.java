package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A text watcher told only of the whole text after each change.
 */
public abstract class TextChangedListener implements TextWatcher {

    public abstract void onTextChanged(String text);

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        onTextChanged(s.toString());
    }
}
