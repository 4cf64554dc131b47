/*
 * Maps the remote ad JSON object onto fourteen ad slots, each a RemoteAdDetails under its own
 * snake_case key. RemoteDataClient serializes a default instance as the in-app fallback, and
 * RemoteViewModel parses fetched JSON back into this class with Gson.
 */
package com.Lantavel.ArabicKeyboard.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use: a
 * slot key missing from the JSON stays RemoteAdDetails(1), while a slot object present but lacking
 * "value" gets 0 from RemoteAdDetails.
 */
data class RemoteAdSettings(
    @SerializedName("admob_banner_id")
    val admobBannerId: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("admob_interistitial")
    val admobInteristitial: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("admob_interistitial_on_demand")
    val admobInteristitialOnDemand: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("admob_interistitial_splash_screen")
    val admobInteristitialSplashScreen: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("app_open")
    val appOpen: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("dictionary_native")
    val dictionaryNative: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("home_native")
    val homeNative: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("keyboard_setting_native")
    val keyboardSettingNative: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("ondemand_new_interstitial_ad")
    val ondemandNewInterstitialAd: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("preloaded_interstitial_ad")
    val preloadedInterstitialAd: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("speaktotranslate_native")
    val speaktotranslateNative: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("splash_native")
    val splashNative: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("text_translation_native")
    val textTranslationNative: RemoteAdDetails = RemoteAdDetails(1),
    @SerializedName("theme_native")
    val themeNative: RemoteAdDetails = RemoteAdDetails(1),
)
