package com.Lantavel.ArabicKeyboard.Util

/**
 * One translation in the speak & translate list. boolean is true when the left mic produced it.
 */
class TranslateData {
    var translateFromText: String? = null
    var translateToText: String? = null
    var boolean: Boolean = false
}
