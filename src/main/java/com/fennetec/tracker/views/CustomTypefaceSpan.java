package com.fennetec.tracker.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that applies a Typeface object, whereas TypefaceSpan alone takes only a family name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    /**
     * Construct a {@link CustomTypefaceSpan} from a Typeface.
     * @param typeface the Typeface
     */
    public CustomTypefaceSpan(Typeface typeface) {
        // The family name goes unused because both update methods are overridden.
        super("");
        this.typeface = typeface;
    }

    /*
     * (non-Javadoc)
     * @see android.text.style.CharacterStyle#updateDrawState(android.text.TextPaint)
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, this.typeface);
    }

    /*
     * (non-Javadoc)
     * @see android.text.style.MetricAffectingSpan#updateMeasureState(android.text.TextPaint)
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

    /**
     * Apply the specified {@link Typeface} to the given {@link Paint}, emulating
     * bold and/or italic styles if necessary.
     * @param p the {@link Paint} to apply the typeface to
     * @param tf the {@link Typeface}
     */
    private static void applyTypeface(Paint p, Typeface tf) {
        int oldStyle;

        Typeface old = p.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        if (tf != null) {
            // Styles that the previous paint had but the new face lacks are faked. For example,
            // old BOLD_ITALIC (3) over a plain face (0) gives fake = 3, so both bold and skew are
            // set.
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                p.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                // A negative skew leans the glyphs to the right.
                p.setTextSkewX(-0.25f);
            }
        }

        // A null tf clears the paint's typeface.
        p.setTypeface(tf);
    }
}
