package com.Lantavel.ArabicKeyboard.Util

/**
 * A language offered by the translation screens. code is a language tag that the speech
 * recognizer, TextToSpeech (through Locale.forLanguageTag) and the translation service all take.
 */
class Languages(val name: String, val code: String)
