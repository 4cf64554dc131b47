package com.Lantavel.ArabicKeyboard.Util

/**
 * One translation in the speak & translate list. fromLeftMic is true when the left mic produced it.
 */
class TranslateData {
    var translateFromText: String? = null
    var translateToText: String? = null
    var fromLeftMic: Boolean = false
}
