// Stand-in for the Google Mobile Ads SDK's AdSize: a banner size in dp, and the anchored adaptive
// size for a width (the 320x50 banner's ratio, capped at 15% of the screen's height, then kept
// between 50 and 90 dp high).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
                                                                           int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = (int) (metrics.heightPixels / metrics.density);
        int height = Math.min(width * 50 / 320, screenHeight * 15 / 100);
        return new AdSize(width, Math.max(50, Math.min(90, height)));
    }
}
