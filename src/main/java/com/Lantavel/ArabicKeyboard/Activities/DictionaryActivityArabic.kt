/*
 * Runs a two-way Arabic and English dictionary screen that looks up a word from typed text, a
 * picked suggestion or a speech result, and shows the word and its hint in two text views. A
 * switch picks the active direction, and the choice is kept in the companion isCheckedMain so a
 * new instance in the same process starts in the same mode. Every lookup goes through
 * showSelectedWord or showSelectedWordArabic. Those call DBManager, then modalDataInitialization
 * loads dictionaryData, and searchResult reads it to fill the views. Native ads are loaded once
 * into nativeAd and moved between a big bottom slot and a small slot, depending on whether a
 * result panel is visible. Each result also passes through oddInterstitialAd, and
 * ArabicIMEVOICE.currentActivityDictionary is raised while the screen is in front.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Model.DictionaryData
import com.Lantavel.ArabicKeyboard.Util.SearchListener
import com.Lantavel.ArabicKeyboard.Util.copyText
import com.Lantavel.ArabicKeyboard.Util.isInputMethodEnabled
import com.Lantavel.ArabicKeyboard.Util.isInternetOn
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.Util.shareData
import com.Lantavel.ArabicKeyboard.databinding.ActivityDictionaryBinding
import com.Lantavel.ArabicKeyboard.db.DBManager
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import com.Lantavel.ArabicKeyboard.newAds.Interstitial.PreloadedInterstitial
import com.Lantavel.ArabicKeyboard.newAds.Native.loadBigNative
import com.Lantavel.ArabicKeyboard.newAds.Native.populateBigNativeAdView
import com.Lantavel.ArabicKeyboard.newAds.Native.populateUnifiedSmallNativeAdView
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteDataClient
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteRepo
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModel
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModelFactory
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementing SearchListener lets outside code push a word into the Arabic lookup through
 * searchResult(String?).
 */
class DictionaryActivityArabic : AppCompatActivity(), SearchListener{

    /**
     * Inflated at the start of onCreate, before setContentView. Every other member reads views
     * through it, so none of them may run before onCreate.
     */
    lateinit var binding: ActivityDictionaryBinding
    /**
     * Stays null until the loadBigNative callback reports success. The nativeAd?.let calls across
     * the class then simply skip ad display.
     */
    var nativeAd: NativeAd? = null
    /**
     * Assigned only by modalDataInitialization. searchResult reads it, so calling searchResult
     * before any successful lookup throws UninitializedPropertyAccessException.
     */
    lateinit var dictionaryData: DictionaryData
    //for progressbar
    var myProgressDialog: Dialog? = null
    /**
     * Points at the message view inside the dialog layout and is filled in by initProgressDialog.
     */
    var tvLoadingMsg: TextView? = null
    var adCounter = 3
    /**
     * Companion values are shared by every instance of the activity for the life of the process.
     * isCheckedMain being true means Arabic-to-English mode, and the switch listener updates it.
     * This class only reads and stops textToSpeech; it never starts speech itself.
     */
    companion object {
        var isCheckedMain = true
        var textToSpeech: TextToSpeech? = null
    }
    /**
     * The two request codes let onActivityResult tell which microphone started the recognizer, and
     * so which field and lookup receive the text.
     */
    private val REQUEST_CODE_SPEECH_INPUT_ARABIC = 1
    private val REQUEST_CODE_SPEECH_INPUT_ENGLISH = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictionaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initProgressDialog()
        // Raised here and in onResume, and cleared in onPause and onDestroy, so the flag stays
        // true only while this screen is in the foreground.
        ArabicIMEVOICE.currentActivityDictionary = true

        //init remote config
        val remoteRepository =
            RemoteRepo(FirebaseRemoteConfig.getInstance())
        val remoteDataClient = RemoteDataClient()
        // The data client is initialised with this activity before the view model below reads the
        // remote values.
        remoteDataClient.init(this@DictionaryActivityArabic)

