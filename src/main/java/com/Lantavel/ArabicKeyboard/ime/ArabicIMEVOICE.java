/*
 * Runs a themed soft keyboard that offers an Arabic layout, a Latin layout and four symbol
 * layouts, under a top bar with emoji, theme, translate and microphone buttons. Each time input
 * starts, a fresh layout is inflated and new Keyboard objects are built. They are styled from the
 * saved theme index, and either the Arabic or the Latin layout is shown before the code decides
 * whether to show a banner ad. Key presses go through onKey, which first copies the editor's
 * extracted text into inputStringbuilder and then dispatches on the key code. Voice input creates
 * a new SpeechRecognizer on each mic tap and commits the first result, and any key press or bar
 * button stops listening.
 */
package com.Lantavel.ArabicKeyboard.ime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.Lantavel.ArabicKeyboard.Activities.DictionaryActivityArabic;
import com.Lantavel.ArabicKeyboard.Activities.PremiumActivityArabic;
import com.Lantavel.ArabicKeyboard.Activities.SplashActivityArabic;
import com.Lantavel.ArabicKeyboard.Activities.ThemeActivityArabic;
import com.Lantavel.ArabicKeyboard.Activities.TranslateActivityArabic;
import com.Lantavel.ArabicKeyboard.R;
import com.Lantavel.ArabicKeyboard.Util.Constants;
import com.Lantavel.ArabicKeyboard.Util.ExtensionFunctionsKt;
import com.Lantavel.ArabicKeyboard.bannerAd.AdaptiveAds;
import com.Lantavel.ArabicKeyboard.helper.KeyCodes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import github.ankushsachdeva.emojicon.EmojiconsPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance handles key events from whichever KeyboardView the theme routines choose. It also
 * handles the callbacks of every SpeechRecognizer it creates, because setRecognitionListener
 * registers this object each time.
 */
