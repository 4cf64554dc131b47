/*
 * Robolectric tests of the paid and ad parts of the app. They cover premium prices and purchase,
 * the home screen's native ad while subscribed or offline, the app-open ad across foreground
 * returns, and push messages becoming notifications. Purchases are driven by the SKUs listed in
 * BillingClient.testOwnedSkus. That list, the preloaded interstitial and the main-screen flag are
 * static, so reset clears them after each test.
 */
package com.Lantavel.ArabicKeyboard

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.Lantavel.ArabicKeyboard.Activities.HomeActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.PremiumActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.SplashActivityArabic
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.billing.utils.SharedPreferenceData
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import com.Lantavel.ArabicKeyboard.newAds.AppOpen
import com.Lantavel.ArabicKeyboard.newAds.Interstitial.PreloadedInterstitial
import com.Lantavel.FirebaseNotifications.MyFirebaseInstanceIdService
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Premium, push message and the home native ad. */
@RunWith(RobolectricTestRunner::class)
class MonetisationTest {
    /**
     * A getter, so each use reads the application of the test currently running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        BillingClient.testOwnedSkus.clear()
        PreloadedInterstitial.mInterstitialAd = null
        ArabicIMEVOICE.currentActivityMain = false
    }

    private fun premium(): PremiumActivityArabic {
        val activity = Robolectric.buildActivity(PremiumActivityArabic::class.java).setup().get()
        // Lets callbacks posted during setup, such as the price lookup, finish before the test
        // reads the screen.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun home(): HomeActivityArabic {
        val activity = Robolectric.buildActivity(HomeActivityArabic::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun premiumListsPricesAndStaysUnpaid() {
        val activity = premium()
        // The expected monthly text starts with a space, so it must match character for character.
        assertEquals(" $3.99 /M", activity.binding.priceTextSubsMonthly.text.toString())
        assertEquals("$19.99 /Y", activity.binding.priceTextSubsYearly.text.toString())
        // With no SKU owned, pressing start neither subscribes the user nor opens another screen.
        activity.binding.letStartBtn.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(isSubscribed(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun paidPurchaseMarksSubscribed() {
        val activity = premium()
        // Marking the SKU as owned after the screen opens means it only takes effect when the
        // purchase is started.
        BillingClient.testOwnedSkus.add("yearly_sub")
        activity.binding.radialYearly.isChecked = true
        activity.binding.letStartBtn.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(isSubscribed(activity))
        assertEquals("SuccessFully Purchased", ShadowToast.getTextOfLatestToast())
        // A successful purchase moves on to the home screen.
        assertEquals(HomeActivityArabic::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeNativeAdFillsContainer() {
        val controller = Robolectric.buildActivity(HomeActivityArabic::class.java).setup()
        ShadowLooper.idleMainLooper()
        val binding = controller.get().binding
        assertEquals(View.VISIBLE, binding.clTopMediumNative.visibility)
        assertEquals(1, binding.homeNative.childCount)
        assertTrue(binding.homeNative.getChildAt(0) is NativeAdView)

        // A destroyed home hears no more connectivity changes.
        controller.pause().stop().destroy()
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // An offline start hides this panel, as the next test shows, so the panel still being
        // VISIBLE here means the lost network was not heard.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.clTopMediumNative.visibility)
    }

    @Test
    fun noAdForSubscriberOrOffline() {
        // Stored as purchased, so home starts with both ad views GONE.
        SharedPreferenceData.putBoolean(context, "KEY_IS_PURCHASED", true)
        var binding = home().binding
        assertEquals(View.GONE, binding.homeNative.visibility)
        assertEquals(View.GONE, binding.clTopMediumNative.visibility)

        SharedPreferenceData.putBoolean(context, "KEY_IS_PURCHASED", false)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, home starts as if offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        binding = home().binding
        assertEquals(View.GONE, binding.clTopMediumNative.visibility)
        // No ad view was added to the container.
        assertEquals(0, binding.homeNative.childCount)
    }

    @Test
    fun appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        // ProcessLifecycleOwner only reports the app going to the background and coming back once
        // its initializer has run.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivityArabic::class.java).setup()
        // openApp is private in the splash screen, so reflection reads the AppOpen that the splash
        // created.
        val appOpen = SplashActivityArabic::class.java.getDeclaredField("openApp")
            .apply { isAccessible = true }.get(splash.get()) as AppOpen
        // The callback is null until an ad has been shown, so it serves as the sign that an ad was
        // shown.
        fun shownAd() = AppOpen::class.java.getDeclaredField("fullScreenContentCallback")
            .apply { isAccessible = true }.get(appOpen)
        val home = Robolectric.buildActivity(HomeActivityArabic::class.java).setup()
        fun returnToForeground() {
            home.pause().stop()
            // Waits a second, longer than ProcessLifecycleOwner's delay before it reports the app
            // stopped, so the next resume counts as a return to the foreground.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            home.restart().resume()
        }
        // Stopping the splash leaves home as the only started activity, so home's stops and starts
        // decide what is in the foreground.
        splash.pause().stop()
        // Each return to the foreground: the first fetches the ad, the second shows it.
        repeat(2) {
            assertNull(shownAd())
            returnToForeground()
            ShadowLooper.idleMainLooper()
        }
        assertNotNull(shownAd())

        // An ad that fails to show is dropped, and the next return fetches a fresh one.
        fun cachedAd() = AppOpen::class.java.getDeclaredField("appOpenAd")
            .apply { isAccessible = true }.get(appOpen) as AppOpenAd?
        val failing = cachedAd()!!
        returnToForeground()
        // The ad's callback is taken and cleared on the ad, then its failure is invoked by hand to
        // simulate an ad that cannot show.
        val callback = failing.fullScreenContentCallback
        failing.fullScreenContentCallback = null
        callback.onAdFailedToShowFullScreenContent(AdError())
        ShadowLooper.idleMainLooper()
        // The failed ad is no longer cached.
        assertNull(cachedAd())
        returnToForeground()
        ShadowLooper.idleMainLooper()
        // The next return to the foreground loads a new ad into the cache.
        assertNotNull(cachedAd())
    }

    @Test
    fun pushMessagePostsNotification() {
        val message = RemoteMessage.Builder().addData("k", "v").setNotificationBody("Hello").build()
        // Delivers the message straight to the service's onMessageReceived, without going through
        // Firebase.
        Robolectric.buildService(MyFirebaseInstanceIdService::class.java).create().get()
            .onMessageReceived(message)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(nm).allNotifications
        // Exactly one notification is posted for the message.
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals(context.getString(R.string.notification_channel_id), notification.channelId)
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The title is the app name; the text comes from the message body.
        assertEquals(context.getString(R.string.app_name),
            notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
