/*
 * Runs a two-way spoken translation screen: each of two mic buttons starts the system speech
 * recognizer in its side's language, and the first recognized phrase is translated toward the
 * other side. The two spinners hold the pair of languages in leftLanguage and rightLanguage, and
 * the recognition callbacks re-read both spinners before each translation. Translated text comes
 * back through the Translation.ITranslate callback, is stamped with which mic was used, and is put
 * at the top of a RecyclerView list. Each row can be copied, shared, spoken by one TextToSpeech
 * engine or deleted. Interstitial and native ads are shown depending on remote config,
 * connectivity and subscription state.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.Languages
import com.Lantavel.ArabicKeyboard.Util.SpinnerForLanguageManager
import com.Lantavel.ArabicKeyboard.Util.TranslateData
import com.Lantavel.ArabicKeyboard.Util.Translation
import com.Lantavel.ArabicKeyboard.Util.isInternetOn
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.adapter.ConversationAdapter
import com.Lantavel.ArabicKeyboard.databinding.ActivitySpeakAndTranslateBinding
import com.Lantavel.ArabicKeyboard.newAds.Interstitial.OnDemandInterstitialNew
import com.Lantavel.ArabicKeyboard.newAds.Native.NativeAdHandler
import com.Lantavel.ArabicKeyboard.newAds.Native.dissmissLoadingDialog
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteDataClient
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteRepo
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModel
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModelFactory
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.ArrayList
import java.util.Locale

/**
 * Views from the binding are cached in lateinit fields by doInitializer, so every method that
 * reads them must run after onCreate has called it.
 */
class SpeakTranslateArabic : AppCompatActivity() {
    lateinit var rvTranslation: RecyclerView
    /**
     * Holds the last recognized phrase; returnTranslatedText copies it into the record, so it must
     * be set before runTranslation is called.
     */
    private var translateFromText: String? = null
    private var languagesList: List<Languages>? = null
    private var leftLanguage: Languages? = null
    private var rightLanguage: Languages? = null
    private lateinit var switcher: ImageView
    private lateinit var tts:TextToSpeech
    lateinit var leftSpinner:Spinner
    lateinit var rightSpinner:Spinner
    private lateinit var translation: Translation
    /**
     * Newest-first conversation history; the adapter gets this same list, and deletes index into
     * it by adapter position.
     */
    private val translateRecordList= ArrayList<TranslateData>()
    private lateinit var conversationAdaptor: ConversationAdapter
    /**
     * Counts translation requests so that only every other one goes through an interstitial ad.
     */
    private var adCounterSpeakTrans : Int = 0;

    lateinit var binding : ActivitySpeakAndTranslateBinding
    var nativeAd: NativeAd? = null
    var myProgressDialog: Dialog? = null
    var tvLoadingMsg: TextView? = null

    /**
     * These flags live in the companion object, so they are shared by every instance of this
     * screen and keep their values after it is destroyed.
     */
    companion object {
        var leftMic: Boolean = false;
        var rightMic: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySpeakAndTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The binding must be inflated first, because doInitializer and the ad code read views
        // from it.
        initProgressDialog()

        doInitializer()

        val remoteRepo = RemoteRepo(FirebaseRemoteConfig.getInstance())
        RemoteDataClient().init(this)
        val remoteViewModel = ViewModelProvider(this, RemoteViewModelFactory(application, remoteRepo))[RemoteViewModel::class.java]

        val map = remoteViewModel.getRemoteConfig(this@SpeakTranslateArabic)
        if(map.speaktotranslateNative.value == 1){
            loadBigNativeAd(binding.speakNative,getString(R.string.speaktotranslate_native))
        }else{
            binding.clTopMediumNative.visibility = View.GONE
        }

        populateSpinnersData()

        spinnersListeners()

        onClickListeners()

        initListRecyclerView()
    }

