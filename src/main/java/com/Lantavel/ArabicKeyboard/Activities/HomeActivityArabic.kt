/*
 * Runs the home screen: cards start the feature activities, an overflow menu offers share, rate,
 * feedback and privacy, and back opens the exit sheet. While the activity is created or resumed,
 * ArabicIMEVOICE.currentActivityMain is true, and pausing or destroying it sets the flag to false.
 * Ads depend on DroidNet connectivity callbacks. onCreate builds remoteViewModel before it
 * registers the listener, because onInternetConnectivityChanged reads remote config flags there to
 * choose whether to show the native ad and whether to preload an interstitial. onDestroy removes
 * the listener again.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.Constants
import com.Lantavel.ArabicKeyboard.Util.disableMulticlick
import com.Lantavel.ArabicKeyboard.Util.isInputMethodEnabled
import com.Lantavel.ArabicKeyboard.Util.isInternetOn
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.Util.sendEmail
import com.Lantavel.ArabicKeyboard.Util.showInterHome
import com.Lantavel.ArabicKeyboard.databinding.HomeActivityBinding
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import com.Lantavel.ArabicKeyboard.newAds.Interstitial.OnDemandInterstitialNew
import com.Lantavel.ArabicKeyboard.newAds.Interstitial.PreloadedInterstitial
import com.Lantavel.ArabicKeyboard.newAds.Native.NativeAdHandler
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteDataClient
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteRepo
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModel
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModelFactory
import com.droidnet.DroidListener
import com.droidnet.DroidNet
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class HomeActivityArabic : AppCompatActivity(), DroidListener {
    private var position = 0
    lateinit var binding: HomeActivityBinding

    private var setup_step = 1
    private var mMenu: ImageView? = null
    private var enableKeyboardBtn: ImageView? = null
    private lateinit var remoteViewModel: RemoteViewModel
    lateinit var mDroidNet: DroidNet

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The flag is set here as well as in onResume, so it is true from creation onward.
        ArabicIMEVOICE.currentActivityMain = true
        val remoteFirebase = FirebaseRemoteConfig.getInstance()
        val remoteRepo = RemoteRepo(remoteFirebase)
        val remoteDataClient = RemoteDataClient()
        remoteDataClient.init(this)
        remoteViewModel =
            ViewModelProvider(
                this,
                RemoteViewModelFactory(this.application, remoteRepo)
            )[RemoteViewModel::class.java]
        mDroidNet = DroidNet.getInstance()
        // Registration comes after remoteViewModel is assigned, because the callback reads that
        // lateinit property.
        mDroidNet.addInternetConnectivityListener(this)
        // The on-demand interstitial needs all of these: the shared first-time flag, a connection,
        // no subscription, and the remote flag equal to 1. The flag is cleared only when the
        // callback reports true. After a failed attempt it stays set, so the next onCreate tries
        // again.
        if (Constants.showKeyboardSettingFirstTime && isInternetOn(this) && !isSubscribed(this)) {
            if (remoteViewModel.getRemoteConfig(this).ondemandNewInterstitialAd.value == 1) {
                OnDemandInterstitialNew.loadAndShowOnDemandAd(this){
                    if(it){
                        Constants.showKeyboardSettingFirstTime=false
                    }
                }
            }
        }
        inIt()


    }




    @SuppressLint("UseCompatLoadingForDrawables")
    private fun inIt() {
        binding.settingImage.setOnClickListener { v: View ->
            v.disableMulticlick()
            // The shared flag is set before startActivity, so it already holds true when the
            // settings screen is created.
            KeyboardSettingsActivityArabic.settingButtonPressedFromHomeScrenActivity = true
            startActivity(Intent(this@HomeActivityArabic, KeyboardSettingsActivityArabic::class.java))
            showInterHome(this) {}
        }

        binding.textTranslate.setOnClickListener { v: View ->
            v.disableMulticlick()
            startActivity(Intent(this@HomeActivityArabic, TranslateActivityArabic::class.java))
            showInterHome(this) {}
        }
        binding.voiceDictionary.setOnClickListener { v: View ->
            v.disableMulticlick()
            startActivity(Intent(this@HomeActivityArabic, DictionaryActivityArabic::class.java))
            showInterHome(this) {}

        }

        binding.speakTranslate.setOnClickListener { v: View ->
            v.disableMulticlick()
            startActivity(Intent(this@HomeActivityArabic, SpeakTranslateArabic::class.java))
            showInterHome(this) {}
        }
        // Purchase is the only card that starts its screen without calling showInterHome.
        binding.purchase.setOnClickListener { v: View ->
            v.disableMulticlick()
            startActivity(Intent(this@HomeActivityArabic, PremiumActivityArabic::class.java))
        }

        binding.selectThemeCard.setOnClickListener { v: View ->
            v.disableMulticlick()
            // The theme screen opens only when the keyboard is enabled as an input method.
            // Otherwise a toast appears and there is no navigation and no showInterHome call.
            if (isInputMethodEnabled(this)) {
                startActivity(Intent(this@HomeActivityArabic, ThemeActivityArabic::class.java))
                showInterHome(this) {}
            } else Toast.makeText(this, "Please Enable Keyboard First", Toast.LENGTH_SHORT).show()
        }
        binding.menuImage.setOnClickListener { v: View ->
            v.disableMulticlick()
            showMenu()
        }
    }

    fun enableKeyBoard() {
        // This opens the system input method settings with request code 0.
        val i = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        startActivityForResult(i, 0)
    }


    private fun showMenu() {
        // Wrapping the context with popupMenuStyle applies that theme to the popup, and the popup
        // is anchored to menuImage.
        val contextThemeWrapper: Context =
            ContextThemeWrapper(this, R.style.popupMenuStyle)

        val menu = PopupMenu(contextThemeWrapper, binding.menuImage)
        menu.inflate(R.menu.overflow_menu)
        menu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.share -> {
                    val title = resources.getString(R.string.app_name)
                    val Url = resources.getString(R.string.share_message)
                    shareMessage(title, Url)
                }

                R.id.rate_us -> {
                    likeAlert()
                }

                R.id.feed_back -> {
                    this@HomeActivityArabic.sendEmail()
                }

                R.id.privacy_policy -> {
                    privacyPolicy()
                }
            }
            // The listener returns true for every item, including IDs not matched above, so each
            // click counts as handled.
            true
        }
        // Icons have to be forced before show(), while the popup helper is still being set up.
        setForceShowIcon(menu)
        menu.show()
    }


    private fun shareMessage(subject: String, text: String) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, subject)
        share.putExtra(Intent.EXTRA_TEXT, text)
        // createChooser shows the chooser on every share instead of reusing a default app.
        startActivity(Intent.createChooser(share, "Share via"))
    }


    fun privacyPolicy() {
        try {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://privacy.example/privacy-policy.html")
            )
            startActivity(browserIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "No App can do this action", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onBackPressed() {
        // super is not called here, so back never finishes the activity directly. Leaving goes
        // through the exit sheet's exit area.
        exitAlert()
    }


    fun loadBigNativeAd(
        container: FrameLayout?,
        id: String,
    ) {
        // Both native containers become visible only when online and not subscribed. If container
        // is null, they are still made visible but nothing is loaded into them. In any other case
        // both are hidden.
        if (isInternetOn(this) && !isSubscribed(this)) {
            binding.homeNative.visibility = View.VISIBLE
            binding.clTopMediumNative.visibility = View.VISIBLE
            container?.let {
                NativeAdHandler.loadNativeAd(
                    this,
                    it,
                    R.layout.layout_native_ad_medium,
                    R.layout.layout_native_ad_medium_shimmer,
                    id
                )
            }
        } else {
            binding.homeNative.visibility = View.GONE
            binding.clTopMediumNative.visibility = View.GONE
        }
    }

    fun exitAlert() {
        val dialogs = ExitBottomSheetArabic(this)
        dialogs.show()
    }

    fun likeAlert() {
        val likeDialog = RateDialogArabic(this)
        likeDialog.createRateUsDialog()
    }



    private var alertDialog: AlertDialog? = null
    override fun onResume() {
        super.onResume()

        // The flag is restored on resume because onPause clears it whenever another screen covers
        // this one.
        ArabicIMEVOICE.currentActivityMain = true
    }

    override fun onPause() {
        super.onPause()
        ArabicIMEVOICE.currentActivityMain = false
    }

    override fun onDestroy() {
        super.onDestroy()
        ArabicIMEVOICE.currentActivityMain=false
        // Removing the listener stops connectivity callbacks from reaching the destroyed activity
        // and its binding.
        mDroidNet.removeInternetConnectivityChangeListener(this)
    }



    // Uses reflection on the popup helper so that menu items show their icons.
    fun setForceShowIcon(popupMenu: PopupMenu) {
        // The loop looks only at fields declared on PopupMenu's own class and stops at the first
        // one named mPopup. It reads that helper, finds a public setForceShowIcon(boolean) on the
        // helper's runtime class and calls it with true. If the field is absent, the loop ends
        // quietly. Any other failure is caught as a Throwable and printed, so the menu simply
        // shows without icons.
        try {
            val fields = popupMenu.javaClass.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[popupMenu]
                    val classPopupHelper = Class.forName(
                        menuPopupHelper.javaClass.name
                    )
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon", Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    override fun onInternetConnectivityChanged(isConnected: Boolean) {
        // When connected, a homeNative remote value of 1 passes the homeNative frame and the
        // home_native string to loadBigNativeAd, which then decides visibility itself. Any other
        // value hides only clTopMediumNative and leaves homeNative's visibility as it was.
        if (isConnected){
            if (remoteViewModel.getRemoteConfig(this). homeNative.value==1){
                val nativeFrameLayout: FrameLayout = binding.homeNative
                val adId= getString(R.string.home_native)
                loadBigNativeAd( nativeFrameLayout,adId)

            }
            else{
                binding.clTopMediumNative.visibility = View.GONE
            }

            // The check runs again here because isInternetOn and the subscription state are
            // checked apart from the callback's isConnected. Example: connected, not subscribed,
            // no preloaded ad, preloaded flag 1, so a preload starts.
            if (isInternetOn(this) && !isSubscribed(this)) {
                PreloadedInterstitial.checkPreloadedAdLoaded {isAdLoaded->
                    if (isAdLoaded){
                        Log.d("isloadedpreloadedad", "true: ")
                    }
                    else{
                        Log.d("isloadedpreloadedad", "false: ")
                        // A new preload starts only when the check reports nothing loaded and the
                        // remote flag is 1, so an ad already loaded is not requested again.
                        if (remoteViewModel.getRemoteConfig(this). preloadedInterstitialAd.value==1) {
                            PreloadedInterstitial.loadPreloadedInterstitialAd(this)
                        }

                    }

                }
            }
        }
        else{
            // When disconnected, only the outer native container is hidden, and any ad already
            // loaded stays inside it.
            binding.clTopMediumNative.visibility = View.GONE
        }
    }
    companion object {
        var adCounter = 0

    }
}
