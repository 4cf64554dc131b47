/*
 * Walks the user through setting up the voice keyboard in three steps: enabling it in the system
 * input settings, making it the current input method, and a final screen once it is the default.
 * The step is kept in setup_step; onResume recomputes it from the system and the
 * InputMethodChangeReceiver recomputes it whenever the system broadcasts an input method change.
 * Both paths then call setScreen to swap the button, illustration and text. The single settings
 * button acts according to the current step, but only once RECORD_AUDIO is granted;
 * onRequestPermissionsResult repeats that action after a grant. A medium native ad is shown when
 * the remote config flag is 1, the device is online and the user is not subscribed.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.isInternetOn
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.databinding.ActivityKeyboardSettingBinding
import com.Lantavel.ArabicKeyboard.helper.UncachedInputMethodManagerUtils
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import com.Lantavel.ArabicKeyboard.newAds.Native.NativeAdHandler
import com.Lantavel.ArabicKeyboard.newAds.Native.checkScreenDimension
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteDataClient
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteRepo
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModel
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModelFactory
import com.Lantavel.ArabicKeyboard.service.MyService
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The inherited onRequestPermissionsResult and startActivityForResult are used here, so the result
 * of the settings screen is read in onResume rather than in an activity result callback.
 */
class KeyboardSettingsActivityArabic : AppCompatActivity() {

    private lateinit var mImm: InputMethodManager
    var settingsButton: ImageView? = null
    var settingIllustartion: ImageView? = null
    var settingTextButton: ImageView? = null
    var settingText: TextView? = null
    var rateUs: ImageView? = null
    private lateinit var mReceiver: InputMethodChangeReceiver
    lateinit var binding: ActivityKeyboardSettingBinding
    private var mainLayout: ConstraintLayout? = null
    private var include2: ConstraintLayout? = null
    var nativeAd: NativeAd? = null
    var settings_bg: ImageView? = null
    var checkScreenSize = 0.0
    /**
     * 1 means this keyboard is not in the enabled list, 2 means it is enabled but not the default,
     * and 3 means it is the default. It starts at 1 until onResume or the receiver recomputes it.
     */
    var setup_step = 1

    //back button
    private var backButton: ImageView? = null
    var sharedPreferences: SharedPreferences? = null

    companion object {
        /**
         * Read here but never written by this class. When true, the back button is shown and back
         * only finishes. When false, becoming the default opens the home screen after one second,
         * and back also opens the home screen.
         */
        var settingButtonPressedFromHomeScrenActivity = false
        const val PREFS_NAME = "amharickeyboard"
        /**
         * Set to true only in requestRecordAudioPermission, when the permission is already held,
         * and never reset in this class.
         */
        var permissionGranted = false

        /**
         * Holds the most recently created instance. onDestroy clears it only if it still points to
         * this one, so a newer instance that already replaced it is kept.
         */
        private var activity: Activity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKeyboardSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkScreenSize = checkScreenDimension(this)

        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteRepo = RemoteRepo(firebaseRemoteConfig)
        val remoteDataClient = RemoteDataClient()
        remoteDataClient.init(this)
        val factory: ViewModelProvider.Factory = RemoteViewModelFactory(
            application, remoteRepo
        )
        val viewModel = ViewModelProvider(this, factory).get(
            RemoteViewModel::class.java
        )

        // The let only guards against a null config; the body fetches it again. Any
        // keyboardSettingNative value other than 1 hides both ad containers.
        viewModel.getRemoteConfig(this)?.let {
            viewModel.getRemoteConfig(this)!!.apply {
                if (keyboardSettingNative.value == 1) {
                    loadBigNativeAd(
                        binding.keyboardSettingNative,
                        getString(R.string.keyboard_setting_native)
                    )
                } else {
                    binding.clBottomMediumNative.visibility = View.GONE
                    binding.keyboardSettingNative.visibility = View.GONE
                }
            }
        }


        // Writes first = true on every creation of this screen, not only the first one.
        val settings = getSharedPreferences("firstTime", MODE_PRIVATE)
        val editor = settings.edit()
        editor.putBoolean("first", true)
        editor.apply()
        setSupportActionBar(binding.toolbar4)
        supportActionBar?.title = ""
        backButton = binding.toolbarBackBg

        //Register a listener to get informed about input method changes
        mReceiver = InputMethodChangeReceiver()
        val intentFilter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        // The receiver stays registered from onCreate to onDestroy. Because of that, an input
        // method change made while the user is away in system settings still updates setup_step
        // before this screen returns.
        registerReceiver(mReceiver, intentFilter)
        sharedPreferences = getSharedPreferences(
            PREFS_NAME, MODE_PRIVATE
        )

        activity = this

        mImm = getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager

        initialization()
        onClickListeners()


        if (settingButtonPressedFromHomeScrenActivity) {
            backButton?.visibility = View.VISIBLE
        } else {
            backButton?.visibility = View.INVISIBLE
        }
        // The click listener is attached only when the flag above made the button visible, so a
        // hidden back button has no handler.
        if (backButton?.visibility == View.VISIBLE) {
            backButton?.setOnClickListener {
                onBackPressed()
            }
        }
    }