    private fun doInitializer() {
        switcher = binding.languageswap
        leftSpinner = binding.spInputLanguage
        rightSpinner = binding.spOutputLanguage
        rvTranslation = binding.rvTranslation
        // The engine is created with an empty init listener, so speak calls made before it
        // finishes starting up are not checked here.
        tts = TextToSpeech(this) {
        }
        // languagesList must be filled here, before populateSpinnersData, which dereferences it
        // with !!.
        languagesList = SpinnerForLanguageManager.getLangList(this)
        translation = Translation(this, getInterface())
    }

    private fun initListRecyclerView() {
        // leftMic is read once here, when the adapter is built; the per-record value that matters
        // later is fromLeftMic.
        conversationAdaptor = ConversationAdapter(getClickInterface(),translateRecordList, leftMic,this)
        rvTranslation.adapter = conversationAdaptor
    }

    /**
     * Both spinners list the same names in the same order as languagesList, so a spinner position
     * is also an index into languagesList.
     */
    private fun populateSpinnersData() {
        val spinnerAdapterLeft = ArrayAdapter(
            this,
            R.layout.custom_spinner_input,
            languagesList!!.map { x -> x.name })

        val spinnerAdapterRight = ArrayAdapter(
            this,
            R.layout.custom_spinner_input,
            languagesList!!.map { x -> x.name })

        spinnerAdapterLeft.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        spinnerAdapterRight.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)


        leftSpinner.adapter = spinnerAdapterLeft
        rightSpinner.adapter = spinnerAdapterRight