        // instance of our viewmodel
        val remoteViewModel = ViewModelProvider(
            this, RemoteViewModelFactory(this@DictionaryActivityArabic.application,
                remoteRepository)
        )
            .get(RemoteViewModel::class.java)

        // Sets the starting ad area. When online and unsubscribed, the medium native container is
        // shown and waits for loadBigNativeAd. Otherwise both ad containers are hidden and the
        // placeholder image is shown instead.
        if (isInternetOn(this@DictionaryActivityArabic) && !isSubscribed(this@DictionaryActivityArabic)) {

            binding.frameLayoutRectangle.visibility = View.GONE
            binding.clBottomMediumNative.visibility = View.VISIBLE
        } else {
            binding.frameLayoutRectangle.visibility = View.GONE
            binding.clBottomMediumNative.visibility = View.GONE
            binding.nothingFoundImage.visibility = View.VISIBLE

        }

        // A remote dictionaryNative value of 1 starts loading the big native ad. Any other value,
        // including null, falls to else and hides both ad containers.
        when (remoteViewModel.getRemoteConfig(this@DictionaryActivityArabic).dictionaryNative.value) {
            1 -> {
                loadBigNativeAd()

            }
            else -> {
                binding.clBottomMediumNative.visibility = View.GONE
                binding.frameLayoutRectangle.visibility = View.GONE
            }
        }

        // The suggestion lists are read from the database off the main thread. search and
        // searchArabic touch views only inside runOnUiThread.
        CoroutineScope(Dispatchers.Default).launch {
            searchArabic()
        }
        // With ScrollingMovementMethod, long words or hints scroll inside their fixed-height text
        // views instead of being cut off.
        binding.textviewTop.movementMethod = ScrollingMovementMethod()
        binding.textviewBottom.movementMethod = ScrollingMovementMethod()
        // These assignments happen before the checked-change listener is attached further down, so
        // setting the switch here does not trigger the mode-switch handler.
        binding.switchCompat2.isChecked = true
        // Arabic mode shows the Arabic field and microphone. That field is focusable and shows a
        // cursor only when isInputMethodEnabled reports the app's keyboard is on, so typing there
        // needs that keyboard.
        if (isCheckedMain) {
            binding.firstTextView.text = "Arabic"
            binding.secondTextView.text = "English"
            binding.switchCompat2.isChecked = isCheckedMain
            binding.editSearchArabic.text.clear()
            binding.editSearchEng.visibility = View.INVISIBLE
            binding.micEng.visibility = View.INVISIBLE
            binding.editSearchArabic.visibility = View.VISIBLE
            binding.micArabic.visibility = View.VISIBLE
            binding.editSearchArabic.isCursorVisible = isInputMethodEnabled(this@DictionaryActivityArabic)
            binding.editSearchArabic.isFocusable = isInputMethodEnabled(this@DictionaryActivityArabic)
            CoroutineScope(Dispatchers.Default).launch {
                searchArabic()
            }
        } else {
            binding.firstTextView.text = "English"
            binding.secondTextView.text = "Arabic"
            binding.switchCompat2.isChecked = isCheckedMain
            binding.editSearchEng.text.clear()
            binding.editSearchEng.visibility = View.VISIBLE
            binding.micEng.visibility = View.VISIBLE
            binding.editSearchArabic.visibility = View.INVISIBLE
            binding.micArabic.visibility = View.INVISIBLE
            binding.editSearchEng.isCursorVisible = true
            CoroutineScope(Dispatchers.Default).launch {
                search()
            }
        }