    //settingsButton opens the phone's input method settings or picker, or asks for the microphone permission first
    private fun onClickListeners() {

        settingsButton?.setOnClickListener {
            if (checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                // Step 1 opens the input method settings so the keyboard can be enabled, and also
                // starts MyService. Steps 2 and 3 both open the system picker so the user can
                // switch keyboards.
                if (setup_step == 1) {
                    enableKeyBoard()
                    startService(Intent(this, MyService::class.java))
                } else {
                    val imeManagaer: InputMethodManager =
                        getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
                    imeManagaer.showInputMethodPicker()

                }


            } else {
                requestRecordAudioPermission()
            }
        }
    }


    private fun initialization() {
        settingsButton = binding.settingButton
        settingTextButton = binding.settingTextButton
        settingIllustartion = binding.illustrationSetting
        settingText = binding.enableTextSetting
        mainLayout = binding.mainScreenConstraintLayout
    }

    /**
     * Despite the name, this returns true only when this keyboard is the current default, by
     * comparing the DEFAULT_INPUT_METHOD component with ArabicIMEVOICE. An enabled but not
     * selected keyboard gives false.
     */
    fun isInputMethodEnabled(): Boolean {
        val defaultInputMethod = Settings.Secure.getString(
            contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
        )
        val componentNameOfIme = ComponentName.unflattenFromString(defaultInputMethod)
        val componentNameOwnIme = ComponentName(
            this,
            ArabicIMEVOICE::class.java
        )
        return componentNameOwnIme == componentNameOfIme
    }

