package com.Lantavel.ArabicKeyboard.Util

class Constants {
    companion object {
        var isSplashAdShown = false
        var showKeyboardSettingFirstTime = false

        // Starts at the remote default (1) until a fetched config sets it.
        private var admobBanner = 1

        fun setRemoteConfigAdmobAdBanner(value: Int) {
            admobBanner = value
        }

        fun getRemoteConfigAdmobAdBanner(): Int = admobBanner
    }
}
