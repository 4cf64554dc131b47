package com.Lantavel.ArabicKeyboard.bannerAd

import android.content.Context
import com.google.android.gms.ads.AdSize

class AdaptiveAds(private val context: Context) {
    /**
     * The anchored adaptive banner size for the full screen width.
     */
    fun getAdSize(): AdSize {
        val metrics = context.resources.displayMetrics
        val adWidth = (metrics.widthPixels / metrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
