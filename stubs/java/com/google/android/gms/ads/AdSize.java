// Stand-in for Play services ads' AdSize (com.google.android.gms.ads): an ad's size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return height < 0 ? height : (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
