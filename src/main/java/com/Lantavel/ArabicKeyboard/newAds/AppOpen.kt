/*
 * Loads an app-open ad and shows it when the app process comes back to the foreground. The
 * constructor registers the object for activity callbacks, which keep track of the current
 * activity, and for process lifecycle events. On the process ON_START event it tries to show an
 * ad. Showing needs a loaded ad, no ad already on screen, no interstitial flagged and isAdShown
 * set; if any of these fails, it fetches an ad instead. Dismissing an ad clears it and starts a
 * new fetch, so at most one loaded ad is held at a time.
 */
package com.Lantavel.ArabicKeyboard.newAds

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.Lantavel.ArabicKeyboard.Activities.SplashActivityArabic
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.Constants
import com.Lantavel.ArabicKeyboard.global.MyApplication
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpen(private val globalClass: MyApplication) : Application.ActivityLifecycleCallbacks,
    LifecycleEventObserver {
    companion object {
        /**
         * These flags live in the companion, so they are shared and can be set from outside; the
         * on-demand interstitial sets isInterstitialShown while its ad is on screen, which blocks
         * the app-open ad.
         */
        var isAdShown: Boolean =true
        var isInterstitialShown: Boolean = false
    }
    /**
     * If an ad is already held, this returns at once. Otherwise a successful load stores the ad in
     * appOpenAd, and a failed load leaves it null, so the next show attempt fetches again.
     */
    fun fetchAd() {
        Log.d(log, "fetchAd "+isAdAvailable())

        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }
        /**
         * Called when an app open ad has loaded.
         *
         * @param ad the loaded app open ad.
         */
        /**
         * Called when an app open ad has failed to load.
         *
         * @param loadAdError the error.
         */
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                Log.d(log, "loaded")

            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(log, "not loaded ad")

            }
        }
        val request: AdRequest = getAdRequest()


        // The load uses the application as context, the ad unit id from resources and portrait
        // orientation.
        AppOpenAd.load(

            myApplication,  globalClass.getString(R.string.app_open), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    private val log = "AppOpenManager"

    /**
     * This field has no initializer, so the init block below must assign it before any callback
     * reads it.
     */
    private var myApplication: MyApplication
    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    private var adVisible= false
    private var currentActivity: Activity? = null

    /**
     * Both registrations drive the class: activity callbacks keep currentActivity up to date, and
     * the process lifecycle's ON_START triggers onStateChanged.
     */
    init {
        this.myApplication = globalClass
        globalClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable() && !isInterstitialShown && isAdShown) {
            Log.d(log, "Will show ad.")
            fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {

                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        adVisible=false
                        fetchAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // The failed ad is dropped so that the next fetchAd loads a fresh one.
                        appOpenAd = null
                        Log.d(log, "Will not show ad.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        isShowingAd = true

                    }
                }
            adVisible=true
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback

            // With no known activity the show is skipped and the ad stays loaded for the next
            // ON_START.
            currentActivity?.let { appOpenAd?.show(it) }
        }

        else {
            Log.d(log, "Can not show ad.")

            fetchAd()
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
    }

    override fun onActivityStarted(p0: Activity) {
        // Both started and resumed store the activity, so the reference follows whichever activity
        // reached the front last.
        currentActivity = p0
    }

    override fun onActivityResumed(p0: Activity) {
        currentActivity = p0
    }

    override fun onActivityStopped(p0: Activity) {
    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityDestroyed(p0: Activity) {
        // The identity check clears the reference only when the tracked activity itself is
        // destroyed, so a late destroy of an earlier activity does not drop the newer one.
        if (currentActivity === p0) currentActivity = null
    }

    override fun onStateChanged(p0: LifecycleOwner, event: Lifecycle.Event) {
        // The ad is skipped on top of the ad's own activity or the splash screen, and also while
        // the splash-ad flag is set, which the interstitial sets while it is shown.
        if (event == Lifecycle.Event.ON_START &&  currentActivity != null && currentActivity !is AdActivity && currentActivity !is SplashActivityArabic
            && !Constants.isSplashAdShown) {

            showAdIfAvailable()
        }
    }
}
