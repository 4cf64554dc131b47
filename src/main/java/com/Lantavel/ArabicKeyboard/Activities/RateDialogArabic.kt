/*
 * Shows a two-button rating prompt over the given activity. The positive button opens this app's
 * store listing, and both buttons close the prompt.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.Lantavel.ArabicKeyboard.R

class RateDialogArabic(private val activity: Activity) {

    /**
     * Keeps no state, so each call builds and shows a new dialog.
     */
    fun createRateUsDialog() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.d_rate_title)
            .setMessage(R.string.d_rate_message)
            .setPositiveButton(R.string.d_rate_now) { dialog, _ ->
                openStorePage()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.d_later) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Opens this app's page in the store app, or the store's web page when no app handles the
     * market link.
     */
    private fun openStorePage() {
        // Each address is a string resource with the package name appended, so both resources must
        // end where the app id belongs.
        val packageName = activity.packageName
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.d_market_details) + packageName))
            )
        } catch (e: ActivityNotFoundException) {
            // A failure of this second start is not caught, so it propagates out of the button's
            // click handler.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.d_store_web_details) + packageName))
            )
        }
    }
}