        // Toggling direction first hides the keyboard. When no ads can be shown, it brings back
        // the dictionaryArt picture. Any exception raised while swapping views is caught and
        // ignored, so a failure leaves the screen partly switched.
        binding.switchCompat2.setOnCheckedChangeListener { buttonView, isChecked ->
            hideSoftKeyboard()
            if (isSubscribed(this@DictionaryActivityArabic) || !isInternetOn(this@DictionaryActivityArabic)) {
                binding.dictionaryArt.visibility = View.VISIBLE
            }

            // When a result was on screen, the ad is first moved to the small slot. The branch
            // below then hides the result panel and moves the ad back to the big slot.
            if (binding.mainConstraintLayoutResponce.visibility == View.VISIBLE) {
                nativeAd?.let { it1 -> showSmallNative(it1) }
                dpToPixelsConvertor(325f)
            }

            try {
                if (isChecked) {
                    binding.firstTextView.text = "Arabic"
                    binding.secondTextView.text = "English"
                    stopSpeaking()
                    // The mode is written to the companion so the next onCreate starts in the
                    // direction the user last chose.
                    isCheckedMain = isChecked
                    binding.editSearchArabic.text.clear()
                    binding.editSearchEng.visibility = View.INVISIBLE
                    binding.micEng.visibility = View.INVISIBLE
                    binding.editSearchArabic.visibility = View.VISIBLE
                    binding.micArabic.visibility = View.VISIBLE
                    binding.editSearchArabic.isCursorVisible =
                        isInputMethodEnabled(this@DictionaryActivityArabic)
                    binding.editSearchArabic.isFocusable =
                        isInputMethodEnabled(this@DictionaryActivityArabic)
                    binding.mainConstraintLayoutResponce.visibility = View.GONE
                    nativeAd?.let { it1 -> showBigNative(it1) }

                    // Suggestions are reloaded for the new direction on a background dispatcher,
                    // because the adapter needs the matching word list from the database.
                    CoroutineScope(Dispatchers.Default).launch {
                        searchArabic()
                    }
                } else {
                    binding.firstTextView.text = "English"
                    binding.secondTextView.text = "Arabic"
                    stopSpeaking()
                    isCheckedMain = isChecked
                    binding.editSearchEng.text.clear()
                    binding.editSearchEng.visibility = View.VISIBLE
                    binding.micEng.visibility = View.VISIBLE
                    binding.editSearchArabic.visibility = View.INVISIBLE
                    binding.micArabic.visibility = View.INVISIBLE
                    binding.editSearchEng.isCursorVisible = true
                    binding.mainConstraintLayoutResponce.visibility = View.GONE
                    nativeAd?.let { showBigNative(it) }
                    CoroutineScope(Dispatchers.Default).launch {
                        search()
                    }
                }
            } catch (e: Exception) {}
        }

        // Closes the result panel and returns to the plain search state. The ad goes back to the
        // big slot, and the art picture shows when ads are unavailable.
        binding.deleteWordBtn.setOnClickListener {
            dpToPixelsConvertor(325f)
            binding.searchBarLayout.visibility = View.VISIBLE
            binding.swithingLayout.visibility = View.VISIBLE
            binding.mainConstraintLayoutResponce.visibility = View.GONE
            nativeAd?.let { it1 -> showBigNative(it1) }
            if (isSubscribed(this@DictionaryActivityArabic) || !isInternetOn(this@DictionaryActivityArabic)) {
                binding.dictionaryArt.visibility = View.VISIBLE
            }
            stopSpeaking()
        }

        binding.copyWordBtn.setOnClickListener {
            // Copies textviewBottom, which holds the hint after an English lookup and the word
            // itself after an Arabic lookup; see searchResult.
            copyText(this@DictionaryActivityArabic, binding.textviewBottom.text.toString())
        }

        binding.shareWordBTn.setOnClickListener {
            // The button is disabled for 2000 ms, so further taps in that window do nothing. Click
            // listeners run on the main thread, so Looper.myLooper() is non-null here.
            binding.shareWordBTn.isEnabled = false
            shareData(this@DictionaryActivityArabic, binding.textviewBottom.text.toString())
            Handler(Looper.myLooper()!!).postDelayed({ binding.shareWordBTn.isEnabled = true }, 2000)
        }

        binding.editSearchEng.setOnClickListener { view: View ->

            if (view.id == binding.editSearchEng.id) {
                binding.editSearchEng.isCursorVisible = true
            }
        }

