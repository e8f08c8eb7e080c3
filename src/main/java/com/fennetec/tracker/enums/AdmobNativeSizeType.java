/*
 * Gives each of the two size constants a fixed height value.
 */
package com.fennetec.tracker.enums;

public enum AdmobNativeSizeType {
    SMALL, MEDIUM;
    private static final int MEDIUM_HEIGHT = 150;
    private static final int SMALL_HEIGHT = 100;

    /**
     * Only SMALL yields 100. MEDIUM, and any constant added later, falls into the default branch
     * and gets 150.
     */
    public final int getHeight() {
        int height;
        switch (this) {
            case SMALL:
                height = SMALL_HEIGHT;
                break;
            default:
                height = MEDIUM_HEIGHT;
                break;
        }
        return height;
    }
}
