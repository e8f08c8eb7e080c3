package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a text in its view, or hides the view when there is none.
 */
public final class TextBinder {

    private TextBinder() {
    }

    public static void bindText(String text, TextView textView) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
