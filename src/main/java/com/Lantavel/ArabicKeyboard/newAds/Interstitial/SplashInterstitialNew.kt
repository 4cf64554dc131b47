/*
 * Loads and shows a separate interstitial for the splash screen, held in a companion-object field
 * that every use of the class shares. loadInterstitialAd fills mInterstitialAd and retries on
 * failure up to a fixed count. showInterstitial displays the ad, sets Constants.isSplashAdShown
 * while it is on screen, and calls onDismissed when it closes, fails to show, or was never loaded.
 * Unlike the preloaded ad, nothing here starts a new load after showing.
 */
package com.Lantavel.ArabicKeyboard.newAds.Interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class SplashInterstitialNew {

    companion object{
        private var mInterstitialAd: InterstitialAd? = null
        private var TAG = "SplashAdinterstitial"
        /**
         * Counts failed loads across calls. Starting from 0, failures 1 and 2 each trigger a retry
         * and the third stops, which allows at most three attempts.
         */
        var count = 0

        fun loadInterstitialAd(context:Context){
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(context,context.resources.getString(R.string.admob_interistitial_splash_screen), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the error
                        Log.d(TAG, "Ad failed to load")
                        count+=1
                        if (count < 3)
                            loadInterstitialAd(context)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d(TAG, "Ad was loaded.")
                        mInterstitialAd= interstitialAd


                    }
                }) }

        fun showInterstitial(activity: Activity, onDismissed:() -> Unit = {}){
            if(mInterstitialAd != null){

                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad was dismissed.")
                        Constants.isSplashAdShown = false
                        onDismissed()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        Log.d(TAG , "Ad failed to show.")
                        Constants.isSplashAdShown = false
                        onDismissed()

                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG , "Ad showed ")
                        Constants.isSplashAdShown = true
                        // The slot is emptied as soon as the ad appears, so a second show call
                        // during or after it falls to the else branch.
                        mInterstitialAd = null
                    }
                }
                mInterstitialAd?.show(activity)
            }
            else{
                onDismissed()
            }
        }

    }
}
