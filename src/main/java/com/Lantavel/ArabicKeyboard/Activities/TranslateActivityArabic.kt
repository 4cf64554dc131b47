/*
 * Runs the text translation screen. Two spinners over the same language list pick the source and
 * the target. The input box is filled by typing or by the speech recognizer. The translate button
 * sends the text through Translation, whose main-thread callback fills the output panel and
 * reveals it. Spinner positions index straight into languagesList, so the adapters and the list
 * must keep the same order. One TextToSpeech engine reads either box aloud in its side's language;
 * it is stopped on pause and released on destroy.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.Country
import com.Lantavel.ArabicKeyboard.Util.Languages
import com.Lantavel.ArabicKeyboard.Util.SpinnerForLanguageManager
import com.Lantavel.ArabicKeyboard.Util.Translation
import com.Lantavel.ArabicKeyboard.Util.copyText
import com.Lantavel.ArabicKeyboard.Util.isInternetOn
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.Util.shareData
import com.Lantavel.ArabicKeyboard.adapter.CustomDropDownOutAdapter
import com.Lantavel.ArabicKeyboard.databinding.ActivityTranslatorBinding
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import com.Lantavel.ArabicKeyboard.newAds.Native.NativeAdHandler
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteDataClient
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteRepo
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModel
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModelFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.Locale

class TranslateActivityArabic : AppCompatActivity() {
    lateinit var binding: ActivityTranslatorBinding
    private lateinit var languagesList: List<Languages>
    /**
     * Created in onCreate and shut down in onDestroy; every speak and stop call in between uses
     * this one instance.
     */
    private lateinit var tts: TextToSpeech
    private lateinit var translation: Translation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tts = TextToSpeech(this) {
        }
        // Set before populateSpinners and the click handlers, because both index into it.
        languagesList = SpinnerForLanguageManager.getLangList(this)
        translation = Translation(this, getInterface())

        val remoteRepo = RemoteRepo(FirebaseRemoteConfig.getInstance())
        RemoteDataClient().init(this)
        val remoteViewModel = ViewModelProvider(this, RemoteViewModelFactory(application, remoteRepo))[RemoteViewModel::class.java]
        // The native ad loads only when the remote value is 1, online and unsubscribed; otherwise
        // its slot is hidden.
        if (remoteViewModel.getRemoteConfig(this).textTranslationNative.value == 1 &&
            isInternetOn(this) && !isSubscribed(this)) {
            binding.translatorNative.visibility = View.VISIBLE
            NativeAdHandler.loadNativeAd(
                this, binding.translatorNative,
                R.layout.layout_native_ad_medium,
                R.layout.layout_native_ad_medium_shimmer,
                getString(R.string.text_translation_native)
            )
        } else {
            binding.translatorNative.visibility = View.GONE
        }

        populateSpinners()
        onClickListeners()
    }

    private fun populateSpinners() {
        // Both adapters get the same rows, built from languagesList in order, so a position in
        // either spinner is also an index into languagesList.
        val countries = ArrayList(languagesList.map { Country(it.name) })
        binding.spinnerLangTranslateFrom.adapter = CustomDropDownOutAdapter(this, countries)
        binding.spinnerLangTranslateTo.adapter = CustomDropDownOutAdapter(this, countries)
        // Same default pair as speak & translate: English into Arabic.
        binding.spinnerLangTranslateFrom.setSelection(15)
        binding.spinnerLangTranslateTo.setSelection(2)
    }

    /**
     * Reads the selection on each call, so a swap or a new pick takes effect on the next
     * translate, mic or speak action.
     */
    private fun fromLanguage() = languagesList[binding.spinnerLangTranslateFrom.selectedItemPosition]

    private fun toLanguage() = languagesList[binding.spinnerLangTranslateTo.selectedItemPosition]

    private fun onClickListeners() {
        binding.toolbarBackBgTranslator.setOnClickListener {
            onBackPressed()
        }
        // Swaps by position, and temp keeps the old source because the first setSelection
        // overwrites it; for example, source 15 and target 2 become source 2 and target 15.
        binding.imgViewSwapping.setOnClickListener {
            val temp = binding.spinnerLangTranslateFrom.selectedItemPosition
            binding.spinnerLangTranslateFrom.setSelection(binding.spinnerLangTranslateTo.selectedItemPosition)
            binding.spinnerLangTranslateTo.setSelection(temp)
        }
        binding.translateBtn.setOnClickListener {
            val text = binding.txtViewInputResponce.text.toString()
            // Whitespace-only input counts as empty and is never sent. The internet check comes
            // second, so an empty box shows the empty-text message even when offline.
            if (text.trim().isEmpty()) {
                showToast(getString(R.string.empty_text_msg))
            } else if (!isInternetOn(this)) {
                showToast("Please check your internet connection")
            } else {
                // runTranslation takes the target code before the source code, hence toLanguage
                // comes first. The result arrives later through the getInterface callback.
                translation.runTranslation(text, toLanguage().code, fromLanguage().code)
            }
        }
        binding.imgMicBtn.setOnClickListener {
            val intentSpeech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // The recognizer listens in the current source language, because its text goes into
            // the input box.
            intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLanguage().code)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
            // launch throws when no activity handles the speech intent; the exception message is
            // then shown as a toast.
            try {
                startForResult.launch(intentSpeech)
            } catch (e: Exception) {
                showToast(e.message.toString())
            }
        }
        binding.speakInp.setOnClickListener {
            speakText(binding.txtViewInputResponce.text.toString(), fromLanguage().code)
        }
        // Stops speech first, so the engine does not keep reading text the user just cleared.
        binding.deleteInp.setOnClickListener {
            tts.stop()
            binding.txtViewInputResponce.text.clear()
        }
        binding.speakerbtn.setOnClickListener {
            speakText(binding.txtViewOutputResponce.text.toString(), toLanguage().code)
        }
        binding.copyTextBtn.setOnClickListener {
            copyText(this, binding.txtViewOutputResponce.text.toString())
        }
        binding.shareTextBtn.setOnClickListener {
            shareData(this, binding.txtViewOutputResponce.text.toString())
        }
        // Clearing the output also hides its panel; the next successful translation shows it
        // again.
        binding.deleteImgBtn.setOnClickListener {
            tts.stop()
            binding.txtViewOutputResponce.text = ""
            binding.layoutResponce.visibility = View.GONE
        }
    }

    /**
     * Registered as a property initializer, at construction, because the Activity Result API
     * requires registration before the activity starts.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val res = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the first candidate, the recognizer's best match, is used; a missing or empty
            // list leaves the input untouched.
            if (res != null && res.size > 0) {
                binding.txtViewInputResponce.setText(res[0])
            }
        }
    }

    private fun getInterface(): Translation.ITranslate {
        return object : Translation.ITranslate {
            override fun returnTranslatedText(translatedText: String?) {
                // Translation passes null on a network failure or a non-200 reply. An empty body
                // is handled the same way, and the previous output stays on screen.
                if (translatedText.isNullOrEmpty()) {
                    showToast("Failed to translate")
                } else {
                    binding.txtViewOutputResponce.text = translatedText
                    binding.layoutResponce.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun speakText(text: String, code: String) {
        // Only an exactly empty string is rejected here, so whitespace-only text still reaches the
        // engine.
        if (text.isEmpty()) {
            showToast(getString(R.string.empty_text_msg))
        } else {
            // The language is set on each call because the two boxes speak different languages
            // through the one engine.
            tts.language = Locale.forLanguageTag(code)
            // QUEUE_FLUSH drops any speech still playing, so pressing a speaker again restarts
            // with the new text.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speakId")
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The keyboard reads this flag: true only while this screen is in front.
     */
    override fun onResume() {
        super.onResume()
        ArabicIMEVOICE.currentActivityTranslator = true
    }

    override fun onPause() {
        super.onPause()
        // Stops speech so it does not go on behind another screen.
        tts.stop()
        ArabicIMEVOICE.currentActivityTranslator = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the engine; tts must not be used after this.
        tts.shutdown()
    }

    override fun onBackPressed() {
        // Finishes directly, and the toolbar back button also comes here.
        finish()
    }
}
