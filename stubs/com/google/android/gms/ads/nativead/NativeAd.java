// Stand-in for the Google Mobile Ads SDK's NativeAd: a plain ad made from its ad unit id (headline,
// body, call to action, a coloured icon and a star rating all derived from the id).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String adUnitId;
    final int color;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.color = 0xFF000000 | (adUnitId.hashCode() & 0xFFFFFF);
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "Served for ad unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(color));
    }

    public Double getStarRating() {
        return 3.0 + Math.floorMod(adUnitId.hashCode(), 5) / 2.0;
    }

    /** The stand-in holds no resources, so there is nothing to release. */
    public void destroy() {
    }

    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
