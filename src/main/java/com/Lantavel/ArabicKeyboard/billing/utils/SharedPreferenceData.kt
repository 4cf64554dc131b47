/*
 * Stores and reads boolean flags in one private preferences file. A missing key reads as the
 * default, false unless given, and apply makes a write readable at once while saving it in the
 * background.
 */
package com.Lantavel.ArabicKeyboard.billing.utils

import android.content.Context

object SharedPreferenceData {
    private const val PREFS_NAME = "billing_data"

    fun putBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, default: Boolean = false): Boolean {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(key, default)
    }
}