public class ArabicIMEVOICE extends InputMethodService implements
        KeyboardView.OnKeyboardActionListener, RecognitionListener {

    /**
     * keyboard_arabic is loaded from R.xml.arabic_keyboard and keyboard_alphabets from
     * R.xml.qwerty. All six are recreated in every onCreateInputView.
     */
    private Keyboard keyboard_alphabets, keyboard_symbols, keyboard_symbols_shift, keyboard_arabic, keyboard_symbols_alpha, keyboard_symbols_shift_alpha;

    /**
     * The theme routines reassign this field to one of eight KeyboardView children of the inflated
     * layout, chosen by the saved theme. Every later setKeyboard or icon change then acts on that
     * themed view.
     */
    public static KeyboardView keyboardView;

    /**
     * Flipped by the shift key. Only the default key branch and space_new read it, and they
     * uppercase a letter before committing it.
     */
    private boolean caps = false;

    boolean voiceCheck = true;


    private boolean IsSttActive;
    SharedPreferences.Editor editor;
    private ConstraintLayout mainOptionsLayout;
    private ImageView themesBtn, emojiBtn;
    private ImageView speakAndTranslateBtn;
    /**
     * Absolute caret offset in the editor, computed as startOffset plus selectionStart of the
     * extracted text. For example, startOffset 10 and selectionStart 3 give 13.
     */
    public int poss;

    /**
     * Null until the first mic tap, which is why every stopListening call checks for null first.
     * Each later tap destroys the old instance and replaces it.
     */
    public SpeechRecognizer mSpeechRecognizer;
    private Intent mSpeechRecognizerIntent;
    /**
     * Null until the emoji button is first tapped. A new popup replaces it on every tap.
     */
    private EmojiconsPopup popupWindow;
    View popupView;
    private ImageView micBtn, micOn;
    /**
     * Reset to false whenever the input view is created. When it is true, a space trims
     * mInputString online instead of committing anything.
     */
    private Boolean isEngToArabic = false;

    /**
     * A copy of inputStringbuilder taken during onKey. space_new reads it to tell an empty editor
     * from a non-empty one.
     */
    public String mInputString;
    String translatetoText = "";
    ExtractedText et;
    /**
     * Mirrors the editor text: onKey refreshes it from the extracted text before handling each
     * key. It is also the buffer that commitTyped empties into the editor when an emoji is picked.
     */
    StringBuilder inputStringbuilder;

    /**
     * Root of the layout inflated in onCreateInputView, which replaces it on every call. The theme
     * helpers and adRequest look up their views inside it.
     */
    public RelativeLayout parent;
    /**
     * The theme and translate buttons read these static flags. They open the target screen
     * directly when another of the app's screens is flagged as current, and open the splash screen
     * otherwise.
     */
    public static boolean currentActivityDictionary = false;
    public static boolean currentActivityTranslator = false;
    public static boolean currentActivityTheme = false;
    public static boolean currentActivityMain = false;
    /**
     * Length of the mirrored editor text, written whenever inputStringbuilder is refreshed from
     * the extracted text.
     */
    public int builderLength;
     /**
      * Fetched again at the top of each onKey and in onResults. space_new and the delete branch
      * use the connection from the latest onKey.
      */
     public InputConnection ic;
    /**
     * Kept between ad requests so the previous banner can be destroyed before a new one is
     * created.
     */
    AdView adView;
    /**
     * Only handleBackspace reads it and onStartInputView clears it. When it is empty, a backspace
     * becomes a DEL key event.
     */
    private StringBuilder mComposing = new StringBuilder();

    /**
     * Called by the framework and again from onStartInputView on every input start. Each call
     * builds the whole view from scratch, so no view or keyboard survives from an earlier field.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateInputView() {
        // Must come before the theme helpers, which put these Keyboard objects on views and change
        // their key icons.
        initializeKeyboards();
        isEngToArabic = false;
        // Inflated without a parent because the framework attaches the returned view itself.
        parent = (RelativeLayout) getLayoutInflater().inflate(R.layout.keyboard, null);

        // keyboardView1 is the default. inIt may re-point keyboardView to another of the eight
        // views when the saved theme asks for it.
        keyboardView = parent.findViewById(R.id.keyboardView1);
        keyboardView.setKeyboard(keyboard_alphabets);

        // Banner container. controlAd and adRequest show or hide it on each input start.
        layout_banner = parent.findViewById(R.id.layout_adView_kb);
        emojiBtn = parent.findViewById(R.id.emojiBtn);
        themesBtn = parent.findViewById(R.id.themesBtn);
        speakAndTranslateBtn = parent.findViewById(R.id.speakAndTranslateBtn);
        micBtn = parent.findViewById(R.id.micBtn);
        micOn = parent.findViewById(R.id.micBtnOn);
        kbLayout = parent.findViewById(R.id.keyboardsLayout);
        mainOptionsLayout = parent.findViewById(R.id.topLayout);

        // Themes Icons init
        inIt();
        // Order matters: inIt styles keyboard_alphabets, inItArabic then puts keyboard_arabic
        // on the themed view and styles it, and inItSymbol leaves that keyboard alone because no
        // symbol keyboard is showing yet. onStartInputView chooses the final layout afterwards.
        inItArabic();
        inItSymbol();


        // Set after theming so the listener lands on whichever view the theme selected. The theme
        // helpers also set it on that view.
        keyboardView.setOnKeyboardActionListener(this);
        // Clearing the mirror first means commitTyped later commits only the emoji picked in the
        // popup, not a copy of the editor text. inputStringbuilder is created at the end of this
        // method, before any click can happen.
        emojiBtn.setOnClickListener(view -> {

            inputStringbuilder.delete(0, inputStringbuilder.length());

                showEmoticons();

        });


        themesBtn.setOnClickListener(view -> {

            // Records on the premium screen's companion that the user came from the theme button,
            // before any activity starts.
            PremiumActivityArabic.Companion.setFromTheme(true);

            // The button stays disabled for 1000 ms so a quick double tap cannot start the
            // activity twice.
            themesBtn.setClickable(false);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    themesBtn.setClickable(true);
                }
            }, 1000);

            // Nothing opens when the theme screen is already current. Otherwise the theme screen
            // opens directly if any other app screen is flagged, and the splash screen opens when
            // none is.
            if (!currentActivityTheme) {

                if (currentActivityTranslator || currentActivityMain || currentActivityDictionary) {
                    Intent intent = new Intent(ArabicIMEVOICE.this, ThemeActivityArabic.class);
                    // A service has no activity task, so starting an activity from it needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ArabicIMEVOICE.this, SplashActivityArabic.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            // Leaving for another screen ends any voice capture still running.
            if (mSpeechRecognizer != null) {
                mSpeechRecognizer.stopListening();
            }

        });

        speakAndTranslateBtn.setOnClickListener(view -> {
            // Records on the premium screen's companion that the user came from the
            // speak-and-translate button.
            PremiumActivityArabic.Companion.setFromSpeakTranslate(true);


            // Same 1000 ms guard against double taps as the theme button.
            speakAndTranslateBtn.setClickable(false);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    speakAndTranslateBtn.setClickable(true);
                }
            }, 1000);


            // Mirrors the theme button's logic. Nothing happens when the translator screen is
            // current, the translator opens if another app screen is flagged, and the splash
            // screen opens otherwise.
            if (!currentActivityTranslator) {
                if (currentActivityTheme || currentActivityMain || currentActivityDictionary) {
                    Intent intent = new Intent(ArabicIMEVOICE.this, TranslateActivityArabic.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ArabicIMEVOICE.this, SplashActivityArabic.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }


            if (mSpeechRecognizer != null) {
                mSpeechRecognizer.stopListening();
            }
        });

        // Swaps the idle mic icon for the active one before listening starts. onResults and
        // onError swap them back.
        micBtn.setOnClickListener(view -> {

            if (isInternetOn()) {

                micBtn.setVisibility(View.INVISIBLE);
                micOn.setVisibility(View.VISIBLE);

                // A reference comparison: only the Arabic layout gives "ar". Latin and all four
                // symbol layouts give "en".
                if (keyboardView.getKeyboard() == keyboard_arabic) {
                    setRecognitionListener("ar");
                } else {
                    setRecognitionListener("en");
                }

                // setRecognitionListener has just created a new recognizer, so listening always
                // uses the instance made on this tap.
                mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
            } else {
                // Inside this lambda, this is the service, which serves as the Context for the
                // toast.
                Toast.makeText(this, "no internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        // stopListening ends audio capture. Results for speech already heard may still arrive
        // through onResults, which restores the icons as well.
        micOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                micOn.setVisibility(View.INVISIBLE);
                micBtn.setVisibility(View.VISIBLE);

                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }

            }
        });
        inputStringbuilder = new StringBuilder();

        return parent;
    }

    /**
     * Builds a new recognizer and its recognition intent for the given language code. The caller
     * must call startListening afterwards. When offline, it only shows a toast and restores the
     * idle mic icon.
     */
    private void setRecognitionListener(String lang) {

        if (isInternetOn()) {

            // SpeechRecognizer must be created and used on the main thread, which holds here
            // because this runs from a click listener. The previous tap's recognizer is released.
            if (mSpeechRecognizer != null) {
                mSpeechRecognizer.destroy();
            }
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            // Registering this service routes every callback below, including onResults and
            // onError, back to this class.
            mSpeechRecognizer.setRecognitionListener(this);
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

            // The later putExtra with lang replaces this value, because intent extras hold one
            // value per key.
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");

            // Names this app as the caller for the recognition service.
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                    lang);
            // Free-form recognition, not a web-search model, so any dictated text is accepted.
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Up to three candidates may come back. onResults only uses the first.
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);

        } else {
            Toast.makeText(this, "no internet connection", Toast.LENGTH_SHORT).show();
            micOn.setVisibility(View.INVISIBLE);
            micBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads the saved theme index from the "Theme" preferences, defaulting to 0. It sets the top
     * bar colours and icons and styles keyboard_alphabets on the matching view through
     * setMainTheme.
     */
    private void inIt() {
        SharedPreferences sharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        int position = sharedPreferences.getInt("position", 0);

        // Stored positions 0, 1, 3, 4, 5, 6, 8 and 9 select themes one to eight in that order. Any
        // other value matches no branch, so the bar keeps the icons from the layout and
        // keyboardView stays the first view with the unstyled keyboard_alphabets.
        if (position ==0)  {

            mainOptionsLayout.setBackgroundResource(R.color.first_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them1_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme1_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme1_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme1_arabic);

            // Re-points the shared keyboardView, so later calls in this class work on this theme's
            // view.
            keyboardView = parent.findViewById(R.id.keyboardView1);
            // Arguments are background colour, then shift, delete, enter and change-language
            // icons. The first theme uses a black shift icon and the others use white ones.
            setMainTheme(keyboardView,R.color.first_theme_item_bg,R.drawable.ic_shift_black,R.drawable.ic_delete_theme1,R.drawable.ic_enter_theme_1_arabic,R.drawable.ic_changelanguage_theme1_arabic);

        } else if (position ==1)  {

            mainOptionsLayout.setBackgroundResource(R.color.second_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them2_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme2_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme2_arabic);
            // The active-mic icon is the same drawable in every theme branch. Only the idle mic
            // icon changes per theme.
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme2_arabic);

            // Position 1 maps to the second theme and to keyboardView2.
            keyboardView = parent.findViewById(R.id.keyboardView2);
            setMainTheme(keyboardView,R.color.second_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_2_arabic,R.drawable.ic_changelanguage_theme2_arabic);

        } else if (position ==3)  {

            mainOptionsLayout.setBackgroundResource(R.color.third_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them3_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme3_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme3_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme3_arabic);

            // Position 3, not 2, maps to the third theme and keyboardView3.
            keyboardView = parent.findViewById(R.id.keyboardView3);
            setMainTheme(keyboardView,R.color.third_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme1,R.drawable.ic_enter_theme_3_arabic,R.drawable.ic_changelanguage_theme3_arabic);

        } else if (position ==4) {

            mainOptionsLayout.setBackgroundResource(R.color.fourth_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them4_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme4_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme4_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme4_arabic);

            keyboardView = parent.findViewById(R.id.keyboardView4);
            setMainTheme(keyboardView,R.color.fourth_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme2,R.drawable.ic_enter_theme_4_arabic,R.drawable.ic_changelanguage_theme4_arabic);

        } else if (position ==5) {

            mainOptionsLayout.setBackgroundResource(R.color.fifth_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them5_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme5_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme5_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme5_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView5);
            setMainTheme(keyboardView,R.color.fifth_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_5_arabic,R.drawable.ic_changelanguage_theme5_arabic);

        } else if (position ==6) {

            mainOptionsLayout.setBackgroundResource(R.color.sixth_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them6_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme6_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme6_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme6_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView6);
            setMainTheme(keyboardView,R.color.sixth_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_6_arabic,R.drawable.ic_changelanguage_theme6_arabic);

        } else if (position ==8) {

            mainOptionsLayout.setBackgroundResource(R.color.seventh_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them7_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme7_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme7_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme7_arabic);
            // Position 8 maps to the seventh theme and keyboardView7.
            keyboardView = parent.findViewById(R.id.keyboardView7);
            setMainTheme(keyboardView,R.color.seventh_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_7_arabic,R.drawable.ic_changelanguage_theme7_arabic);

        } else if (position ==9) {

            mainOptionsLayout.setBackgroundResource(R.color.eight_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them8_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme8_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme8_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme8_arabic);

            // Position 9 maps to the eighth theme and keyboardView8.
            keyboardView = parent.findViewById(R.id.keyboardView8);
            setMainTheme(keyboardView,R.color.eight_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_8_arabic,R.drawable.ic_changelanguage_theme8_arabic);

        }
    }
    /**
     * Puts keyboard_alphabets on the given view and applies the background. It then replaces the
     * icons of the keys at indexes 19, 27, 30 and 33 in the key list.
     */
    private void setMainTheme(KeyboardView keyboardView,int background,int shiftIcon, int deleteIcon, int entericon, int changeLanIcon) {

        keyboardView.setKeyboard(keyboard_alphabets);
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setBackgroundResource(background);
        // getKeys lists keys in the order the layout XML declares them. Adding or moving a key in
        // R.xml.qwerty shifts these indexes.
        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
        // These invalidations come before the icons change. The invalidateAllKeys call at the end
        // is what redraws every key with its new icon.
        keyboardView.invalidateKey(19);  // caps key
        keyboardView.invalidateKey(27);  // delete key
        keyboardView.invalidateKey(30);  // change lang key
        keyboardView.invalidateKey(33);  // enter key
        keys.get(19).icon= setDrawableIcon(shiftIcon);  //caps key
        keys.get(19).icon= setDrawableIcon(shiftIcon);  //caps
        keys.get(27).icon=setDrawableIcon( deleteIcon);  //delete
        keys.get(30).icon=setDrawableIcon( changeLanIcon);  //change
        keys.get(33).icon=setDrawableIcon( entericon); //enter key
        // Redraws all keys so the replaced icons appear.
        keyboardView.invalidateAllKeys();
    }


    /**
     * Loads a drawable resource using the service's current theme. The theme helpers and the shift
     * branch use it to build key icons.
     */
    public Drawable setDrawableIcon(int resourceId){
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), resourceId, getTheme());
        return  drawable;
    }
    /**
     * Uses the same saved-index mapping as inIt, but styles and shows keyboard_arabic on the
     * chosen view. onKey also calls it when the language-switch and QWERTY keys are pressed.
     */
    private void inItArabic() {
        SharedPreferences sharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE);
        int position = sharedPreferences.getInt("position", 0);


        // Only positions 0, 1, 3, 4, 5, 6, 8 and 9 apply a theme. With any other value the view
        // keeps whatever keyboard it already shows.
        if (position ==0){

            mainOptionsLayout.setBackgroundResource(R.color.first_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them1_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme1_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme1_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme1_arabic);

            // The view chosen here is the same one inIt chose for this position, so the Arabic
            // keyboard replaces the Latin one on that view.
            keyboardView = parent.findViewById(R.id.keyboardView1);
            setArabictheme(keyboardView,
                    R.color.first_theme_item_bg,R.drawable.ic_delete_theme1,
                    R.drawable.ic_enter_theme_1_arabic,
                    R.drawable.ic_changelanguage_theme1_arabic);

        }else if (position ==1) {

            mainOptionsLayout.setBackgroundResource(R.color.second_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them2_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme2_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme2_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme2_arabic);
            // Position 1 uses the second theme's background and white delete icon on
            // keyboardView2.
            keyboardView = parent.findViewById(R.id.keyboardView2);
            setArabictheme(keyboardView,R.color.second_theme_item_bg,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_2_arabic,R.drawable.ic_changelanguage_theme2_arabic);

        } else if (position ==3) {

            mainOptionsLayout.setBackgroundResource(R.color.third_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them3_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme3_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme3_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme3_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView3);
            setArabictheme(keyboardView,R.color.third_theme_item_bg,R.drawable.ic_delete_theme1,R.drawable.ic_enter_theme_3_arabic,R.drawable.ic_changelanguage_theme3_arabic);

        } else if (position ==4) {

            mainOptionsLayout.setBackgroundResource(R.color.fourth_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them4_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme4_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme4_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme4_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView4);
            setArabictheme(keyboardView,R.color.fourth_theme_item_bg,R.drawable.ic_delete_theme2,R.drawable.ic_enter_theme_4_arabic,R.drawable.ic_changelanguage_theme4_arabic);

        } else if (position ==5) {

            mainOptionsLayout.setBackgroundResource(R.color.fifth_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them5_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme5_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme5_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme5_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView5);
            setArabictheme(keyboardView,R.color.fifth_theme_item_bg,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_5_arabic,R.drawable.ic_changelanguage_theme5_arabic);


        } else if (position ==6) {

            mainOptionsLayout.setBackgroundResource(R.color.sixth_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them6_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme6_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme6_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme6_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView6);
            setArabictheme(keyboardView,R.color.sixth_theme_item_bg,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_6_arabic,R.drawable.ic_changelanguage_theme6_arabic);

        } else if (position ==8) {

            mainOptionsLayout.setBackgroundResource(R.color.seventh_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them7_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme7_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme7_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme7_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView7);
            setArabictheme(keyboardView,R.color.seventh_theme_item_bg,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_7_arabic,R.drawable.ic_changelanguage_theme7_arabic);

        }else if (position ==9) {

            mainOptionsLayout.setBackgroundResource(R.color.eight_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them8_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme8_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme8_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme8_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView8);
            setArabictheme(keyboardView,R.color.eight_theme_item_bg,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_8_arabic,R.drawable.ic_changelanguage_theme8_arabic);

        }

    }
    /**
     * Shows keyboard_arabic on the view with the theme background. It swaps the icons at indexes
     * 30, 32 and 35 of its key list, and the Arabic layout gets no themed shift icon.
     */
    private void setArabictheme(KeyboardView keyboardView, int background,int deleteicon, int entericon, int changeicon) {

        keyboardView.setKeyboard(keyboard_arabic);
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setBackgroundResource(background);
        // These indexes follow the key order in R.xml.arabic_keyboard, so changing that file can
        // move them onto other keys.
        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
        keyboardView.invalidateKey(30);  // delete key
        keyboardView.invalidateKey(32);  // change lang key
        keyboardView.invalidateKey(35);  // enter key
        keys.get(30).icon=setDrawableIcon( deleteicon);  //delete
        keys.get(32).icon=setDrawableIcon( changeicon);  //change
        keys.get(35).icon=setDrawableIcon( entericon); //enter key
        // Full redraw so the three new icons are drawn.
        keyboardView.invalidateAllKeys();
    }
    /**
     * Uses the same index-to-theme mapping and re-points keyboardView. It lets setSymbolTheme
     * decide whether anything on the keyboard is restyled.
     */
    private void inItSymbol() {
        SharedPreferences sharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE);
        int position = sharedPreferences.getInt("position", 0);

        // onKey calls this right after switching to a symbol layout, so that layout is the one
        // setSymbolTheme finds and styles.
        if (position ==0){

            mainOptionsLayout.setBackgroundResource(R.color.first_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them1_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme1_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme1_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme1_arabic);

            // Same view as inIt and inItArabic chose for position 0, so onKey's earlier
            // setKeyboard happened on this very view.
            keyboardView = parent.findViewById(R.id.keyboardView1);
            setSymbolTheme(keyboardView,R.color.first_theme_item_bg,R.drawable.ic_shift_black,R.drawable.ic_delete_theme1,R.drawable.ic_enter_theme_1_arabic);
        } else if (position ==1)  {

            mainOptionsLayout.setBackgroundResource(R.color.second_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them2_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme2_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme2_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme2_arabic);

            keyboardView = parent.findViewById(R.id.keyboardView2);
            setSymbolTheme(keyboardView,R.color.second_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_2_arabic);

        } else if (position ==3)  {

            mainOptionsLayout.setBackgroundResource(R.color.third_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them3_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme3_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme3_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme3_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView3);
            setSymbolTheme(keyboardView,R.color.third_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme1,R.drawable.ic_enter_theme_3_arabic);

        } else if (position ==4) {

            mainOptionsLayout.setBackgroundResource(R.color.fourth_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them4_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme4_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme4_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme4_arabic);

            keyboardView = parent.findViewById(R.id.keyboardView4);
            setSymbolTheme(keyboardView,R.color.fourth_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme2,R.drawable.ic_enter_theme_4_arabic);

        } else if (position ==5) {

            mainOptionsLayout.setBackgroundResource(R.color.fifth_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them5_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme5_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme5_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme5_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView5);
            setSymbolTheme(keyboardView,R.color.fifth_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_5_arabic);

        } else if (position ==6) {

            mainOptionsLayout.setBackgroundResource(R.color.sixth_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them6_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme6_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme6_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme6_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView6);
            setSymbolTheme(keyboardView,R.color.sixth_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_6_arabic);

        } else if (position ==8) {

            mainOptionsLayout.setBackgroundResource(R.color.seventh_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them7_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme7_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme7_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme7_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView7);
            setSymbolTheme(keyboardView,R.color.seventh_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_7_arabic);

        } else if (position ==9) {

            mainOptionsLayout.setBackgroundResource(R.color.eight_theme_item_bg);
            themesBtn.setImageResource(R.drawable.ic_themesicon_them8_arabic);
            emojiBtn.setImageResource(R.drawable.ic_emoji_keyboard_theme8_arabic);
            micBtn.setImageResource(R.drawable.ic_mic_theme8_arabic);
            micOn.setImageResource(R.drawable.ic_mic_theme1_on);
            speakAndTranslateBtn.setImageResource(R.drawable.ic_translation_icon_theme8_arabic);
            keyboardView = parent.findViewById(R.id.keyboardView8);
            setSymbolTheme(keyboardView,R.color.eight_theme_item_bg,R.drawable.ic_shift_white,R.drawable.ic_delete_theme_white,R.drawable.ic_enter_theme_8_arabic);

        }

    }
    /**
     * Restyles the view only when it already shows one of the four symbol keyboards. It sets the
     * background and swaps the shift, delete and enter icons.
     */
    private void setSymbolTheme(KeyboardView keyboardView, int background, int shiftKey, int deleteKey, int enterKey) {

        // The keyboard is only re-set when the view already shows one of the four symbol
        // keyboards. Otherwise the current keyboard is not a symbol one and is left unstyled.
        if (keyboardView.getKeyboard().equals(keyboard_symbols)) {
            keyboardView.setKeyboard(keyboard_symbols);

        } else if (keyboardView.getKeyboard().equals(keyboard_symbols_shift)) {
            keyboardView.setKeyboard(keyboard_symbols_shift);
        }else if (keyboardView.getKeyboard().equals(keyboard_symbols_alpha)) {
            keyboardView.setKeyboard(keyboard_symbols_alpha);
        }else if (keyboardView.getKeyboard().equals(keyboard_symbols_shift_alpha)) {
            keyboardView.setKeyboard(keyboard_symbols_shift_alpha);
        } else {
            return;
        }
        // Reached only for a symbol keyboard, because the final else returns first.
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setBackgroundResource(background);
        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
        // Indices 20, 28 and 33 are the shift, delete and enter keys of all four symbol keyboards.
        keyboardView.invalidateKey(20);  // caps key
        keyboardView.invalidateKey(28);  // delete key
        keyboardView.invalidateKey(33);  // enter key
        keys.get(20).icon=setDrawableIcon( shiftKey);  //caps key
        keys.get(28).icon=setDrawableIcon( deleteKey);  //delete key
        keys.get(33).icon=setDrawableIcon( enterKey); //enter key
        // Redraws all keys with the new symbol-layout icons.
        keyboardView.invalidateAllKeys();
    }


    /**
     * Builds all six layouts from their XML resources. Because the objects are new on each call,
     * icon changes and shifted state from an earlier view are discarded.
     */
    private void initializeKeyboards() {

        keyboard_arabic = new Keyboard(this, R.xml.arabic_keyboard);
        keyboard_symbols = new Keyboard(this, R.xml.symbols_arabic);
        keyboard_symbols_shift = new Keyboard(this, R.xml.symbols_shift_arabic);
        keyboard_symbols_alpha = new Keyboard(this, R.xml.qwerty_symbols);
        keyboard_symbols_shift_alpha = new Keyboard(this, R.xml.qwerty_symbols_shift);
        keyboard_alphabets = new Keyboard(this, R.xml.qwerty);


    }

    /**
     * Takes the key code narrowed to a char and does nothing unless it equals SPACECODE.
     */
    private void space_new(char primaryCode) {
        if (primaryCode == KeyCodes.SPACECODE) {

            // ic comes from the most recent onKey. Any exception while committing is caught and
            // logged below, so the key press is dropped.
            try {
                // A null or empty mirror skips the translate check and commits the key's
                // character.
                if (mInputString != null && mInputString.length() > 0) {

                    // With isEngToArabic set and a network present, only mInputString is trimmed
                    // and nothing is committed. Offline, a plain space is committed after the
                    // toast.
                    if (isEngToArabic) {
                        if (isNetworkConnected()) {
                            //trim the mInput string including a space
                            mInputString = mInputString.trim();

                        } else {
                            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
                            // Offline, a literal single space is committed in place of the key's
                            // character.
                            ic.commitText(" ", 1);
                        }
                    } else {
                        if (Character.isLetter(primaryCode) && caps) {
                            primaryCode = Character.toUpperCase(primaryCode);
                        }
                        // Here the character form of the key code itself is committed.
                        ic.commitText(String.valueOf(primaryCode), 1);
                    }
                } else {

                    if (Character.isLetter(primaryCode) && caps) {
                        primaryCode = Character.toUpperCase(primaryCode);
                    }
                    ic.commitText(String.valueOf(primaryCode), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("SPACEE@@", Objects.requireNonNull(e.getMessage()));
            }

        }
    }
    /**
     * Runs for every field that gains focus. The super call comes first so the base class sees the
     * new EditorInfo before the view is rebuilt.
     */
    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);

        // The view is rebuilt here rather than reused, which also resets isEngToArabic and
        // creates fresh Keyboard objects.
        setInputView(onCreateInputView());
        // Turns off the enlarged key preview shown while a key is pressed.
        keyboardView.setPreviewEnabled(false);
        // The Latin layout is chosen only when the dictionary screen is current and its main check
        // is off. Every other case starts on Arabic.
        if (currentActivityDictionary && !DictionaryActivityArabic.Companion.isCheckedMain()) {
            keyboardView.setKeyboard(keyboard_alphabets);


        } else {
            // keyboard_arabic was already styled on this view during onCreateInputView, so its
            // icons are present without calling setArabictheme again.
            keyboardView.setKeyboard(keyboard_arabic);
        }
        keyboardView.setVisibility(View.VISIBLE);
        // Depends on getCurrentInputEditorInfo, which holds the new field's data once
        // super.onStartInputView has run.
        controlAd();

        // popupWindow is null until the emoji button has been tapped. The resulting exception is
        // caught here and only printed.
        try {
            popupWindow.dismiss();
            mComposing.delete(0, mComposing.length());
        }catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * Builds a new emoji popup on each call. It anchors the popup to the bottom of keyboardView
     * and wires emoji and backspace clicks to this service.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showEmoticons() {
        LayoutInflater layoutInflaterForView = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflaterForView.inflate(R.layout.emoji_listview_layout, null);
        popupWindow = new EmojiconsPopup(popupView, this);
        if (layoutInflaterForView != null) {
            popupWindow.setSizeForSoftKeyboard();
            // The width matches the parent. The height equals the keyboard's height so the popup
            // covers the keyboard exactly.
            popupWindow.setSize(ViewGroup.LayoutParams.MATCH_PARENT,  keyboardView.getHeight());
            // Offsets of zero place the popup flush with the bottom edge of the keyboard's window.
            popupWindow.showAtLocation( keyboardView, Gravity.BOTTOM, 0, 0);

            popupWindow.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {
                @Override
                public void onKeyboardOpen(int keyBoardHeight) {
                    Log.d("keyBOARDHEIGHT", keyBoardHeight + "");

                }

                @Override
                public void onKeyboardClose() {
                    // Closing the soft keyboard also dismisses the popup, if it is still showing.
                    if (popupWindow.isShowing())
                        popupWindow.dismiss();
                }
            });

            // The emoji button's click emptied the mirror, so after this append it holds just the
            // picked emoji. commitTyped then commits it and empties the mirror again.
            popupWindow.setOnEmojiconClickedListener(emojicon -> {
                inputStringbuilder.append(emojicon.getEmoji());
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.stopListening();
                }
                commitTyped(getCurrentInputConnection());

            });

            // Backspace in the popup follows the same handleBackspace path as the delete key,
            // without the mirror trimming in onKey.
            popupWindow.setOnEmojiconBackspaceClickedListener(view -> handleBackspace());

        }
    }
    /**
     * Commits the whole mirror at once and resets its length to 0. An empty mirror commits
     * nothing.
     */
    private void commitTyped(InputConnection inputConnection ) {
        if (inputStringbuilder.length() > 0) {

            // A new cursor position of 1 leaves the cursor just after the committed text.
            inputConnection.commitText(inputStringbuilder,1);
            inputStringbuilder.setLength(0);
        }
    }

    /**
     * Sends a down event followed by an up event, so the editor sees one complete key press for
     * the given code.
     */
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }


    /**
     * First refreshes ic, the extracted text and the mirror, then dispatches on the key code.
     * Layout keys switch keyboards and restyle them, while ordinary keys commit a character.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        // Narrowing to char keeps the low 16 bits, so -1 becomes the char 0xFFFF. Only space_new
        // and the default branch use this value.
        char code = (char) primaryCode;

        try {
            ic = getCurrentInputConnection();

            // Flags 0 ask for a one-time snapshot. A null result leaves the mirror as it was, and
            // an empty result clears it.
            et = ic.getExtractedText(new ExtractedTextRequest(), 0);
            if (et != null) {
                if (et.text.toString().length() == 0) {
                    inputStringbuilder.delete(0, inputStringbuilder.length());
                }


            }
                if (et != null) {
                    poss = et.startOffset + et.selectionStart;

                }

            // The try has an empty catch. If ic is null, the exception is swallowed and et keeps
            // the snapshot from the previous key.
            mInputString = inputStringbuilder.toString();
        }catch (Exception e){
        }

        // Replaces the mirror with the full editor text and records the absolute caret. From here
        // on, mInputString matches the editor content before this key.
        if (et != null) {
            String str = et.text.toString();
            inputStringbuilder.delete(0, inputStringbuilder.length());
            inputStringbuilder.append(str);

            poss = et.startOffset + et.selectionStart;
            builderLength = inputStringbuilder.length();
            mInputString = inputStringbuilder.toString();

        }





        switch (primaryCode) {

            // Shows the Latin symbol layout, and inItSymbol then applies the saved theme's icons
            // to it.
            case KeyCodes.SYMBOLS_ALPHABETS:
                keyboardView.setKeyboard(keyboard_symbols_alpha);
                inItSymbol();
                break;

            // Toggles between the two Arabic symbol pages. Coming from any other keyboard, it
            // always lands on the shifted page.
            case KeyCodes.SYMBOLSSHIFT: // keyboard symbols
                if (keyboardView.getKeyboard().equals(keyboard_symbols_shift)) {
                    keyboardView.setKeyboard(keyboard_symbols);
                } else {
                    keyboardView.setKeyboard(keyboard_symbols_shift);
                }
                inItSymbol();
                break;

            // Sets the shifted state on keyboard_alphabets even when another keyboard is showing.
            // The icon change applies to the key at index 19 of whatever keyboard is displayed.
            case Keyboard.KEYCODE_SHIFT: // shift
                caps = !caps;
                keyboard_alphabets.setShifted(caps);
                List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
                SharedPreferences sharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE);
                editor = sharedPreferences.edit();
                int position = sharedPreferences.getInt("position", 0);
                // Shifted shows the filled icon. Unshifted shows the black icon for theme index 0
                // and the white one for any other index, so with index 0 two presses go filled,
                // then black.
                if (keyboard_alphabets.isShifted()) {
                    keys.get(19).icon=setDrawableIcon( R.drawable.ic_shift_key_filled);  //caps key
                } else if (position==0){
                    keys.get(19).icon=setDrawableIcon( R.drawable.ic_shift_black);  //caps key
                }else {
                    keys.get(19).icon=setDrawableIcon( R.drawable.ic_shift_white);  //caps key

                }
                keyboardView.invalidateAllKeys();
                break;


            // Shows the first Arabic symbol page and restyles it.
            case KeyCodes.SYMBOLS: // change keyboard
                keyboardView.setKeyboard(keyboard_symbols);
                inItSymbol();
                break;

            // Toggles between the two Latin symbol pages. From any other keyboard it lands on the
            // shifted page.
            case KeyCodes.SYMBOLS_ALPHABETS_SHIFT:  // change keyboard
                if (keyboardView.getKeyboard().equals(keyboard_symbols_shift_alpha)) {
                    keyboardView.setKeyboard(keyboard_symbols_alpha);
                } else {
                    keyboardView.setKeyboard(keyboard_symbols_shift_alpha);
                }
                inItSymbol();
                break;


            // Swaps the icon of the mic-coded key in the current layout.
            case KeyCodes.Reverse:  // speak out icon
                SpeakoutIcon();
                break;
            case KeyCodes.SWITCHKEYNEW:  // switch language button

                // inItArabic switches the themed view to keyboard_arabic and reapplies its
                // theme icons.
                inItArabic();
                voiceCheck = true;
                break;


            // Shows keyboard_alphabets without restyling it. Icons set earlier by setMainTheme on
            // this same object remain.
            case KeyCodes.ALPHABETS:  // switch language button

                keyboardView.setKeyboard(keyboard_alphabets);
                voiceCheck = true;
                break;

            // Sends the same Enter down and up pair as the KEYCODE_DONE branch, through the
            // variant that takes no argument.
            case KeyCodes.DONE:
                keyDownUp();
                break;
            // Goes back to the themed Arabic layout, like the language-switch key.
            case KeyCodes.QWERTY:
                inItArabic();
                break;
            case KeyCodes.SPACECODE:

                // Passes the narrowed char, which space_new compares against SPACECODE again
                // before acting.
                space_new(code);

                break;

            case Keyboard.KEYCODE_DONE:
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;

            case Keyboard.KEYCODE_DELETE:
                // With mComposing empty, handleBackspace sends a DEL key event, so the editor
                // itself removes the character before the cursor.
                handleBackspace();
                ic.deleteSurroundingText(0,0);
                // Each of these two blocks drops up to two trailing characters: substring removes
                // one and setLength another. For example, "abcde" becomes "abc" after the first
                // block and "a" after the second.
                if (inputStringbuilder.length()>0) {
                    String string  = inputStringbuilder.toString().substring(0,
                            inputStringbuilder.length()-1  );
                    inputStringbuilder.delete(0,inputStringbuilder.length());
                    inputStringbuilder.append(string);
                    if (inputStringbuilder.length() != 0 ) {
                        inputStringbuilder.setLength(inputStringbuilder.length() - 1);
                    }

                }else {
                    inputStringbuilder.delete(0, inputStringbuilder.length());
                }
                if (inputStringbuilder.length()>0) {
                    String string  = inputStringbuilder.toString().substring(0,
                            inputStringbuilder.length()-1  );
                    inputStringbuilder.delete(0,inputStringbuilder.length());
                    inputStringbuilder.append(string);
                    if (inputStringbuilder.length() != 0 ) {
                        inputStringbuilder.setLength(inputStringbuilder.length() - 1);
                    }



                }else {
                    inputStringbuilder.delete(0, inputStringbuilder.length());
                }


                // Copies the snapshot taken at the top of this call back into the mirror, so it
                // reflects the editor before the DEL event. Without a snapshot the trimmed value
                // stays.
                if (et != null) {
                    String str = et.text.toString();
                    inputStringbuilder.delete(0, inputStringbuilder.length());
                    inputStringbuilder.append(str);
                    poss = et.startOffset + et.selectionStart;
                    builderLength = inputStringbuilder.length();

                }

                break;

            // Every code not matched above is committed as the character the key code narrows to.
            default:  // commit the typed character

                // Only letters are uppercased. Digits and punctuation pass through unchanged even
                // when caps is on.
                if (Character.isLetter(code) && caps)
                    code = Character.toUpperCase(code);

                ic.commitText(String.valueOf(code), 1);

                // The mirror tracks the typed character until the next key refreshes it from the
                // editor.
                inputStringbuilder.append(code);

                break;
        }


    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    /**
     * Any error code restores the idle mic icon and hides the active one, so the user can tap to
     * retry.
     */
    @Override
    public void onError(int error) {
        micBtn.setVisibility(View.VISIBLE);
        micOn.setVisibility(View.INVISIBLE);
    }

    /**
     * Commits the first recognition candidate with a space on each side and restores the idle mic
     * icon.
     */
    @Override
    public void onResults(Bundle results) {


        ArrayList<String> matches = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        // The leading space is added here and another at commit time. For example, "hello" is
        // committed as " hello ".
        String result = " " + (Objects.requireNonNull(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION))).get(0);
        String inText = matches.get(0);

        Log.d("***result", inText + "");

        //commit the recognized speech to the input field
        ic = getCurrentInputConnection();
        // Fetches a fresh input connection because speech results can arrive after the last key
        // press.
        ic.commitText(result + " ", 1);


        micBtn.setVisibility(View.VISIBLE);
        micOn.setVisibility(View.INVISIBLE);


    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    /**
     * Pressing any key stops voice capture. The mic icons are left alone here, since onResults or
     * onError restore them.
     */
    @Override
    public void onPress(int primaryCode) {
    if (mSpeechRecognizer != null) {
        mSpeechRecognizer.stopListening();
    }



    }

    @Override
    public void onRelease(int primaryCode) {

    }


    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

     /**
      * The container inside the banner area that receives each new AdView.
      */
     FrameLayout adContainerView;
     /**
      * The banner area that controlAd hides whenever no ad is requested.
      */
     FrameLayout layout_banner;
     FrameLayout kbLayout;

    /**
     * Reads the package of the app being typed into. A fixed list of package names always hides
     * the banner, and an empty package name does nothing at all.
     */
    private void controlAd() {
        String packageNameLocal = getCurrentInputEditorInfo().packageName;

        if (!packageNameLocal.isEmpty()) {
            switch (packageNameLocal) {
                case "com.app.speech.Arabic.voicekeyboard":
                case "com.google.android.gm":
                case "com.google.android.talk":
                case "com.google.android.googlequicksearchbox":

                case "com.google.android.youtube":
                case "com.android.chrome":
                case "com.android.vending":

                    // The listed packages never show an ad, whatever the subscription or network
                    // state.
                    layout_banner.setVisibility(View.GONE);

                    break;

                default:

                    // Subscribers never see an ad. For others, offline hides the banner, and
                    // online requests an ad only when the remote banner setting equals 1.
                    boolean isSubscribed = ExtensionFunctionsKt.isSubscribed(this);

                    if (!isSubscribed) {
                        if (isInternetOn()) {
                            if (Constants.Companion.getRemoteConfigAdmobAdBanner() == 1) {
                                adRequest();
                                // Each break exits the switch. When the remote setting is not 1,
                                // nothing runs and the banner keeps its visibility from the
                                // layout.
                                break;
                            }
                        } else {
                            layout_banner.setVisibility(View.GONE);
                            break;
                        }
                    } else {
                        layout_banner.setVisibility(View.GONE);
                        break;
                    }
            }
        }

    }

    private void adRequest() {
        // controlAd only runs after a fresh layout is inflated, so each input start adds one
        // AdView to a new container; the previous input start's AdView is destroyed.
        layout_banner.setVisibility(View.VISIBLE);
        // AdaptiveAds supplies the banner size used below.
        AdaptiveAds adaptiveAds = new AdaptiveAds(this);
        adContainerView = parent.findViewById(R.id.adContainerView);
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(this);

        // The ad unit ID comes from a string resource, so changing it needs no code change.
        String bannerAdUnitId = getString(R.string.admob_banner_id);

        adView.setAdUnitId(bannerAdUnitId);
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = adaptiveAds.getAdSize();
        // The size and ad unit ID are both set before loadAd, because the Google Mobile Ads SDK
        // needs them in place before it loads an ad.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    /**
     * Returns true whenever any active network is reported, without checking that it is connected.
     * The space key's translate check uses this looser test.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    /**
     * Fixed to Enter. The int overload covers other key codes.
     */
    private void keyDownUp() {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }


    /**
     * Checks the first code of each key in the current layout. Any match gets the first theme's
     * mic icon and a full redraw.
     */
    public void SpeakoutIcon() {
        // Replace the icon of the key with code -557 at runtime.
        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
        keyboardView.invalidateKey(KeyCodes.Mic);
        for (int i = 0; i < keys.size() - 1; i++) {
            Keyboard.Key key = keys.get(i);
            if (key.codes[0] == KeyCodes.Mic) {
                key.icon = setDrawableIcon( R.drawable.ic_mic_theme1_arabic);
                keyboardView.invalidateAllKeys();
            }

        }
    }
    /**
     * Requires an active network that reports itself both connected and available. The mic button,
     * the recognizer setup and the ad logic all use this stricter test.
     */
    public boolean isInternetOn() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    /**
     * Trims the mComposing buffer when it has text and otherwise sends a real DEL key. For
     * example, length 3 becomes 2, and length 1 is cleared along with an empty commit.
     */
    private void handleBackspace() {
        final int length = mComposing.length();
        if (length > 1) {
            mComposing.delete(length - 1, length);
        } else if (length > 0) {
            mComposing.setLength(0);
            // Commits empty text with a cursor position of 0, which inserts nothing.
            getCurrentInputConnection().commitText("",0);
        } else {
            // With nothing buffered, the editor deletes the character before the cursor in
            // response to the DEL key event.
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }
    }
}
