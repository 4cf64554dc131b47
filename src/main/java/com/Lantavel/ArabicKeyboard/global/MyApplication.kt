package com.Lantavel.ArabicKeyboard.global

import android.app.Application
import com.droidnet.DroidNet

/**
 * The app's Application: starts connectivity reporting, which the home screen listens to. The
 * app-open ad manager (newAds.AppOpen) is created from the splash screen with this instance.
 */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        DroidNet.init(this)
    }
}
