/*
 * Puts a native ad into a container the caller supplies. It shows the shimmer placeholder at once
 * and asks loadBigNative for an ad. On the callback it either inflates the ad layout and fills it
 * through populateBigNativeAdView, or hides the container.
 */
package com.Lantavel.ArabicKeyboard.newAds.Native

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdHandler {
    /**
     * Shows shimmerLayout in the container while the ad loads, then adLayout filled with the ad;
     * a failed load hides the container.
     */
    fun loadNativeAd(
        activity: Activity,
        container: FrameLayout,
        adLayout: Int,
        shimmerLayout: Int,
        adUnitId: String
    ) {
        val inflater = activity.layoutInflater
        // Clearing first means a repeated call leaves a single placeholder instead of stacking it
        // on an earlier shimmer or ad.
        container.removeAllViews()
        container.addView(inflater.inflate(shimmerLayout, container, false))
        container.visibility = View.VISIBLE
        loadBigNative(activity, { isLoaded, nativeAd ->
            container.removeAllViews()
            if (isLoaded && nativeAd != null) {
                // The cast needs the root of adLayout to be a NativeAdView; any other root throws
                // ClassCastException here, inside the load callback.
                val adView = inflater.inflate(adLayout, container, false) as NativeAdView
                populateBigNativeAdView(nativeAd, adView)
                container.addView(adView)
            } else {
                container.visibility = View.GONE
            }
        }, adUnitId)
    }
}
