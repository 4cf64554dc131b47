package com.Lantavel.ArabicKeyboard.helper

import android.content.ComponentName
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.Lantavel.ArabicKeyboard.ime.ArabicIMEVOICE

object UncachedInputMethodManagerUtils {
    /**
     * True when this app's ArabicIMEVOICE is in the system's list of enabled input methods, read
     * fresh on every call.
     */
    fun isThisImeEnabled(context: Context, imm: InputMethodManager): Boolean {
        val ownIme = ComponentName(context, ArabicIMEVOICE::class.java)
        return imm.enabledInputMethodList.any { it.component == ownIme }
    }
}
