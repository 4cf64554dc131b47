/*
 * Tests text translation and speak & translate against the local TranslationServer, which is
 * started before each test on the port of the app's service URL. After each test the server is
 * stopped and both static mic flags are cleared. The expected strings keep the input's word order
 * and punctuation, as in "Good morning, friend!" to "جيد صباح, صديق!".
 */
package com.Lantavel.ArabicKeyboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import com.Lantavel.ArabicKeyboard.Activities.SpeakTranslateArabic
import com.Lantavel.ArabicKeyboard.Activities.TranslateActivityArabic
import com.Lantavel.ArabicKeyboard.adapter.ConversationAdapter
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
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import translationservice.TranslationServer

/** Text translation and speak & translate through the translation service. */
@RunWith(RobolectricTestRunner::class)
class TranslationTest {

    @Before
    fun startServer() {
        val url = RuntimeEnvironment.getApplication().getString(R.string.translation_service_url)
        TranslationServer.start(Uri.parse(url).port)
    }

    @After
    fun stopServer() {
        TranslationServer.stop()
        SpeakTranslateArabic.leftMic = false
        SpeakTranslateArabic.rightMic = false
    }

    private fun translate(activity: TranslateActivityArabic, text: String): String {
        val binding = activity.binding
        // Clears any earlier input first. The answer counts as arrived once the response layout is
        // visible.
        binding.deleteImgBtn.performClick()
        binding.txtViewInputResponce.setText(text)
        binding.translateBtn.performClick()
        waitFor { binding.layoutResponce.visibility == View.VISIBLE }
        return binding.txtViewOutputResponce.text.toString()
    }

    @Test
    fun textTranslationBothWays() {
        val activity = Robolectric.buildActivity(TranslateActivityArabic::class.java).setup().get()
        assertEquals("جيد صباح, صديق!", translate(activity, "Good morning, friend!"))
        assertEquals("مرحبا عائلة", translate(activity, "hello family"))
        // Swapping reverses the direction, so Arabic input comes back in English.
        activity.binding.imgViewSwapping.performClick()
        assertEquals("thanks friend", translate(activity, "شكرا صديق"))
    }

    @Test
    fun speakAndTranslateList() {
        val activity = Robolectric.buildActivity(SpeakTranslateArabic::class.java).setup().get()
        val rv = activity.rvTranslation
        // peek leaves the recognizer request queued, and receiveResult answers that same intent.
        // The row count is taken before the answer so the wait looks for exactly one new row.
        fun speak(mic: View, text: String) {
            mic.performClick()
            val intent = shadowOf(activity).peekNextStartedActivityForResult().intent
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, intent.action)
            val count = rv.adapter!!.itemCount
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)))
            waitFor { rv.adapter!!.itemCount == count + 1 }
            // A RecyclerView has view holders only after layout, so the list is measured and laid
            // out by hand at a fixed 1080 by 1920.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
        }
        fun row(position: Int) =
            (rv.findViewHolderForAdapterPosition(position) as ConversationAdapter.ViewHolder).binding

        // Left side speaks English into Arabic (this first request shows the on-demand ad first).
        speak(activity.binding.ivInputSpeaker, "good night")
        assertEquals(View.VISIBLE, rv.visibility)
        assertEquals("جيد ليلة", row(0).tvOutput.text.toString())
        // Right side speaks Arabic into English; the newest goes on top.
        speak(activity.binding.ivOutputSpeaker, "شكرا صديق")
        // The newest row is at position 0 and pushes the English-to-Arabic row down to position 1.
        assertEquals("شكرا صديق", row(0).tvInput.text.toString())
        assertEquals("thanks friend", row(0).tvOutput.text.toString())
        row(0).ivMice.performClick()
        // Speaking the English output sets the text-to-speech language to en.
        assertEquals("en", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentLanguage.language)
        assertEquals("جيد ليلة", row(1).tvOutput.text.toString())

        row(0).deleteBtn.performClick()
        // After a delete the list is idled and laid out again, because holders move up a position.
        ShadowLooper.idleMainLooper()
        assertEquals(1, rv.adapter!!.itemCount)
        rv.layout(0, 0, 1080, 1920)
        assertEquals("جيد ليلة", row(0).tvOutput.text.toString())
        row(0).deleteBtn.performClick()
        assertEquals(0, rv.adapter!!.itemCount)
        // Deleting the last row brings back the nothing-found image.
        assertEquals(View.VISIBLE, activity.binding.nothingFoundImage.visibility)
    }

    @Test
    fun textTranslationErrors() {
        val activity = Robolectric.buildActivity(TranslateActivityArabic::class.java).setup().get()
        val binding = activity.binding
        // Input of only spaces counts as empty and gives the empty-text message.
        binding.txtViewInputResponce.setText("   ")
        binding.translateBtn.performClick()
        assertEquals(activity.getString(R.string.empty_text_msg), ShadowToast.getTextOfLatestToast())

        // With the server stopped the request fails: a toast appears asynchronously and the
        // response layout stays hidden.
        TranslationServer.stop()
        binding.txtViewInputResponce.setText("hello")
        binding.translateBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Failed to translate" }
        assertTrue(binding.layoutResponce.visibility != View.VISIBLE)
    }
}