        // The defaults are only positions in languagesList, so they shift if the list order
        // changes.
        leftSpinner.setSelection(15)
        rightSpinner.setSelection(2)
    }

    private fun spinnersListeners() {
        // The listeners are attached after the default selections are set; the recognition
        // callbacks re-read both spinner positions anyway, so translation does not depend on when
        // these listeners first fire.
        leftSpinner.onItemSelectedListener = spinnerListener(true)
        rightSpinner.onItemSelectedListener = spinnerListener(false)
    }

    private fun onClickListeners() {
        binding.ivInputSpeaker.setOnClickListener {
            leftMic = true;
            rightMic = false
            // Free-form recognition in the left language; if leftLanguage is still null, the
            // language extra is null too.
            val intentSpeech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, leftLanguage?.code)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
            // launch throws ActivityNotFoundException when no app handles ACTION_RECOGNIZE_SPEECH,
            // and the catch turns that into a toast.
            try {
                startForResultLeft.launch(intentSpeech)
            } catch (e: Exception) {
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Mirrors the left mic: it sets rightMic, uses the right language and sends results to
        // startForResultRight.
        binding.ivOutputSpeaker.setOnClickListener {
            leftMic = false;
            rightMic = true
            val intentSpeech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, rightLanguage?.code)
            intentSpeech.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
            try {
                startForResultRight.launch(intentSpeech)
            } catch (e: Exception) {
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // The spinner positions and the cached languages are swapped together, so the fields stay
        // in step even before the spinner listeners run again.
        switcher.setOnClickListener {
            //perform swap action
            val temp = leftSpinner.selectedItemPosition
            leftSpinner.setSelection(rightSpinner.selectedItemPosition)
            rightSpinner.setSelection(temp)

            //also swap upper locales

            val tempLocale = leftLanguage
            leftLanguage = rightLanguage
            rightLanguage = tempLocale
        }
    }

    /**
     * One factory serves both spinners; isLeft chooses which cached language the selected position
     * writes to.
     */
    private fun spinnerListener(isLeft: Boolean): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Restyles the collapsed spinner's first child, so that child must be a TextView,
                // or the cast throws.
                parent?.apply {
                    (parent.getChildAt(0) as TextView).textSize = 12F
                    (parent.getChildAt(0) as TextView).setTextColor(this@SpeakTranslateArabic.resources.getColor(R.color.white))
                }
                if (isLeft) {
                    leftLanguage = languagesList?.get(position)
                } else {
                    rightLanguage = languagesList?.get(position)
                }

                if (isLeft) {
                    languagesList?.get(position)?.name?.let {
                    }
                } else {
                    languagesList?.get(position)?.name?.let {
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The callback drops a result while offline; null or empty text counts as a failure, because a
     * null receiver makes the safe call yield null, and null != false is true.
     */
    private fun getInterface(): Translation.ITranslate {
        return object : Translation.ITranslate {
            override fun returnTranslatedText(translatedText: String?) {
                if (isInternetOn(this@SpeakTranslateArabic)) {
                    if (translatedText?.isEmpty() != false) {
                        translateFailed()
                    } else {
                        val translatedRecord = TranslateData()
                        translatedRecord.translateFromText = translateFromText
                        translatedRecord.translateToText = translatedText
                        addAndUpdateList(translatedRecord)
                        // Reveals the list on the first successful translation only.
                        if (!translateListShowing()) showTranslateList()
                    }
                } else showToast("Please check your internet connection");

            }
        }
    }

    private fun translateListShowing() = rvTranslation.visibility == View.VISIBLE

    private fun showTranslateList() {
        rvTranslation.visibility = View.VISIBLE

    }

    /**
     * The record takes the leftMic value current when the translation returns, and onItemSpeak
     * later uses it to pick the speech language; inserting at index 0 keeps the newest entry at
     * the top.
     */
    private fun addAndUpdateList(translateRecord: TranslateData) {
        translateRecord.fromLeftMic = leftMic
        translateRecordList.add(0,translateRecord)
        conversationAdaptor.updateList(translateRecordList)
        rvTranslation.scheduleLayoutAnimation()
    }

    private fun translateFailed() {
        showToast("Failed to translate")
    }

    private fun getClickInterface(): ConversationAdapter.ITranslateClick {
        return object : ConversationAdapter.ITranslateClick {
            override fun onItemCopy(position: Int, item: TranslateData) {
                // These handlers use !! on translateToText, so they rely on every record having
                // been filled by returnTranslatedText.
                copyText(item.translateToText!!)
            }

            override fun onItemShare(position: Int, item: TranslateData) {
                shareText(item.translateToText!!)
            }

            /**
             * Speech is stopped first so a deleted row does not keep talking; position must still
             * be valid in translateRecordList, and the empty-state image comes back once the last
             * row goes.
             */
            override fun onItemDelete(position: Int, item: TranslateData) {
                if (tts.isSpeaking) tts.stop()
                translateRecordList.removeAt(position)
                if (translateRecordList.isEmpty()) binding.nothingFoundImage.visibility =View.VISIBLE
                conversationAdaptor.notifyDataSetChanged()
            }

            override fun onItemSpeak(position: Int, item: TranslateData) {
                // A left-mic record's output is in the right-hand language, a right-mic one's in the left.
                speakText(tts, item.translateToText!!,
                    if (item.fromLeftMic) rightLanguage?.code else leftLanguage?.code
                )

            }
        }
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private val startForResultLeft = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val res = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Only the recognizer's first candidate, res[0], is used; a cancelled or empty result
            // does nothing.
            if (res != null && res.size > 0) {
                // When offline, the empty-state image is shown instead and nothing is translated.
                if (isInternetOn(this)) {
                    binding.nothingFoundImage.visibility = View.GONE
                    translateFromText = res[0]
                    leftLanguage = languagesList?.get(leftSpinner.selectedItemPosition)
                    rightLanguage = languagesList?.get(rightSpinner.selectedItemPosition)

                    // The left callback passes the right code first and the left code second;
                    // startForResultRight passes them in the opposite order.
                    translateMyText(
                        res[0],
                        rightLanguage!!.code,
                        leftLanguage!!.code
                    )
                } else binding.nothingFoundImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same flow as startForResultLeft with the language order reversed, for phrases spoken into
     * the right mic.
     */
    private val startForResultRight = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val res = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (res != null && res.size > 0) {
                if (isInternetOn(this)) {
                    binding.nothingFoundImage.visibility = View.GONE
                    translateFromText = res[0]
                    leftLanguage = languagesList?.get(leftSpinner.selectedItemPosition)
                    rightLanguage = languagesList?.get(rightSpinner.selectedItemPosition)
                    translateMyText(
                        res[0],
                        leftLanguage!!.code,
                        rightLanguage!!.code
                    )
                } else binding.nothingFoundImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The pre-increment runs before the modulo, so requests alternate: counter 0 becomes 1 and 1%2
     * is 1, so the ad is shown and the translation runs in its callback; the next request makes 2,
     * 2%2 is 0, and it translates at once. Empty text never reaches the counter.
     */
    private fun translateMyText(textToTranslate: String, firstLang: String, secondLang: String) {

        if (textToTranslate.isEmpty()) {
            showToast(getString(R.string.empty_text_msg))
        } else if (++adCounterSpeakTrans%2 == 1){
            OnDemandInterstitialNew.loadAndShowOnDemandAd(this@SpeakTranslateArabic) {
                translation.runTranslation(textToTranslate, firstLang, secondLang)
            }
        } else{
            translation.runTranslation(textToTranslate, firstLang, secondLang)
        }
    }

    /**
     * Speech is stopped and any ad loading dialog is closed whenever the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        tts.stop()
        dissmissLoadingDialog()
    }
    override fun onDestroy() {
        super.onDestroy()
        // shutdown releases the engine; tts must not be used after this.
        tts.shutdown()
    }

    override fun onBackPressed() {
        finish()
    }
    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
    /**
     * Empty text makes it speak a fixed English phrase without changing the engine language;
     * otherwise the code is parsed as a BCP 47 tag with Locale.forLanguageTag.
     */
    fun speakText(tts : TextToSpeech, text: String, code: String?) {
        if (text.isEmpty()) tts.speak( "You haven't typed text", TextToSpeech.QUEUE_FLUSH, null, "speakId")
        else {
            tts.language = code?.let { it1 ->
                Locale.forLanguageTag(
                    it1
                )
            }
            // QUEUE_FLUSH drops whatever is still queued, so tapping a new row cuts off the one
            // being spoken.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speakId")
        }
    }

    /**
     * The clip gets the fixed label "label"; empty text only shows a toast.
     */
    fun copyText(text: String) {
        if (text.isNotEmpty()) {
            val clipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", text))
            showToast("Text copied to clipboard")
        } else {
            showToast("Please enter some text")
        }
    }
    /**
     * A plain-text ACTION_SEND started without a chooser.
     */
    fun shareText(text: String) {
        if (text.isNotEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            startActivity(intent)
        } else {
            showToast("Please enter some text")
        }
    }

    /**
     * Builds an untitled dialog that cannot be cancelled, and caches its message view so
     * showHideProgressDialog can change the text later.
     */
    private fun initProgressDialog() {
        myProgressDialog = Dialog(this)
        myProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myProgressDialog?.setCancelable(false)
        myProgressDialog?.setContentView(R.layout.custom_progress_dialog)
        tvLoadingMsg = myProgressDialog?.findViewById(R.id.tvLoadingMsg)
    }

    /**
     * The message is updated before show or dismiss; any exception from the dialog is caught and
     * only printed.
     */
    private fun showHideProgressDialog(show: Boolean, updateMsg: String? = null) {
        try {
            updateMsg?.let {
                tvLoadingMsg?.text = updateMsg.toString()
            }
            if (show && !myProgressDialog!!.isShowing) myProgressDialog?.show()
            else myProgressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ads appear only when online and not subscribed; otherwise both containers are hidden. A null
     * container leaves them visible but loads nothing.
     */
    fun loadBigNativeAd(container: FrameLayout?, id: String) {
        if (isInternetOn(this@SpeakTranslateArabic) && !isSubscribed(this@SpeakTranslateArabic)) {
            binding.speakNative.visibility = View.VISIBLE
            binding.clTopMediumNative.visibility = View.VISIBLE
            container?.let {
                NativeAdHandler.loadNativeAd(
                    this@SpeakTranslateArabic, container,
                    R.layout.layout_native_ad_medium,
                    R.layout.layout_native_ad_medium_shimmer,
                    id
                )
            }
        } else {
            binding.speakNative.visibility = View.GONE
            binding.clTopMediumNative.visibility = View.GONE
        }
    }
}
