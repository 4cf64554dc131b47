/*
 * Shows the keyboard themes in a two-column grid, which can hold a full-width native ad row, and
 * reports whether the screen is in the foreground through ArabicIMEVOICE.currentActivityTheme. The
 * flag is true in onCreate and onResume and false in onPause and onDestroy. The remote config
 * value themeNative is passed to the adapter and also decides whether an ad is requested. A loaded
 * ad is handed to the adapter through getNativeAd.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.isInternetOn
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.adapter.ThemesAdapter
import com.Lantavel.ArabicKeyboard.databinding.ActivityThemeNewBinding
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE
import com.Lantavel.ArabicKeyboard.newAds.Native.loadBigNative
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteDataClient
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteRepo
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModel
import com.Lantavel.ArabicKeyboard.remoteconfig.RemoteViewModelFactory
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ThemeActivityArabic : AppCompatActivity() {


    private var currentNativeAd: NativeAd? = null

    /**
     * Holds the loaded ad so onDestroy can destroy it. It is null when no ad loaded or the user is
     * offline or subscribed.
     */
    var nativeAd: NativeAd? = null

    val binding: ActivityThemeNewBinding by lazy {
        ActivityThemeNewBinding.inflate(layoutInflater)
    }
    lateinit var themesAdapter: ThemesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ArabicIMEVOICE.currentActivityTheme = true


        val remoteConfig = FirebaseRemoteConfig.getInstance()

        val remoteRepo = RemoteRepo(remoteConfig)

        RemoteDataClient().init(this)




        val viewModel: RemoteViewModel = ViewModelProvider(
            this, RemoteViewModelFactory(application, remoteRepo)
        ).get(RemoteViewModel::class.java)

        // Read synchronously, so it reflects whatever values the repository holds at this moment,
        // not a later fetch.
        val themeNative = viewModel.getRemoteConfig(this).themeNative.value
        // The adapter is created before the span lookup and the ad callback use this lateinit
        // field.
        themesAdapter = ThemesAdapter(this,themeNative)

        // An ad is requested only when the flag equals 1.
        if (viewModel.getRemoteConfig(this).themeNative.value == 1){
        loadBigNativeAd()}

        val layoutManager = GridLayoutManager(
            this,  // Number of span (colum)
            2
        )

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of view type 0 span both columns; all other items take one column, so
                // themes sit two per row.
                return if (themesAdapter.getItemViewType(position) == 0) 2 else 1
            }
        }
        binding.rvTheme.layoutManager = layoutManager
        binding.rvTheme.adapter = themesAdapter

        binding.backBtnNew.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Finishes directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        ArabicIMEVOICE.currentActivityTheme = false
    }

    override fun onResume() {
        super.onResume()
        ArabicIMEVOICE.currentActivityTheme = true
    }

    override fun onDestroy() {
        super.onDestroy()
        ArabicIMEVOICE.currentActivityTheme = false
        // Releases the loaded ad's resources when the screen goes away.
        nativeAd?.destroy()
    }

    private fun loadBigNativeAd() {
        if (isInternetOn(this) && !isSubscribed(this)) {

            // The callback receives whether loading worked and the ad. On success the ad is stored
            // and passed to the adapter; on failure the field is cleared.
            loadBigNative(this, { isLoaded, showAdd ->

                if (isLoaded)
                {

                    Log.d("jkagdsfhufvh", "loadBigNativeAd: " )
                    this.nativeAd = showAdd
                    themesAdapter.getNativeAd(nativeAd!!)

                    Log.d("jkagdsfhufvhdsd", "loadBigNativeAd: " +nativeAd )


                }
                else if (!isLoaded)
                {
                    Log.d("jkagdsfhufvh", "not loaded: " )
                        this.nativeAd = null
                }
            }, resources.getString(R.string.theme_native))

        } else {

            // Offline or subscribed users get no ad request, so onDestroy has nothing to destroy.
            this.nativeAd = null

        }


    }

}
