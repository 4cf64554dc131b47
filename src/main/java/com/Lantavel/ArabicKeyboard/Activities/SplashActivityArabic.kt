/*
 * Shows a splash screen that fetches remote config flags to preload interstitial, native and
 * app-open ads, copies the bundled database, and after a delay reveals the start button and, until
 * the user has agreed once, a privacy checkbox. The delay is 9 seconds when online and not
 * subscribed, otherwise 1 second, and it is fixed before initThings posts the timer. Two
 * preference flags drive the start button: "AGREE"/"firstTimeAgreed", written here on agreement,
 * and "firstTime"/"first", only read here. A tap routes to keyboard settings, the premium screen,
 * or theme, translate or home for subscribers, and each route finishes this activity.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.Constants
import com.Lantavel.ArabicKeyboard.Util.disableMulticlick
import com.Lantavel.ArabicKeyboard.Util.isInternetOn
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.databinding.SplashActivityBinding
import com.Lantavel.ArabicKeyboard.db.DBManager
import com.Lantavel.ArabicKeyboard.global.MyApplication
import com.Lantavel.ArabicKeyboard.newAds.AppOpen
import com.Lantavel.ArabicKeyboard.newAds.Interstitial.PreloadedInterstitial
import com.Lantavel.ArabicKeyboard.newAds.Interstitial.SplashInterstitialNew
import com.Lantavel.ArabicKeyboard.newAds.Native.NativeAdHandler
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteDataClient
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteRepo
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModel
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModelFactory
import com.github.ybq.android.spinkit.style.Wave
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class SplashActivityArabic : AppCompatActivity(), LifecycleObserver {

    lateinit var binding: SplashActivityBinding
    /**
     * Read from the "firstTime" preferences with default false. While it is false, every tap on
     * start leads to keyboard settings.
     */
    var firstTime: Boolean = false
    /**
     * Becomes true in preferences once the user ticks the checkbox and taps start. When true, the
     * agreement views stay hidden for good.
     */
    var firstTimeAgreed: Boolean = false
    private var mWaveDrawable: Wave? = null

    /**
     * Delay in milliseconds before the start button appears. It is read when initThings posts its
     * runnable, so onCreate must assign it before calling initThings.
     */
    private var SPLASH_TIME_OUT = 0

    /**
     * Assigned only inside the remote config observer, and only when the appOpen flag is 1.
     * Otherwise it stays null.
     */
    private var openApp: AppOpen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered first so that ads can load during the splash wait.
        getAdsCheckFromFirebase()



        // Same condition the observer uses for ads. Online non-subscribers get 9 seconds for ads
        // to load; everyone else waits 1 second and the native container is hidden.
        if (isInternetOn(this) && !isSubscribed(this)) {
            SPLASH_TIME_OUT = 9_000
        } else {
            SPLASH_TIME_OUT = 1_000
            binding.clTopMediumNative.visibility = View.GONE
        }

        // Runs synchronously on the main thread, so its duration adds to onCreate before the timer
        // is posted.
        initializeDb()

        mWaveDrawable = Wave()
        // Bounds are set before the drawable becomes the progress bar's indeterminate drawable.
        mWaveDrawable!!.setBounds(0, 0, 100, 100)
        mWaveDrawable?.color = resources.getColor(R.color.colorPrimary)
        binding.progressBar.indeterminateDrawable = mWaveDrawable
        mWaveDrawable?.start()

        // check if user using this app first time, so it will show keyboard settings first
        firstTime = getSharedPreferences("firstTime", MODE_PRIVATE).getBoolean("first", false)
        firstTimeAgreed =
            getSharedPreferences("AGREE", MODE_PRIVATE).getBoolean("firstTimeAgreed", false)
        // initThings checks the same flag, so the views hidden here are not shown again when the
        // timer fires.
        if (firstTimeAgreed) {
            binding.agreementText.visibility = View.GONE
            binding.checkBox.visibility = View.GONE
        }
        initThings()
        onClickListeners()
    }

    private fun getAdsCheckFromFirebase() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        val remoteRepo = RemoteRepo(remoteConfig)

        RemoteDataClient().init(this)




        val viewModel: RemoteViewModel = ViewModelProvider(
            this, RemoteViewModelFactory(application, remoteRepo)
        ).get(RemoteViewModel::class.java)


        // The fetched values arrive through the remoteConfig LiveData observed below, which is
        // bound to this activity's lifecycle.
        viewModel.getRemoteConfigSplash(this)

        viewModel.remoteConfig.observe(this) {
            // Connectivity and subscription are checked again when values arrive. If either check
            // fails, no ad loads and views keep the state set in onCreate.
            if (isInternetOn(this) && !isSubscribed(this)) {
                // Each flag is independent: a value of 1 enables that ad and any other value
                // leaves it off.
                if (it.preloadedInterstitialAd.value == 1) {
                    PreloadedInterstitial.loadPreloadedInterstitialAd(this)
                }

                if (it.admobInteristitialSplashScreen.value == 1) {
                    SplashInterstitialNew.loadInterstitialAd(this)
                }
                if (it.splashNative.value == 1) {
                    loadBigNativeAd(
                        binding.splashNative, getString(R.string.splash_native)
                    )
                } else {
                    // With native off, the container is hidden so no empty slot stays on screen.
                    binding.clTopMediumNative.visibility = View.GONE
                }

                // Runs on every delivery that passes the check above, whatever the ad flags are.
                Constants.setRemoteConfigAdmobAdBanner(it.admobBannerId.value)


                if (it.appOpen.value == 1) {
                    openApp = AppOpen(application as MyApplication)
                }

            }
        }


    }

    private fun initThings() {
        // Runs once on the main thread, SPLASH_TIME_OUT milliseconds after posting. It stops the
        // animation and swaps the spinner for the start button.
        Handler(Looper.getMainLooper()).postDelayed({
            mWaveDrawable?.stop()
            binding.progressBar.visibility = View.GONE
            binding.getStartedButton.visibility = View.VISIBLE
            if (!firstTimeAgreed) {
                binding.agreementText.visibility = View.VISIBLE
                binding.checkBox.visibility = View.VISIBLE
            }
        }, SPLASH_TIME_OUT.toLong())
    }

    private fun onClickListeners() {
        binding.agreementText.setOnClickListener {
            privacyPolicy()
        }
        binding.getStartedButton.setOnClickListener {
            // Prevents repeated taps from starting several navigations.
            it.disableMulticlick()
            // A user who has not agreed must tick the box first, otherwise only a toast appears.
            // After that, firstTime false leads to settings; true leads to premium for new agreers
            // and unsubscribed users, or to theme, translate or home for subscribers.
            if (!firstTimeAgreed) {
                if (binding.checkBox.isChecked) {
                    // Saved with apply before navigating. The field firstTimeAgreed itself is not
                    // changed, because the activity finishes anyway.
                    val editor = getSharedPreferences("AGREE", MODE_PRIVATE).edit()
                    editor.putBoolean("firstTimeAgreed", true)
                    editor.apply()
                    if (!firstTime) {
                        Log.d("jkadsghga", "0: ")
                        // Keyboard settings read this flag to tell a first-run visit apart.
                        Constants.showKeyboardSettingFirstTime = true
                        startActivity(
                            Intent(
                                this, KeyboardSettingsActivityArabic::class.java
                            )
                        )
                        // Shown after startActivity and before finish, so the ad appears over the
                        // new screen's launch.
                        SplashInterstitialNew.showInterstitial(this)
                        finish()
                    } else {
                        Constants.showKeyboardSettingFirstTime = false
                        Log.d("jkadsghga", "-1: ")
                        startActivity(
                            Intent(
                                this, PremiumActivityArabic::class.java
                            )
                        )
                        SplashInterstitialNew.showInterstitial(this)
                        finish()
                    }
                } else {
                    Toast.makeText(this, "Please agree our Privacy Policy", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                if (!firstTime) {
                    Log.d("jkadsghga", "1: ")
                    Constants.showKeyboardSettingFirstTime = true
                    startActivity(
                        Intent(
                            this, KeyboardSettingsActivityArabic::class.java
                        )
                    )


                    SplashInterstitialNew.showInterstitial(this)
                    finish()
                } else {
                    Constants.showKeyboardSettingFirstTime = false


                    // Subscribers skip both the premium screen and the interstitial.
                    if (!isSubscribed(this)) {
                        Log.d("jkadsghga", "2: ")
                        startActivity(
                            Intent(
                                this, PremiumActivityArabic::class.java
                            )
                        )

                        SplashInterstitialNew.showInterstitial(this)
                        finish()
                    } else {

                        // fromTheme is checked before fromSpeakTranslate. Each flag is cleared
                        // before navigating, so the next launch falls through to home.
                        if (PremiumActivityArabic.fromTheme) {
                            Log.d("jkadsghga", "3: ")
                            PremiumActivityArabic.fromTheme = false
                            startActivity(
                                Intent(
                                    this, ThemeActivityArabic::class.java
                                )
                            )
                            finish() }
                        else if(PremiumActivityArabic.fromSpeakTranslate){
                            Log.d("jkadsghga", "4: ")
                            PremiumActivityArabic.fromSpeakTranslate = false
                            startActivity(Intent(this,TranslateActivityArabic::class.java))
                            finish()
                        }
                        else {
                        Log.d("jkadsghga", "5: ")
                        startActivity(
                            Intent(
                                this, HomeActivityArabic::class.java
                            )
                        )
                        finish()
                    }
                    }


                }
            }
        }
    }

    /**
     * Visibility always changes on binding.splashNative whatever variableAd is passed. A null
     * variableAd leaves the containers visible but loads nothing.
     */
    fun loadBigNativeAd(variableAd: FrameLayout?, id: String) {
        if (isInternetOn(this) && !isSubscribed(this)) {
            binding.splashNative.visibility = View.VISIBLE
            binding.clTopMediumNative.visibility = View.VISIBLE

            variableAd?.let {
                NativeAdHandler.loadNativeAd(
                    this,
                    it,
                    R.layout.layout_native_ad_large,
                    R.layout.layout_native_ad_large_shimmer,
                    id
                )
            }
        } else {
            binding.splashNative.visibility = View.GONE
            binding.clTopMediumNative.visibility = View.GONE
        }
    }


    /**
     * If no app handles ACTION_VIEW for the link, the exception is logged and swallowed and the
     * splash stays open.
     */
    fun privacyPolicy() {
        val url = getString(R.string.privacy_policy_link)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.d("hjvghcg", "privacyPolicy: ")
            e.printStackTrace()
        }
    }

    /**
     * Exceptions are swallowed, so the splash goes on even if createDataBase fails. In that case
     * close is skipped.
     */
    private fun initializeDb() {
        val manager = DBManager(this)
        try {
            manager.createDataBase()
            manager.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
