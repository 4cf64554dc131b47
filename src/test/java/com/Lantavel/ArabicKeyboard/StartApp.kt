/*
 * Runs scripted walks through the app that print results and write PNG screenshots under
 * target/screenshots instead of asserting. start launches the translation server on the port of
 * the app's own service URL so the app's requests reach it, and stops it in finally even when a
 * step throws. Each later screen is built from the intent its predecessor started, and save lays
 * each view out again before drawing it. startKeyboardFor and waitFor are top-level so the
 * package's other tests can use them.
 */
package com.Lantavel.ArabicKeyboard

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.Lantavel.ArabicKeyboard.Activities.HomeActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.PremiumActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.SpeakTranslateArabic
import com.Lantavel.ArabicKeyboard.Activities.SplashActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.ThemeActivityArabic
import com.Lantavel.ArabicKeyboard.Activities.TranslateActivityArabic
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.adapter.ConversationAdapter
import com.Lantavel.FirebaseNotifications.MyFirebaseInstanceIdService
import com.google.firebase.messaging.RemoteMessage
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import translationservice.TranslationServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command (mvn test -Pstart): runs the app under Robolectric from its launcher,
 * through the splash wait and Get Started, then brings up the keyboard for another app's editor,
 * saving a screenshot of each step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Only the port is taken from the URL; the server listens on it.
        TranslationServer.start(Uri.parse(app.getString(R.string.translation_service_url)).port)
        try {
            val splash = Robolectric.buildActivity(SplashActivityArabic::class.java).setup().get()
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            splash.binding.checkBox.isChecked = true
            // Skips the checkbox's animation so the screenshot shows it already ticked.
            splash.binding.checkBox.jumpDrawablesToCurrentState()
            save("1-splash", splash.window.decorView)

            splash.binding.getStartedButton.performClick()
            val next = shadowOf(splash).nextStartedActivity
            // Builds whichever screen the splash chose, loaded by class name and given the same
            // intent.
            val screen = Robolectric.buildActivity(
                Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
            ).setup().get()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            save("2-" + screen.javaClass.simpleName, screen.window.decorView)

            // The editor is created in the screen's context but never attached. The saved view is
            // the keyboard view's parent.
            save("3-keyboard", startKeyboardFor(EditText(screen)).parent)
            // Runs in the same test after the first pass, so the preferences that pass wrote carry
            // over and the splash takes its later-run path.
            laterRun(app)
        } finally {
            TranslationServer.stop()
        }
    }

    /** A later run: splash, premium (Start stays unpaid), home, themes, both translations, push. */
    private fun laterRun(app: Application) {
        val splash = Robolectric.buildActivity(SplashActivityArabic::class.java).setup().get()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        splash.binding.getStartedButton.performClick()
        val premium = open<PremiumActivityArabic>(shadowOf(splash).nextStartedActivity)
        premium.binding.letStartBtn.performClick()
        ShadowLooper.idleMainLooper()
        println("Premium: ${premium.binding.priceTextSubsMonthly.text}, " +
                "${premium.binding.priceTextSubsYearly.text}; subscribed after Start: ${isSubscribed(app)}")
        save("4-premium", premium.window.decorView)

        premium.onBackPressed()
        // Leaving premium with back opens home, which is read from premium's started intent.
        val home = open<HomeActivityArabic>(shadowOf(premium).nextStartedActivity)
        save("5-home", home.window.decorView)
        val imm = app.getSystemService(InputMethodManager::class.java)
        // Enabling the keyboard lets the theme card open the themes instead of showing its toast.
        shadowOf(imm).setEnabledInputMethodInfoList(
            listOf(InputMethodInfo(app.packageName, ArabicIMEVOICE::class.java.name, "Arabic", null))
        )
        home.binding.selectThemeCard.performClick()
        save("6-themes", open<ThemeActivityArabic>(shadowOf(home).nextStartedActivity).window.decorView)

        home.binding.textTranslate.performClick()
        val translate = open<TranslateActivityArabic>(shadowOf(home).nextStartedActivity)
        for (text in listOf("good morning friend", "thanks, welcome")) {
            translate.binding.txtViewInputResponce.setText(text)
            translate.binding.translateBtn.performClick()
            val output = translate.binding.txtViewOutputResponce
            // The translation arrives from another thread, so the looper is pumped until the
            // output is filled.
            waitFor { output.text.isNotEmpty() }
            println("Translation: $text -> ${output.text}")
            if (text.startsWith("thanks")) save("7-translate", translate.window.decorView)
            // Clearing the output makes the next waitFor wait for the new result, not the old one.
            output.text = ""
        }

        home.binding.speakTranslate.performClick()
        val speak = open<SpeakTranslateArabic>(shadowOf(home).nextStartedActivity)
        speak.binding.ivInputSpeaker.performClick()
        // Answers the recognizer request that the mic tap started with a fake recognized phrase.
        shadowOf(speak).receiveResult(
            shadowOf(speak).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good night"))
        )
        // The translated row is added asynchronously, so this waits until the list has one.
        waitFor { speak.rvTranslation.adapter!!.itemCount > 0 }
        save("8-speak-translate", speak.window.decorView)
        val row = speak.rvTranslation.findViewHolderForAdapterPosition(0) as ConversationAdapter.ViewHolder
        println("Speak & translate: good night -> ${row.binding.tvOutput.text}")

        val message = RemoteMessage.Builder().setNotificationBody("Try the new themes").build()
        Robolectric.buildService(MyFirebaseInstanceIdService::class.java).create().get()
            .onMessageReceived(message)
        val manager = app.getSystemService(NotificationManager::class.java)
        // Prints the body text of every notification the message service posted.
        shadowOf(manager).allNotifications.forEach {
            println("Notification: " + it.extras.getCharSequence(Notification.EXTRA_TEXT))
        }
    }

    /**
     * The reified type lets the screen be built by its class from the given intent. Two seconds of
     * idling lets its startup work run.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T {
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return activity
    }

    /** Lays the view out afresh (at its size, or the screen's width) and saves it as a PNG. */
    private fun save(name: String, view: View) {
        // A view that was never laid out, such as the detached keyboard, falls back to the screen
        // width: 360dp at xhdpi is 720px. An unknown height is measured UNSPECIFIED, so the view
        // takes the height it wants.
        val width = if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            if (view.height > 0) View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Laying the view out at its measured size gives it the width and height the bitmap uses.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}

