/*
 * Keeps one preloaded interstitial ad in a process-wide object so that any screen can show it
 * later. Loading stores the ad in mInterstitialAd. Showing attaches a full-screen callback that
 * raises Constants.isSplashAdShown and AppOpen.isInterstitialShown while the ad is on screen and
 * lowers them when it ends. After a normal dismissal the slot is cleared and a new load starts, so
 * the next show finds a fresh ad if that load succeeds. Callers can ask checkPreloadedAdLoaded
 * first, or just call show, which goes straight to their callback when nothing is loaded.
 */
package com.Lantavel.ArabicKeyboard.newAds.Interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.Constants
import com.Lantavel.ArabicKeyboard.newAds.AppOpen
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object PreloadedInterstitial {

    val TAG = "arabicinterstitialad"
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Counts failed loads, and nothing in this object resets it. Starting from 0, the first
     * failure (count 1) retries once and the second failure (count 2) stops retrying.
     */
    var count = 0


    fun loadPreloadedInterstitialAd(context: Context) {

        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context,context.resources.getString(R.string.preloaded_interstitial_ad),
            adRequest, object : InterstitialAdLoadCallback(){
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: ")
                    count+=1
                    if (count < 2)
                        loadPreloadedInterstitialAd(context)

                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    Log.d(TAG, "onAdLoaded: ")

                }

            })
    }


    fun showPreloadedInterstitialAd(activity: Activity, onDissmissed:() -> Unit = {}){
        // When the slot is empty, the else branch runs onDissmissed at once so the caller's flow
        // continues without waiting for an ad.
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    Log.d(TAG, "onAdDismissedFullScreenContent: ")
                    Constants.isSplashAdShown = false
                    mInterstitialAd = null
                    AppOpen.isInterstitialShown = false
                    // Only a dismissed ad triggers a reload here; a failed show clears the slot
                    // without reloading.
                    loadPreloadedInterstitialAd(activity)
                    onDissmissed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    mInterstitialAd = null
                    Constants.isSplashAdShown = false
                    AppOpen.isInterstitialShown = false
                    onDissmissed()
                    Log.d(TAG, "onAdFailedToShowFullScreenContent: ")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    Constants.isSplashAdShown = true
                    AppOpen.isInterstitialShown = true
                    Log.d(TAG, "onAdShowedFullScreenContent: ")
                }
            }

            mInterstitialAd?.show(activity)
        } else {
            Log.d(TAG, "null: ")

            onDissmissed()
        }
    }

    fun checkPreloadedAdLoaded(isLoaded:(Boolean) -> Unit = {}) {
        if (mInterstitialAd != null){
            isLoaded(true)
        }else{
            isLoaded(false)
        }
    }
}
