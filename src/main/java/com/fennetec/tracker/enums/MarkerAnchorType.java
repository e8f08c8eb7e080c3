package com.fennetec.tracker.enums;

/**
 * Where a marker's image sits on its point, as the anchor fractions of the image's width and height.
 */
public enum MarkerAnchorType {
    BOTTOM_CENTER(0.5f, 1f),
    CENTER_CENTER(0.5f, 0.5f);

    private final float horizontal;
    private final float vertical;

    MarkerAnchorType(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public final float getHorizontal() {
        return horizontal;
    }

    public final float getVertical() {
        return vertical;
    }
}
