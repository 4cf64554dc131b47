/*
 * Loads an interstitial only when asked for and shows it as soon as it loads, with a progress
 * dialog covering the wait. A single call does both the loading and the showing. The caller's
 * callback receives true after a load failure, a show failure or a dismissal, so the caller can go
 * on in every outcome that ends the ad. While the ad is on screen, the object sets
 * Constants.isSplashAdShown and AppOpen.isInterstitialShown, which AppOpen checks so it does not
 * show its own ad over this one. Both flags are cleared afterwards.
 */
package com.Lantavel.ArabicKeyboard.newAds.Interstitial

import android.app.Activity
import android.util.Log

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.Constants
import com.Lantavel.ArabicKeyboard.newAds.AppOpen
import com.Lantavel.ArabicKeyboard.newAds.Native.dissmissLoadingDialog
import com.Lantavel.ArabicKeyboard.newAds.Native.showProgressDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object OnDemandInterstitialNew {
    val TAG="OnDemandInterstitialNew"
    private var interstitialAd: InterstitialAd?=null
        /**
         * Each call sends a new request; the callback defaults to doing nothing and is only ever
         * given true.
         */
        fun loadAndShowOnDemandAd(activity: Activity, onDissmissedCallBack: (Boolean) -> Unit = {}) {
        showProgressDialog(activity,"Loading Ad...")
        val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                activity.getString(R.string.ondemand_new_interstitial_ad),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(p0: InterstitialAd) {

                        super.onAdLoaded(p0)
                        Log.d(TAG, "onAdLoaded: ")
                        interstitialAd=p0
                        // The ad is stored, given its full-screen callback, and then shown right
                        // away on the activity that was passed in.
                        interstitialAd?.let {ad->

                            ad.fullScreenContentCallback=object : FullScreenContentCallback(){
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    dissmissLoadingDialog()
                                    onDissmissedCallBack.invoke(true)
                                    Constants.isSplashAdShown=false
                                    Log.d(TAG, "onAdDismissedFullScreenContent: ")
                                    interstitialAd = null
                                    AppOpen.isInterstitialShown=false
                                }

                                // This resets the same flags as dismissal even though
                                // onAdShowedFullScreenContent never ran, so the flags are left
                                // clear either way.
                                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                    super.onAdFailedToShowFullScreenContent(p0)
                                    dissmissLoadingDialog()
                                    onDissmissedCallBack.invoke(true)
                                    Constants.isSplashAdShown=false
                                    AppOpen.isInterstitialShown=false

                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    dissmissLoadingDialog()
                                    Log.d(TAG, "onAdShowedFullScreenContent: ")
                                    // The reference is cleared as soon as the ad is on screen, so
                                    // the object holds no ad between calls.
                                    interstitialAd = null
                                    Constants.isSplashAdShown=true
                                    AppOpen.isInterstitialShown=true
                                }
                            }
                            interstitialAd!!.show(activity)
                        }
                    }
                    // A load failure never set the flags, so only the callback, the dialog and the
                    // reference need handling here.
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        onDissmissedCallBack.invoke(true)
                        dissmissLoadingDialog()
                        interstitialAd = null
                        Log.d(TAG, "onAdFailedToLoad: ")
                    }
                })
    }
}
