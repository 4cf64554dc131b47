/*
 * Drives the setup, home and theme screens under Robolectric and checks where each tap leads.
 * enableIme fakes the system's input-method state, and the tests that depend on it call it between
 * steps, then pause and resume or idle the looper so the screen sees the new state. Checks on
 * started activities read Robolectric's shadow queues, and each nextStartedActivity call consumes
 * one entry, so the order of the checks matters. reset clears two companion flags after every
 * test, because a value left there would carry into the next test.
 */
package com.Lantavel.ArabicKeyboard

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ListView
import android.widget.TextView
import com.Lantavel.ArabicKeyboard.Activities.DictionaryActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.ExitBottomSheetArabic
import com.Lantavel.ArabicKeyboard.Activities.HomeActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.KeyboardSettingsActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.ThemeActivityArabic
import com.Lantavel.ArabicKeyboard.adapter.ThemesAdapter
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import com.Lantavel.ArabicKeyboard.service.MyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        HomeActivityArabic.adCounter = 0
        KeyboardSettingsActivityArabic.settingButtonPressedFromHomeScrenActivity = false
    }

    /**
     * Registers the keyboard service as the only enabled input method. asDefault picks whether it
     * is also the default, or whether another component name is stored instead. Together with
     * never calling this, that gives the three states the setup label tracks: off, enabled, and
     * enabled as default.
     */
    private fun enableIme(asDefault: Boolean) {
        val imm = app.getSystemService(InputMethodManager::class.java)
        val ime = InputMethodInfo(app.packageName, ArabicIMEVOICE::class.java.name, "Arabic", null)
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(ime))
        // The other component only has to differ from the keyboard's, so that the keyboard counts
        // as enabled but not default.
        val default = if (asDefault) ime.component else ComponentName("com.example.other", "com.example.other.Ime")
        // The secure setting holds the component in its flattened "package/class" form.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, default.flattenToString())
    }

    @Test
    fun setupStepFollowsTheInputMethodState() {
        val controller = Robolectric.buildActivity(KeyboardSettingsActivityArabic::class.java).setup()
        val text = controller.get().binding.enableTextSetting
        assertEquals(app.getString(R.string.enable_keyboard_text), text.text.toString())
        enableIme(asDefault = false)
        // The label is read only after a pause and resume, so this test relies on the screen
        // rereading the input-method state when it resumes.
        controller.pause().resume()
        assertEquals(app.getString(R.string.activate_keyboard_text), text.text.toString())
        enableIme(asDefault = true)
        controller.pause().resume()
        assertEquals(app.getString(R.string.disable_keyboard_text), text.text.toString())
    }

    @Test
    fun setupButtonAsksForTheMicThenOpensImeSettingsAndStartsTheService() {
        val setup = Robolectric.buildActivity(KeyboardSettingsActivityArabic::class.java).setup().get()
        // With no microphone permission granted, the first click only asks for RECORD_AUDIO and
        // starts no service.
        setup.binding.settingButton.performClick()
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(setup).lastRequestedPermission.requestedPermissions)
        assertNull(shadowOf(setup).nextStartedService)
        // Empties the started-activity queue, so the check after the second click sees only that
        // click's intent.
        shadowOf(setup).clearNextStartedActivities()

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        setup.binding.settingButton.performClick()
        // Once the permission is granted, the same button opens the input-method settings for a
        // result and starts MyService.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).nextStartedActivityForResult.intent.action)
        assertEquals(MyService::class.java.name, shadowOf(setup).nextStartedService.component!!.className)
    }

    @Test
    fun serviceReturnsToSetupOnceTheKeyboardIsEnabled() {
        // startCommand passes flags 0 and start id 1.
        val service = Robolectric.buildService(MyService::class.java).create().startCommand(0, 1).get()
        // Two seconds of looper time with no keyboard enabled must not start anything. After
        // enabling, one more second is enough for the service to start the setup screen and stop
        // itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(shadowOf(service).nextStartedActivity)
        enableIme(asDefault = false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(KeyboardSettingsActivityArabic::class.java.name, shadowOf(service).nextStartedActivity.component!!.className)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun homeCardsOpenTheirScreensAndThemesNeedTheKeyboard() {
        val home = Robolectric.buildActivity(HomeActivityArabic::class.java).setup().get()
        home.binding.voiceDictionary.performClick()
        assertEquals(DictionaryActivityArabic::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        home.binding.selectThemeCard.performClick()
        // Before the keyboard is enabled, the theme card only shows a toast. The null check also
        // shows that the dictionary intent was already consumed above.
        assertEquals("Please Enable Keyboard First", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
        // Being enabled without being the default is enough to unlock the themes.
        enableIme(asDefault = false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        home.binding.selectThemeCard.performClick()
        assertEquals(ThemeActivityArabic::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeMenuSharesAndBackExitsThroughTheSheet() {
        val home = Robolectric.buildActivity(HomeActivityArabic::class.java).setup().get()
        home.binding.menuImage.performClick()
        // The menu opens a popup whose content is a ListView. Item 0 starts a chooser that wraps
        // an ACTION_SEND intent.
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        list.performItemClick(null, 0, 0)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)

        // Back does not finish directly: it shows the exit sheet, and only its exit row finishes
        // the home screen.
        home.onBackPressed()
        val sheet = ShadowDialog.getLatestDialog() as ExitBottomSheetArabic
        assertTrue(sheet.isShowing)
        sheet.binding.layoutExit.performClick()
        assertTrue(home.isFinishing)
    }

    /**
     * The tall qualifier makes the grid lay out all ten positions at once, so
     * findViewHolderForAdapterPosition is non-null up to position 7.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun themeGridSavesTheTappedThemeAndMovesTheTick() {
        val themes = Robolectric.buildActivity(ThemeActivityArabic::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val rv = themes.binding.rvTheme
        // Positions 2 and 7 hold ad slots; only the one at 2 is shown. Theme 0 starts ticked.
        assertEquals(10, rv.adapter!!.itemCount)
        // These helpers throw if a position has no laid-out holder or if its holder is of the
        // other type.
        fun holder(p: Int) = rv.findViewHolderForAdapterPosition(p)!!
        fun tick(p: Int) = (holder(p) as ThemesAdapter.ThemesViewHolder).binding.tickImg.visibility
        fun slot(p: Int) = (holder(p) as ThemesAdapter.AdViewHolder).clBottomMediumNative.visibility
        assertEquals(View.VISIBLE, slot(2))
        assertEquals(View.GONE, slot(7))
        assertEquals(View.VISIBLE, tick(0))

        (holder(3) as ThemesAdapter.ThemesViewHolder).binding.themePreviewImage.performClick()
        // Gives the tap's delayed work five seconds of looper time before the saved value is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // The stored value is the adapter position, and that count includes the ad slot at 2.
        assertEquals(3, app.getSharedPreferences("Theme", Context.MODE_PRIVATE).getInt("position", 0))
        assertEquals(View.VISIBLE, tick(3))
        assertEquals(View.GONE, tick(0))

        (holder(3) as ThemesAdapter.ThemesViewHolder).binding.themePreviewImage.performClick()
        // A second tap on the applied theme shows a snackbar, found in the decor view by
        // Material's snackbar text id.
        ShadowLooper.idleMainLooper()
        val bar = themes.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Theme Already Applied", bar.text.toString())
    }
}