        // Handles the Enter key (IME_NULL) and the keyboard's search action. Input is trimmed
        // first, so "  " counts as empty: it shows a toast and clears the field. Any other action
        // returns false, so the framework's default handling applies.
        binding.editSearchEng.setOnEditorActionListener { view: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.editSearchEng.text.toString().trim()
                        .replaceFirst("\\s+$".toRegex(), "").isNotEmpty()) {
                    showSelectedWord(binding.editSearchEng.text.toString())
                } else {
                    showShortToast("Please Enter a Word", 300)
                    binding.editSearchEng.text.clear()
                    binding.editSearchEng.setSelection(0)

                }
            } else {
                return@setOnEditorActionListener false
            }
            true
        }

        // Tapping the Arabic field without the app's keyboard enabled makes the field unfocusable
        // and shows a toast, so no other keyboard can type Arabic into it.
        binding.editSearchArabic.setOnClickListener { view: View ->

            if (view.id == binding.editSearchArabic.id) {
                if (!isInputMethodEnabled(this@DictionaryActivityArabic)) {
                    binding.editSearchArabic.isFocusable = false
                    hideSoftKeyboard()
                    Toast.makeText(
                        this@DictionaryActivityArabic,
                        "Please enable app's Arabic Keyboard",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    binding.editSearchArabic.isFocusable = true
                    binding.editSearchArabic.isCursorVisible = true
                }
            }
        }

        // The keyboard check runs first, for every action. A disabled keyboard shows a toast and
        // returns false. With it enabled, only Enter or search is consumed (true): blank text
        // shows "No word found", and other text is looked up.
        binding.editSearchArabic.setOnEditorActionListener { view: TextView?, actionId: Int, _: KeyEvent? ->
            if (!isInputMethodEnabled(this@DictionaryActivityArabic)) {
                binding.editSearchArabic.isFocusable = false
                binding.editSearchArabic.isCursorVisible = false
                hideSoftKeyboard()
                Toast.makeText(
                    this@DictionaryActivityArabic,
                    "Please enable app's Arabic Keyboard",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                binding.editSearchArabic.isFocusable = true
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.editSearchArabic.isCursorVisible = true
                    if (binding.editSearchArabic.text.toString().trim() == "") {
                        showShortToast("No word found", 300)
                        binding.editSearchArabic.text.clear()
                    } else {
                        showSelectedWordArabic(binding.editSearchArabic.text.toString())
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        // Opens the system speech recognizer for free-form en-US speech. When no recognizer
        // activity exists, startActivityForResult throws ActivityNotFoundException, and its
        // message is shown as a toast.
        binding.micEng.setOnClickListener { view: View? ->
            hideSoftKeyboard()
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
            try {
                startActivityForResult(
                    intent,
                    REQUEST_CODE_SPEECH_INPUT_ENGLISH
                )
            } catch (e: Exception) {
                Toast.makeText(this@DictionaryActivityArabic, e.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Same flow as the English microphone, but with the ar-SA language and
        // REQUEST_CODE_SPEECH_INPUT_ARABIC, so the result lands in the Arabic field.
        binding.micArabic.setOnClickListener { view: View? ->
            hideSoftKeyboard()
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-SA")
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "تحدث")
            try {
                startActivityForResult(
                    intent,
                    REQUEST_CODE_SPEECH_INPUT_ARABIC
                )
            } catch (e: Exception) {
                Toast.makeText(this@DictionaryActivityArabic, e.message, Toast.LENGTH_SHORT).show()
            }
        }





        // onBackPressed below finishes the activity, so this toolbar button closes the screen.
        binding.toolbarBackBg.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Meant to run off the main thread: the database read happens on the calling thread, and only
     * the adapter setup is posted with runOnUiThread. A threshold of 1 opens the dropdown after
     * the first typed character.
     */
    fun search() {
        val words = DBManager(this).englishSuggestion
        runOnUiThread {
            // ArrayAdapter for TextView suggestion
            binding.editSearchEng.setAdapter(
                ArrayAdapter(
                    this@DictionaryActivityArabic,
                    R.layout.english_suggestion_layout, R.id.text1, words
                )
            )
            binding.editSearchEng.threshold = 1
            // By the time this listener runs, AutoCompleteTextView has already put the chosen item
            // into the field, so the field text is the picked word. The field is disabled for 3000
            // ms so a second pick in that window is ignored.
            binding.editSearchEng.onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, _: Int, _: Long ->
                try {
                    binding.editSearchEng.isEnabled = false
                    Handler(Looper.myLooper()!!).postDelayed({ binding.editSearchEng.isEnabled = true }, 3000)
                    showSelectedWord(binding.editSearchEng.text.toString())
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Arabic counterpart of search: it loads the Arabic word list into the Arabic field, using the
     * same row layout and the same 3000 ms guard against repeated picks.
     */
    fun searchArabic() {
        val words = DBManager(this).arabicSuggestion
        runOnUiThread {
            binding.editSearchArabic.setAdapter(
                ArrayAdapter(
                    this@DictionaryActivityArabic,
                    R.layout.english_suggestion_layout, R.id.text1, words
                )
            )
            binding.editSearchArabic.threshold = 1
            binding.editSearchArabic.onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, _: Int, _: Long ->
                try {
                    binding.editSearchArabic.isEnabled = false
                    Handler(Looper.myLooper()!!).postDelayed({ binding.editSearchArabic.isEnabled = true }, 3000)
                    showSelectedWordArabic(binding.editSearchArabic.text.toString())
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The English record is fetched here only to test whether the word exists;
     * modalDataInitialization fetches it again to fill dictionaryData. On a hit, the word is
     * stored as recent, the result is shown and the field is cleared.
     */
    private fun showSelectedWord(selectedWord: String) {
        binding.nothingFoundImage.visibility = View.GONE
        val recordEng = DBManager(this).getRecordEnglish(selectedWord)

        if (recordEng != null) {
            DBManager(this).SetRecentEnglish(selectedWord)
            modalDataInitialization(true, selectedWord)
            searchResult(true)
            binding.editSearchEng.setText("")
        } else {
            // The miss case reads the field's current text, not selectedWord. Blank text prompts
            // for a word, and anything else shows the placeholder image and "Nothing found".
            if (binding.editSearchEng.text.toString().replaceFirst("\\s+$".toRegex(), "").isEmpty()
            ) {
                showShortToast("Please Enter a Word", 300)
                binding.editSearchEng.text.clear()
                val inputManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            } else {
                binding.nothingFoundImage.visibility = View.VISIBLE
                showShortToast("Nothing found", 300)
                binding.editSearchEng.text.clear()
            }
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }


    /**
     * Arabic lookup used by typing, suggestion picks, speech and SearchListener. A hit shows the
     * result panel the same way as the English lookup. A miss only shows a toast, and the field
     * text is kept.
     */
    private fun showSelectedWordArabic(selectedWord: String) {
        val recordArabic = DBManager(this).getRecordArabic(selectedWord)

        if (recordArabic != null) {
            DBManager(this).SetRecentEnglish(selectedWord)
            modalDataInitialization(false, selectedWord)
            searchResult(false)
            binding.editSearchArabic.setText("")
        } else {
            if (binding.editSearchArabic.text.toString().replaceFirst("\\s+$".toRegex(), "").isEmpty()) {
                showShortToast("Please Enter a Word", 300)
            } else {
                showShortToast("Nothing found", 300)
            }
        }
    }

    /**
     * The toast sits at the bottom, 300 px up, and is cancelled after milliesTime ms. For example,
     * 300 hides it after about 0.3 s, well before LENGTH_SHORT would end.
     */
    private fun showShortToast(message: String, milliesTime: Int) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, 300)
        toast.show()
        Handler().postDelayed({ toast.cancel() }, milliesTime.toLong())
    }

    /**
     * A null word throws NullPointerException at the !! before any lookup runs.
     */
    override fun searchResult(word: String?) {
        showSelectedWordArabic(word!!)

    }

    /**
     * true reads the English side and false reads the Arabic side. Callers run this only after
     * the same lookup has returned a record, so dictionaryData is set before searchResult reads
     * it.
     */
    fun modalDataInitialization(dictionaryLanguage : Boolean, searchingWord : String) {
        if (dictionaryLanguage ) {
            dictionaryData = DBManager(this).getRecordEnglish(searchingWord)
        }
        else {
            dictionaryData = DBManager(this).getRecordArabic(searchingWord)
        }
    }

    /**
     * The boolean must match the lookup that filled dictionaryData. For an English search, the top
     * view gets the word and the bottom the hint; for an Arabic search this is reversed. Each call
     * also counts toward oddInterstitialAd and moves the ad to the small slot.
     */
    fun searchResult(isEnglishWordSearch: Boolean) {
        if (isEnglishWordSearch) {
            hideSoftKeyboard()
            Log.d("adsjhfbuhfvaf", "english search: ")
            // The empty callback means nothing waits on the interstitial; the result panel is
            // filled right after.
            oddInterstitialAd {

            }
            dpToPixelsConvertor(90f)
            binding.searchBarLayout.visibility = View.VISIBLE
            binding.swithingLayout.visibility = View.VISIBLE
            binding.dictionaryArt.visibility = View.GONE
            binding.mainConstraintLayoutResponce.visibility = View.VISIBLE
            nativeAd?.let { it1 -> showSmallNative(it1) }
            binding.textviewTop.text = dictionaryData.word
            binding.textviewBottom.text = dictionaryData.hint.toString()



        } else {
            hideSoftKeyboard()
            Log.d("adsjhfbuhfvaf", "arabic search: ")
            oddInterstitialAd {

            }
            dpToPixelsConvertor(90f)
            binding.searchBarLayout.visibility = View.VISIBLE
            binding.swithingLayout.visibility = View.VISIBLE
            binding.dictionaryArt.visibility = View.GONE
            binding.mainConstraintLayoutResponce.visibility = View.VISIBLE
            nativeAd?.let { it1 -> showSmallNative(it1) }
            binding.textviewBottom.text = dictionaryData.word
            binding.textviewTop.text = dictionaryData.hint
        }
    }

    /**
     * hideSoftInputFromWindow needs the focused view's window token. When no view has focus,
     * nothing is done.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    /**
     * Restores the flag that onPause cleared when the user comes back to this screen.
     */
    override fun onResume() {
        super.onResume()
        ArabicIMEVOICE.currentActivityDictionary = true
    }

    /**
     * Any speech in progress is stopped when the screen leaves the foreground, and the dictionary
     * flag is cleared.
     */
    override fun onPause() {
        super.onPause()
        stopSpeaking()
        ArabicIMEVOICE.currentActivityDictionary = false
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSpeaking()
        ArabicIMEVOICE.currentActivityDictionary = false
    }

    /**
     * Stops the shared engine only when it exists and is currently speaking; otherwise nothing
     * happens.
     */
    private fun stopSpeaking() {
        if (textToSpeech != null && textToSpeech!!.isSpeaking) {
            textToSpeech?.stop()
        }
    }

    private fun dpToPixelsConvertor(textSize: Float) {
        val displayMetrics = resources.displayMetrics
        val textSizeInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, displayMetrics)
    }



    /**
     * Loads one native ad using the dictionary_native unit id. On success, it is stored in
     * nativeAd and shown in the big slot. On failure, or when offline or subscribed, both ad
     * containers are hidden.
     */
    fun loadBigNativeAd() {
        if (isInternetOn(this@DictionaryActivityArabic) && !isSubscribed(this@DictionaryActivityArabic)) {
            loadBigNative(
                this@DictionaryActivityArabic,
                { isLoaded, nativeAd ->
                    if (isLoaded) {
                        this.nativeAd = nativeAd
                        this.nativeAd?.let {
                            showBigNative(it)
                        }
                    } else if (!isLoaded) {
                        binding.clBottomMediumNative.visibility = View.GONE
                        binding.frameLayoutRectangle.visibility = View.GONE
                    }
                },
                getString(R.string.dictionary_native)
            )
        }
        else {
            binding.clBottomMediumNative.visibility = View.GONE
            binding.frameLayoutRectangle.visibility = View.GONE
        }
    }

    /**
     * Checks again that the device is online and unsubscribed, because this also runs from
     * listeners long after loading. removeAllViews before addView keeps repeated calls from
     * stacking ad views in adFrameBottom.
     */
    fun showBigNative(nativeAd: NativeAd) {
        Log.d("askjdbhuasdf", "showBigNative: ")
        if (isInternetOn(this@DictionaryActivityArabic) && !isSubscribed(this@DictionaryActivityArabic)) {
            binding.frameLayoutRectangle.visibility = View.GONE
            binding.clBottomMediumNative.visibility = View.VISIBLE
            val adView: NativeAdView =
                layoutInflater.inflate(R.layout.layout_native_ad_medium, null) as NativeAdView
            populateBigNativeAdView(nativeAd, adView)
            binding.adFrameBottom.removeAllViews()
            binding.adFrameBottom.addView(adView)
            binding.shimmerViewContainerBottom.visibility = View.GONE

        } else {
            binding.shimmerViewContainerBottom.visibility = View.GONE
            binding.clBottomMediumNative.visibility = View.GONE
        }
    }

    /**
     * Small-slot version of showBigNative, used while a result panel is visible. When ads cannot
     * be shown, it also hides cardviewAd1.
     */
    fun showSmallNative(nativeAd: NativeAd) {
        Log.d("askjdbhuasdf", "showSmallNative: ")
        if (isInternetOn(this@DictionaryActivityArabic) && !isSubscribed(this@DictionaryActivityArabic)) {
            binding.frameLayoutRectangle.visibility = View.VISIBLE
            binding.clBottomMediumNative.visibility = View.GONE
            val adView: NativeAdView =
                layoutInflater.inflate(R.layout.small_native, null) as NativeAdView
            populateUnifiedSmallNativeAdView(nativeAd, adView)
            binding.adFrame.removeAllViews()
            binding.adFrame.addView(adView)
            binding.shimmerViewContainer.visibility = View.GONE

        } else {
            binding.frameLayoutRectangle.visibility = View.GONE
            binding.shimmerViewContainer.visibility = View.GONE
            binding.cardviewAd1.visibility = View.GONE
        }
    }

    /**
     * The activity finishes directly, without calling the super implementation.
     */
    override fun onBackPressed() {
        this.finish()
    }

    /**
     * The request code picks the language. Only RESULT_OK with data is handled, and the first
     * entry of EXTRA_RESULTS, the recognizer's top-ranked guess, is put into the field and looked
     * up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SPEECH_INPUT_ARABIC) {
            if (resultCode == RESULT_OK && data != null) {
                Log.d("cfasfafsfdsf", "arabic: ")
                val result =  data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    binding.editSearchArabic.setText(result!![0])
                    showSelectedWordArabic(result[0])

            }
        } else if (requestCode == REQUEST_CODE_SPEECH_INPUT_ENGLISH) {
            if (resultCode == RESULT_OK && data != null) {
                val result =  data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    binding.editSearchEng.setText(result!![0])
                    showSelectedWord(result[0])


            }
        }
    }

    /**
     * Builds a titleless dialog from custom_progress_dialog that cannot be cancelled. Its message
     * view is kept in tvLoadingMsg, and building it does not show it.
     */
    private fun initProgressDialog() {
        myProgressDialog = Dialog(this)
        myProgressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myProgressDialog!!.setCancelable(false)
        myProgressDialog!!.setContentView(R.layout.custom_progress_dialog)
        tvLoadingMsg = myProgressDialog!!.findViewById(R.id.tvLoadingMsg)
    }


    /**
     * Counts searches for oddInterstitialAd. Starting at 1, the first search raises it to 2 (even:
     * no ad), the second to 3 (odd: ad), the third to 4 (no ad), and so on.
     */
    var count = 1
    // Shows the preloaded interstitial on every second search only
    private fun oddInterstitialAd(afterwork : () -> Unit) {
        count++
        if (count % 2 == 1) {
            // afterwork is handed to the preloaded-interstitial helper, which decides when to call
            // it; on even counts it runs right away instead.
            PreloadedInterstitial.showPreloadedInterstitialAd(this@DictionaryActivityArabic, afterwork)
        }
        else {
            afterwork()
        }
    }

}
