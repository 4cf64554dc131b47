/*
 * Collects integer key codes as compile-time constants in one object: eight are negative values
 * and three are positive.
 */
package com.Lantavel.ArabicKeyboard.helper

object KeyCodes {
    const val Mic = -557
    const val SPACECODE = 32
    const val SYMBOLSSHIFT = -97
    const val SWITCHKEYNEW = -3112
    const val ALPHABETS = -47
    const val SYMBOLS = -2
    const val SYMBOLS_ALPHABETS = -20
    const val SYMBOLS_ALPHABETS_SHIFT = 786
    const val QWERTY = -99
    const val Reverse = -212
    const val DONE = 10
}
