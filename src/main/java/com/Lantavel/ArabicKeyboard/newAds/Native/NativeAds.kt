/*
 * Top-level helpers for native ads, a blocking progress dialog and the screen size. loadBigNative
 * turns the AdLoader outcome into one (success, ad) callback. populateBigNativeAdView registers
 * the media and rating views, then hands over to populateUnifiedSmallNativeAdView, which fills the
 * shared text and icon views and binds the ad last. showProgressDialog and dissmissLoadingDialog
 * share the single loadingDialog field, so only one dialog is tracked at a time.
 */
package com.Lantavel.ArabicKeyboard.newAds.Native

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.databinding.CustomProgressDialogBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.math.sqrt

/**
 * The dialog showProgressDialog last opened, or null once dissmissLoadingDialog has run; one slot
 * shared across the whole process.
 */
private var loadingDialog: Dialog? = null

/**
 * Calls callback with (true, ad) once a native ad loads, or with (false, null) when it fails.
 */
fun loadBigNative(context: Context, callback: (Boolean, NativeAd?) -> Unit, adUnitId: String) {
    // Only onAdFailedToLoad is overridden, so the callback fires from two places: forNativeAd with
    // the ad, or the failure listener with null.
    AdLoader.Builder(context, adUnitId)
        .forNativeAd { callback(true, it) }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                callback(false, null)
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

/**
 * Fills a layout with a media view and star rating (layout_native_ad_large / _medium).
 */
fun populateBigNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    // Both views of the larger layout are registered here, before populateUnifiedSmallNativeAdView
    // calls setNativeAd as its final step.
    adView.setMediaView(adView.findViewById(R.id.ad_media))
    val stars: RatingBar = adView.findViewById(R.id.ad_stars)
    val rating = nativeAd.starRating
    if (rating == null) {
        // INVISIBLE keeps the bar's space, so the layout does not shift when an ad has no rating.
        stars.visibility = View.INVISIBLE
    } else {
        stars.rating = rating.toFloat()
        stars.visibility = View.VISIBLE
    }
    adView.setStarRatingView(stars)
    populateUnifiedSmallNativeAdView(nativeAd, adView)
}

/**
 * Fills the headline, body, call to action and icon, then hands the ad to the view.
 */
fun populateUnifiedSmallNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    val headline: TextView = adView.findViewById(R.id.ad_headline)
    headline.text = nativeAd.headline
    adView.setHeadlineView(headline)
    val body: TextView = adView.findViewById(R.id.ad_body)
    body.text = nativeAd.body
    body.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
    adView.setBodyView(body)
    val callToAction: TextView = adView.findViewById(R.id.ad_call_to_action)
    callToAction.text = nativeAd.callToAction
    callToAction.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
    adView.setCallToActionView(callToAction)
    val icon: ImageView = adView.findViewById(R.id.ad_app_icon)
    icon.setImageDrawable(nativeAd.icon?.drawable)
    // Unlike the INVISIBLE text views, a missing icon is GONE and gives up its space.
    icon.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
    adView.setIconView(icon)
    // Runs after every asset view is registered, so each of them is in place when the ad is bound.
    adView.setNativeAd(nativeAd)
}

fun showProgressDialog(activity: Activity, msg: String) {
    // Closes any dialog still showing, so a second call replaces the first instead of orphaning
    // it.
    dissmissLoadingDialog()
    val binding = CustomProgressDialogBinding.inflate(activity.layoutInflater)
    binding.tvLoadingMsg.text = msg
    loadingDialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The user cannot dismiss it; it stays until dissmissLoadingDialog is called.
        setCancelable(false)
        setContentView(binding.root)
        show()
    }
}

fun dissmissLoadingDialog() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * The screen's diagonal in inches.
 */
fun checkScreenDimension(context: Context): Double {
    val metrics = context.resources.displayMetrics
    // Pixels divided by dots per inch give inches. For example, 1080 px at 420 xdpi is about 2.57
    // in and 2340 px at 420 ydpi is about 5.57 in, so the diagonal is about 6.14 in.
    val width = metrics.widthPixels / metrics.xdpi.toDouble()
    val height = metrics.heightPixels / metrics.ydpi.toDouble()
    return sqrt(width * width + height * height)
}
