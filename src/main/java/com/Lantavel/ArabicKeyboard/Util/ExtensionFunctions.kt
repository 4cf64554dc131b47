package com.Lantavel.ArabicKeyboard.Util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.Lantavel.ArabicKeyboard.Activities.HomeActivityArabic
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.billing.utils.SharedPreferenceData
import com.Lantavel.ArabicKeyboard.helper.UncachedInputMethodManagerUtils
import com.Lantavel.ArabicKeyboard.newAds.Interstitial.PreloadedInterstitial

fun isInternetOn(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun isSubscribed(context: Context): Boolean =
    SharedPreferenceData.getBoolean(context, "KEY_IS_PURCHASED")

/**
 * Disables the view for one second, so a double tap cannot run its action twice.
 */
fun View.disableMulticlick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 1000)
}

/**
 * True when this app's keyboard is in the system's enabled input methods list.
 */
fun isInputMethodEnabled(context: Context): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return UncachedInputMethodManagerUtils.isThisImeEnabled(context, imm)
}

fun Context.sendEmail() {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.d_feedback_email)))
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(this, "No App can do this action", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Counts home navigations and shows the preloaded interstitial on every second one when online
 * and not subscribed. callback runs exactly once either way.
 */
fun showInterHome(activity: Activity, callback: () -> Unit) {
    if (++HomeActivityArabic.adCounter % 2 == 0 && isInternetOn(activity) && !isSubscribed(activity)) {
        PreloadedInterstitial.showPreloadedInterstitialAd(activity, callback)
    } else {
        callback()
    }
}

fun copyText(context: Context, text: String) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", text))
    Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
}

fun shareData(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    val chooser = Intent.createChooser(intent, "Share via")
    // Only a non-activity context needs a new task to start an activity.
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
