/*
 * Robolectric tests of DictionaryActivityArabic. They cover English and Arabic lookups, copying,
 * sharing and clearing a result, the recent-words table, voice input, and the check that the app's
 * keyboard is enabled. Each test opens the splash screen first and then the dictionary. Every
 * activity it starts is kept so tearDown can destroy them. The static isCheckedMain flag picks the
 * lookup direction and is shared across tests, so it is reset after each one.
 */
package com.Lantavel.ArabicKeyboard

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ListAdapter
import com.Lantavel.ArabicKeyboard.Activities.DictionaryActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.SplashActivityArabic
import com.Lantavel.ArabicKeyboard.db.DBManager
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DictionaryActivityArabicTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every activity a test builds, in order, so tearDown can take each one through the rest of
     * its lifecycle.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // Follows the normal lifecycle order, so nothing from one test keeps running into the
        // next.
        controllers.forEach { it.pause().stop().destroy() }
        // The flag is static and outlives the activity; resetting it keeps a test's chosen
        // direction from leaking into the next test.
        DictionaryActivityArabic.isCheckedMain = true
    }

    /** The splash copies the asset database; then the dictionary opens in the given direction. */
    private fun openDictionary(arabic: Boolean): DictionaryActivityArabic {
        controllers += Robolectric.buildActivity(SplashActivityArabic::class.java).setup()
        // Set before setup, so the value is already in place while the dictionary is being
        // created.
        DictionaryActivityArabic.isCheckedMain = arabic
        val controller = Robolectric.buildActivity(DictionaryActivityArabic::class.java).setup()
        controllers += controller
        return controller.get()
    }

    /** Runs due main-looper tasks (the clock stays put) until the field's suggestions are set. */
    private fun awaitAdapter(view: AutoCompleteTextView): ListAdapter {
        // The cast needs Robolectric's paused looper mode; under another mode it throws
        // ClassCastException.
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // At most 50 rounds of idle plus a 100 ms poll, so work from another thread has about five
        // seconds to post the adapter before the test fails.
        repeat(50) {
            looper.idle()
            // repeat is inline, so this return leaves awaitAdapter as soon as the adapter is set.
            view.adapter?.let { return it }
            looper.poll(100)
        }
        throw AssertionError("suggestions were never set")
    }

    /**
     * Reads every suggestion in adapter order, so the assertions can check for membership.
     */
    private fun words(adapter: ListAdapter) = (0 until adapter.count).map { adapter.getItem(it) }

    private fun search(field: AutoCompleteTextView, text: String) {
        field.setText(text)
        // Sends IME_ACTION_SEARCH through the field's editor action, the same path the keyboard's
        // search key takes.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun voice(activity: DictionaryActivityArabic, mic: View, spoken: String, requestCode: Int) {
        mic.performClick()
        // Takes the recorded start-for-result, so each voice call checks the request that the mic
        // click made.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        assertEquals(requestCode, request.requestCode)
        // Delivers the spoken word back with the request's own code, the way the recognizer would
        // return it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(spoken)))
    }

    @Test
    fun englishLookupCopyShareClear() {
        val dict = openDictionary(arabic = false)
        val b = dict.binding
        // Waits for the suggestions before searching, which also gives the copied database time to
        // be readable.
        val suggestions = words(awaitAdapter(b.editSearchEng))
        assertTrue(suggestions.toString(), "water" in suggestions && "book" in suggestions)

        search(b.editSearchEng, "water")
        assertEquals("water", b.textviewTop.text.toString())
        assertEquals("ماء", b.textviewBottom.text.toString())
        assertEquals(View.VISIBLE, b.mainConstraintLayoutResponce.visibility)

        b.copyWordBtn.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ماء", clipboard.primaryClip!!.getItemAt(0).text.toString())

        b.shareWordBTn.performClick()
        val chooser = shadowOf(dict).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; the test unwraps it to check
        // the shared text.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("ماء", send.getStringExtra(Intent.EXTRA_TEXT))

        b.deleteWordBtn.performClick()
        assertEquals(View.GONE, b.mainConstraintLayoutResponce.visibility)
    }

    @Test
    fun lookedUpWordStaysRecentAfterTheDelayedCopyAndALaterStart() {
        val b = openDictionary(arabic = false).binding
        search(b.editSearchEng, "water")
        // Counts the rows in the recent table; use closes the cursor after each count.
        fun recentWords() = DBManager(app).GetAllRecent().use { it.count }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)  // the first start's delayed copy is due
        assertEquals(1, recentWords())
        // A second splash start followed by its own delayed step must leave the one recent word in
        // place.
        controllers += Robolectric.buildActivity(SplashActivityArabic::class.java).setup()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(1, recentWords())
    }

    @Test
    fun arabicModeWithKeyboardEnabledLooksUpTypedAndSpokenWords() {
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Lists ArabicIMEVOICE as enabled, which lets the Arabic field take focus; compare the
        // last test, where it is not listed.
        shadowOf(imm).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(app.packageName, ArabicIMEVOICE::class.java.name, "Arabic", null)))
        val dict = openDictionary(arabic = true)
        val b = dict.binding
        assertTrue(b.editSearchArabic.isFocusable)
        assertTrue("ماء" in words(awaitAdapter(b.editSearchArabic)))

        // A word missing from the database gives the toast and keeps the result panel hidden.
        search(b.editSearchArabic, "زززز")
        assertEquals("Nothing found", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.mainConstraintLayoutResponce.visibility)

        // The Arabic mic uses request code 1 and the English mic uses 2, as checked inside voice.
        voice(dict, b.micArabic, "ماء", 1)
        assertEquals("ماء", b.textviewTop.text.toString())
        assertEquals("water", b.textviewBottom.text.toString())

        // Turning the switch off clears the shared flag and hides the previous result until a new
        // lookup shows it.
        b.switchCompat2.isChecked = false
        assertFalse(DictionaryActivityArabic.isCheckedMain)
        assertEquals(View.GONE, b.mainConstraintLayoutResponce.visibility)
        voice(dict, b.micEng, "book", 2)
        assertEquals("book", b.textviewTop.text.toString())
        assertEquals("كتاب", b.textviewBottom.text.toString())
        assertEquals(View.VISIBLE, b.mainConstraintLayoutResponce.visibility)
    }

    @Test
    fun unknownWordBlankFieldAndKeyboardNotEnabled() {
        val b = openDictionary(arabic = false).binding

        search(b.editSearchEng, "qwxyz")
        assertEquals("Nothing found", ShadowToast.getTextOfLatestToast())
        // A miss also empties the field and shows the not-found image.
        assertEquals("", b.editSearchEng.text.toString())
        assertEquals(View.VISIBLE, b.nothingFoundImage.visibility)
        assertEquals(View.GONE, b.mainConstraintLayoutResponce.visibility)

        // A field holding only spaces counts as blank: it gets a different toast and is emptied.
        search(b.editSearchEng, "   ")
        assertEquals("Please Enter a Word", ShadowToast.getTextOfLatestToast())
        assertEquals("", b.editSearchEng.text.toString())

        b.switchCompat2.isChecked = true
        // Without the keyboard listed as enabled, tapping the Arabic field shows a toast and the
        // field stays unfocusable.
        b.editSearchArabic.performClick()
        assertEquals("Please enable app's Arabic Keyboard", ShadowToast.getTextOfLatestToast())
        assertFalse(b.editSearchArabic.isFocusable)
    }
}
