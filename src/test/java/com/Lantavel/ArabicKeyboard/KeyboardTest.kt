/*
 * Robolectric tests that drive ArabicIMEVOICE through its own key listener. They type across the
 * Arabic, English and symbol layouts, apply a saved theme, replace the banner ad on each input
 * start, and use the mic, emoji, theme and translate buttons. The static screen flags on
 * ArabicIMEVOICE and PremiumActivityArabic are cleared both before and after each test. The
 * keyboard view is read from the static ArabicIMEVOICE.keyboardView, so each press acts on
 * whatever layout is showing after the one before it.
 */
package com.Lantavel.ArabicKeyboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.inputmethodservice.KeyboardView
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.Lantavel.ArabicKeyboard.Activities.PremiumActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.SplashActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.TranslateActivityArabic
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class KeyboardTest {

    /**
     * A getter, so each use reads the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var editText: EditText
    private lateinit var ime: ArabicIMEVOICE

    /** Screens opened by other test classes may leave their "current screen" flag set. */
    @Before
    @After
    fun reset() {
        PremiumActivityArabic.fromTheme = false
        PremiumActivityArabic.fromSpeakTranslate = false
        ArabicIMEVOICE.currentActivityMain = false
        ArabicIMEVOICE.currentActivityTheme = false
        ArabicIMEVOICE.currentActivityTranslator = false
        ArabicIMEVOICE.currentActivityDictionary = false
    }

    /** Starts the keyboard for an editor of another app that has the window focus. */
    private fun startKeyboard() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        editText = EditText(controller.get())
        controller.get().setContentView(editText)
        editText.requestFocus()
        controller.windowFocusChanged(true)
        ime = startKeyboardFor(editText)
    }

    /** Presses a key of the keyboard showing now, through the listener its view reports to. */
    private fun press(label: String? = null, code: Int? = null) {
        // Read fresh on every press, because switching layouts changes the keyboard this view
        // holds.
        val view = ArabicIMEVOICE.keyboardView
        // Matches by code when one is given, otherwise by label; first throws
        // NoSuchElementException if no key on the current layout matches.
        val key = view.keyboard.keys.first { if (code != null) it.codes[0] == code else it.label == label }
        // getOnKeyboardActionListener is protected in KeyboardView, so reflection is needed to
        // reach the listener the keyboard service installed.
        val listener = KeyboardView::class.java.getDeclaredMethod("getOnKeyboardActionListener")
            .apply { isAccessible = true }.invoke(view) as KeyboardView.OnKeyboardActionListener
        // Press, key and release come in the same order as a real tap, so the listener's shift and
        // preview handling see a complete keystroke.
        listener.onPress(key.codes[0])
        listener.onKey(key.codes[0], key.codes)
        listener.onRelease(key.codes[0])
        // Runs anything the key posted to the main looper before the next press or assertion.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun typesArabicEnglishSymbolsDeleteSpaceAndEnter() {
        startKeyboard()
        "مرحبا".forEach { press(it.toString()) }
        assertEquals("مرحبا", editText.text.toString())

        press(code = -47)  // to English
        press(code = -1)   // shift stays on until pressed again
        press("h")
        press("i")
        // Shift is still on for "i", so both letters come out upper case.
        assertEquals("مرحباHI", editText.text.toString())
        // Tracing the next steps: delete removes "I", shift turns off, "i" is lower case, and "!"
        // comes from the symbol page, giving "Hi!".
        press(code = -5)
        press(code = -1)
        press("i")
        press("?123")
        press("!")
        assertEquals("مرحباHi!", editText.text.toString())

        // Codes 32 and 10 add the space and the newline, as the assertion shows.
        press(code = 32)
        press(code = 10)
        assertEquals("مرحباHi! \n", editText.text.toString())

        press("ABC")       // symbols back to English
        press(code = -3112) // English back to Arabic
        press("ب")
        assertEquals("مرحباHi! \nب", editText.text.toString())
    }

    @Test
    fun savedThemeStylesTheKeyboard() {
        // commit writes the preference synchronously, so it is already saved when the keyboard
        // starts and reads it.
        app.getSharedPreferences("Theme", Context.MODE_PRIVATE).edit().putInt("position", 3).commit()
        startKeyboard()
        val colour = app.getColor(R.color.third_theme_item_bg)
        val view = ArabicIMEVOICE.keyboardView
        assertEquals(R.id.keyboardView3, view.id)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(colour, (view.background as ColorDrawable).color)
        // The top bar of the keyboard's parent view gets the same theme colour as the keys' view.
        assertEquals(colour, (ime.parent.findViewById<View>(R.id.topLayout).background as ColorDrawable).color)
        // The Arabic layout shows; its letter keys at the symbol pages' shift, delete and enter
        // places get no icon.
        assertTrue(listOf(20, 28, 33).all { view.keyboard.keys[it].icon == null })
    }

    @Test
    fun eachInputStartReplacesTheBanner() {
        startKeyboard()
        // adView is private, so reflection reads it; it is read again after the restart because
        // the field then holds a new AdView.
        fun banner() = ArabicIMEVOICE::class.java.getDeclaredField("adView")
            .apply { isAccessible = true }.get(ime) as AdView
        val first = banner()
        // One child means the first banner was loaded into it.
        assertEquals(1, first.childCount)
        // A second input start for the same editor, as when the user returns to the field.
        ime.onStartInputView(ime.currentInputEditorInfo, false)
        ShadowLooper.idleMainLooper()
        assertEquals(1, banner().childCount)
        // The new banner holds the ad, and the old AdView was emptied rather than left holding
        // one.
        assertEquals(0, first.childCount)
    }

    @Test
    fun voiceEmojiAndAppButtons() {
        startKeyboard()
        ime.parent.findViewById<View>(R.id.micBtn).performClick()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("ar", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // micBtnOn stands in for micBtn while the recognizer is listening.
        assertEquals(View.VISIBLE, ime.parent.findViewById<View>(R.id.micBtnOn).visibility)
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("marhaba", "marhabaa"))
        })
        // Only the first result is inserted, with a space on each side.
        assertEquals(" marhaba ", editText.text.toString())
        assertEquals(View.VISIBLE, ime.parent.findViewById<View>(R.id.micBtn).visibility)
        ime.parent.findViewById<View>(R.id.micBtn).performClick()
        // Tapping the mic again after the results leaves the recognizer destroyed.
        assertTrue(recognizer.isDestroyed)

        ime.parent.findViewById<View>(R.id.emojiBtn).performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val grid = popup.contentView.findViewWithTag<GridView>("emojicon_grid")
        // Moves the cursor past the leading space, so the emoji and the letter are inserted before
        // "marhaba".
        editText.setSelection(1)
        grid.performItemClick(null, 0, 0)
        press("ب")
        assertEquals(" " + grid.adapter.getItem(0) + "بmarhaba ", editText.text.toString())

        ime.parent.findViewById<View>(R.id.themesBtn).performClick()
        var started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivityArabic::class.java.name, started.component!!.className)
        // The keyboard starts the activity from a service context, which needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(PremiumActivityArabic.fromTheme)

        // Marks the main screen as current before pressing the translate button; with this flag
        // set, the button opens TranslateActivityArabic.
        ArabicIMEVOICE.currentActivityMain = true
        ime.parent.findViewById<View>(R.id.speakAndTranslateBtn).performClick()
        started = shadowOf(app).nextStartedActivity
        assertEquals(TranslateActivityArabic::class.java.name, started.component!!.className)
        assertTrue(PremiumActivityArabic.fromSpeakTranslate)
    }
}
