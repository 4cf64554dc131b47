/*
 * Checks the splash screen's timed Get Started button, its privacy agreement, and where Get
 * Started leads. A fresh run has empty preferences and follows the first-run path; laterRun writes
 * the two flags that switch it to the later-run path. launch idles long enough for the button to
 * appear. reset clears two static flags after each test so they do not leak into the next one.
 */
package com.Lantavel.ArabicKeyboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.Lantavel.ArabicKeyboard.Activities.KeyboardSettingsActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.PremiumActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.SplashActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.ThemeActivityArabic
import com.Lantavel.ArabicKeyboard.Util.Constants
import com.Lantavel.ArabicKeyboard.billing.utils.SharedPreferenceData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class SplashActivityArabicTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        PremiumActivityArabic.fromTheme = false
        Constants.showKeyboardSettingFirstTime = false
    }

    private fun launch(): SplashActivityArabic {
        val splash = Robolectric.buildActivity(SplashActivityArabic::class.java).setup().get()
        // Ten seconds is past the wait: the first test finds the button still hidden at eight
        // seconds and shown by ten.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        return splash
    }

    /**
     * commit writes synchronously, so both flags are stored before the activity is built.
     */
    private fun laterRun() {
        app.getSharedPreferences("firstTime", Context.MODE_PRIVATE).edit().putBoolean("first", true).commit()
        app.getSharedPreferences("AGREE", Context.MODE_PRIVATE).edit().putBoolean("firstTimeAgreed", true).commit()
    }

    /**
     * Null when nothing was started. Each call consumes one queued intent.
     */
    private fun next(splash: SplashActivityArabic): String? =
        shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun showsGetStartedAfterItsWaitThenOpensSetupOnFirstRun() {
        val splash = Robolectric.buildActivity(SplashActivityArabic::class.java).setup().get()
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        assertEquals(View.GONE, splash.binding.getStartedButton.visibility)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, splash.binding.getStartedButton.visibility)
        assertEquals(View.VISIBLE, splash.binding.checkBox.visibility)

        // The agreement box must be ticked before Get Started proceeds; the next test covers the
        // unticked case.
        splash.binding.checkBox.isChecked = true
        splash.binding.getStartedButton.performClick()
        assertEquals(KeyboardSettingsActivityArabic::class.java.name, next(splash))
        // Agreeing on the first run is recorded under AGREE, which is one of the flags laterRun
        // sets.
        assertTrue(app.getSharedPreferences("AGREE", Context.MODE_PRIVATE).getBoolean("firstTimeAgreed", false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun untickedAgreementOnlyWarnsAndItsTextOpensThePrivacyLink() {
        val splash = launch()
        splash.binding.getStartedButton.performClick()
        // Unticked, the button only shows a toast: nothing starts and the splash stays open.
        assertEquals("Please agree our Privacy Policy", ShadowToast.getTextOfLatestToast())
        assertNull(next(splash))
        assertFalse(splash.isFinishing)

        splash.binding.agreementText.performClick()
        val view = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(splash.getString(R.string.privacy_policy_link)), view.data)
    }

    @Test
    fun laterRunOpensPremiumOrForASubscriberTheThemeScreenOnce() {
        // On a later run the agreement box is hidden, and unpaid users go to the premium screen.
        laterRun()
        val unpaid = launch()
        assertEquals(View.GONE, unpaid.binding.checkBox.visibility)
        unpaid.binding.getStartedButton.performClick()
        assertEquals(PremiumActivityArabic::class.java.name, next(unpaid))

        // With the purchase flag set and fromTheme raised, Get Started opens the themes instead
        // and lowers fromTheme, so the detour happens only once.
        SharedPreferenceData.putBoolean(app, "KEY_IS_PURCHASED", true)
        PremiumActivityArabic.fromTheme = true
        val paid = launch()
        paid.binding.getStartedButton.performClick()
        assertEquals(ThemeActivityArabic::class.java.name, next(paid))
        assertFalse(PremiumActivityArabic.fromTheme)
    }
}