    override fun onDestroy() {
        // Must balance the registerReceiver in onCreate, because each creation registers a new
        // receiver.
        unregisterReceiver(mReceiver)
        if (activity === this) activity = null
        super.onDestroy()
    }

    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_INPUT_METHOD_CHANGED == intent.action) {
                // For example, if the user picks this keyboard in the picker, the default now
                // matches, so the step becomes 3. If they pick another keyboard, the step becomes
                // 2 even though this one stays enabled.
                setup_step = if (isInputMethodEnabled()) {
                    3
                } else {
                    2
                }

                if (setup_step == 3) {

                    // go to keybord home after 1 second
                    if (!settingButtonPressedFromHomeScrenActivity) {
                        // onReceive runs on the main thread for a receiver registered this way, so
                        // myLooper is the main looper. The home screen opens after 1000 ms, and
                        // this activity is not finished here.
                        Handler(Looper.myLooper()!!).postDelayed({
                            val intent = Intent(
                                this@KeyboardSettingsActivityArabic,
                                HomeActivityArabic::class.java
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }, 1000)
                    }
                }


                // Redraws the screen right away, so the step change shows while the activity is
                // still visible, without waiting for onResume.
                setScreen()
            }
        }
    }

    private fun enableKeyBoard() {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        startActivityForResult(
            intent, 0
        )
    }


    /**
     * Enabled in the system list gives 2, and being the default as well upgrades it to 3. Not
     * enabled gives 1, whatever the default is.
     */
    private fun checkKeybordExit() {
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
            setup_step = 2
            if (isInputMethodEnabled()) setup_step = 3
        } else {
            setup_step = 1
        }

    }

    /**
     * Runs when the user returns from the settings screen or the picker, so the shown step always
     * reflects the system state at that moment.
     */
    override fun onResume() {
        super.onResume()
        checkKeybordExit()
        setScreen()
    }

    private fun setScreen() {
        // Only 1, 2 and 3 are ever assigned, and any other value would leave the views unchanged.
        when (setup_step) {
            1 -> setupScreen_1()
            2 -> setupScreen_2()
            3 -> setupScreen_3()
        }
    }

    /**
     * When opened from the home screen this just closes. Otherwise it opens the home screen first,
     * so leaving setup does not exit the app.
     */
    override fun onBackPressed() {
        if (settingButtonPressedFromHomeScrenActivity) {
            finish()
        } else {
            startActivity(
                Intent(
                    this@KeyboardSettingsActivityArabic,
                    HomeActivityArabic::class.java
                )
            )
            finish()
        }
    }

    private fun setupScreen_1() {
        // Step 1 shows the enable art and text, prompting the user to turn the keyboard on in
        // system settings.
        settingsButton?.setImageResource(R.drawable.ic_enable_setting_arabic)
        settingIllustartion?.setImageResource(R.drawable.ic_setting_illus)
        settingTextButton?.setImageResource(R.drawable.ic_setting_text)
        settingText?.text = getString(R.string.enable_keyboard_text)
    }

    private fun setupScreen_2() {
        // Step 2 shows the activate art and text, prompting the user to pick the keyboard as the
        // current input method.
        settingsButton?.setImageResource(R.drawable.ic_activate_button_arabic)
        settingIllustartion?.setImageResource(R.drawable.ic_enable_illus)
        settingTextButton?.setImageResource(R.drawable.ic_enable_text)
        settingText?.text = getString(R.string.activate_keyboard_text)
    }

    private fun setupScreen_3() {
        // Step 3 uses the disable art, because the same button now reopens the picker to switch
        // away.
        settingsButton?.setImageResource(R.drawable.ic_disable_button_arabic)
        settingIllustartion?.setImageResource(R.drawable.ic_disable_illus)
        settingTextButton?.setImageResource(R.drawable.ic_disable_text)
        settingText?.text = getString(R.string.disable_keyboard_text)
    }

    fun exitAlert() {
        // The bottom sheet receives this activity and handles its own display.
        val bottomExitDialogFragmentArabic = ExitBottomSheetArabic(this)
        bottomExitDialogFragmentArabic.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only one permission is ever requested, so the first result decides. On a grant, the same
        // step action as the button click runs, so the user does not have to tap again.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (setup_step == 1) {
                enableKeyBoard()
                startService(Intent(this, MyService::class.java))
            } else {
                val imeManagaer: InputMethodManager =
                    getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
                imeManagaer.showInputMethodPicker()
            }
        } else {
            // True after an ordinary denial, so a rationale dialog asks again. False after a
            // permanent denial, where a new request would show nothing, so the user is sent to the
            // app settings instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.RECORD_AUDIO
                )
            ) {

                val builder = AlertDialog.Builder(this)
                builder.setTitle("Permission Alert")
                    .setMessage("Please allow permission to continue")
                    .setPositiveButton("Allow") { dialog, _ ->
                        requestRecordAudioPermission()
                        dialog.dismiss()
                    }.create().show()
            } else {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Permission Alert")
                    .setMessage("Permission is necessary for app to work")
                    .setPositiveButton("Settings") { dialog, _ ->
                        openSettings()
                        dialog.dismiss()

                    }.setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            }

        }
    }

    /**
     * A package: URI with this app's package name opens this app's own details page, where the
     * microphone permission can be granted by hand.
     */
    fun openSettings() {
        val intent: Intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                Uri.fromParts("package", packageName, null).also {
                    data = it
                }
            }

        startActivity(intent)

    }

    private fun requestRecordAudioPermission() {

        // Callers reach this only after a failed check, so the first branch normally does not run.
        // The rationale dialog's Allow button also calls this.
        when {
            checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED -> {
                permissionGranted = true
            }

            else -> {
                Toast.makeText(
                    this,
                    "This app needs to record audio through the microphone....",
                    Toast.LENGTH_SHORT
                ).show()
                // Request code 101 is not checked in onRequestPermissionsResult, which treats
                // every result as the microphone request.
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 101)

            }
        }

    }


    /**
     * The container is used only as the load target. Visibility is always set on the binding
     * views, so the two ad areas are both shown or both hidden together.
     */
    fun loadBigNativeAd(container: FrameLayout?, id: String) {
        val checkInternet =
            isInternetOn(this)
        if (checkInternet) {
            // Ads load only when online and unsubscribed; either failing check hides both areas
            // instead.
            if (!isSubscribed(this)) {
                binding.keyboardSettingNative.visibility = View.VISIBLE
                binding.clBottomMediumNative.visibility = View.VISIBLE
                container?.let {
                    NativeAdHandler.loadNativeAd(
                        this, it, R.layout.layout_native_ad_medium,
                        R.layout.layout_native_ad_medium_shimmer,
                        id
                    )
                }
            } else {
                binding.keyboardSettingNative.visibility = View.GONE
                binding.clBottomMediumNative.visibility = View.GONE
            }
        } else {
            binding.keyboardSettingNative.visibility = View.GONE
            binding.clBottomMediumNative.visibility = View.GONE
        }
    }

}
