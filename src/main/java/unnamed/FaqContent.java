/*
 * Holds one piece of FAQ content as a type code plus styled text, plain text or an int value. The
 * SpannableString constructor fixes the type at 8 and marks the content bold.
 */
package unnamed;

import android.text.SpannableString;

public final class FaqContent {
    public SpannableString spannableText;
    public boolean bold;
    public int value;
    private int type;
    public String text;

    public FaqContent(SpannableString spannableString) {
        this.type = 8;
        this.bold = true;
        this.spannableText = spannableString;
    }

    public FaqContent(int i, String str) {
        this.type = i;
        this.text = str;
    }

    public FaqContent(int i, int i2) {
        this.type = i;
        this.value = i2;
    }
}