/** Starts the keyboard for an editor of another app, as the system does when the editor is focused. */
fun startKeyboardFor(editor: EditText): ArabicIMEVOICE {
    // The package name marks the editor as belonging to another app.
    val info = EditorInfo().apply { packageName = "com.example.notes" }
    // The editor's own input connection is handed to the keyboard so that typed text lands in it.
    val connection = editor.onCreateInputConnection(info)
    val ime = Robolectric.buildService(ArabicIMEVOICE::class.java).create().get()
    // doStartInput is not public, so it is reached by reflection. getDeclaredMethod only searches
    // the direct superclass, so this works only while that class declares it. It is called with
    // restarting set to false.
    ArabicIMEVOICE::class.java.superclass.getDeclaredMethod(
        "doStartInput", InputConnection::class.java, EditorInfo::class.java,
        Boolean::class.javaPrimitiveType
    ).apply { isAccessible = true }.invoke(ime, connection, info, false)
    // The input view is started after the input itself, in the same order the system uses.
    ime.onStartInputView(info, false)
    ShadowLooper.idleMainLooper()
    return ime
}

/** Runs the main looper until condition holds, for work that another thread finishes. */
fun waitFor(condition: () -> Boolean) {
    // Up to 250 rounds with a 20 ms sleep between them give about five seconds of wall time. The
    // looper is idled before each check so callbacks posted from other threads run first.
    for (i in 0 until 250) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(20)
    }
    // Thrown when the condition still fails after every round.
    throw AssertionError("timed out")
}
