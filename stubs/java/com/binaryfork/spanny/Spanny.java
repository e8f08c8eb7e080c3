package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Stand-in for Spanny (com.binaryfork:spanny, not served by any registry): a SpannableStringBuilder
 * that appends text with spans and spans every occurrence of a given text.
 */
public class Spanny extends SpannableStringBuilder {

    /** Makes a new span object for each place that findAndSpan marks. */
    public interface GetSpan {
        Object getSpan();
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    /** Appends text and sets each span over it. */
    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        super.append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** Sets a fresh span from getSpan over every occurrence of textToSpan. */
    public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
        String needle = textToSpan.toString();
        if (needle.isEmpty()) {
            return this;
        }
        String text = toString();
        int index = text.indexOf(needle);
        while (index != -1) {
            int end = index + needle.length();
            setSpan(getSpan.getSpan(), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(needle, end);
        }
        return this;
    }
}
