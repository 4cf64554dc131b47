/*
 * Supplies the language names and codes for both translation spinners, sorted by English name. The
 * list has fixed contents and order, so a spinner position always maps to the same entry.
 */
package com.Lantavel.ArabicKeyboard.Util

import android.content.Context

/**
 * Holds no state, and the context argument does not change the result. Inserting a language before
 * English or before Arabic shifts the default positions 15 and 2.
 */
object SpinnerForLanguageManager {
    /**
     * The languages of the translation spinners. The screens select positions 15 (English) and
     * 2 (Arabic) by default, so those two must stay where they are.
     */
    fun getLangList(context: Context): List<Languages> = listOf(
        Languages("Afrikaans", "af"),
        Languages("Albanian", "sq"),
        Languages("Arabic", "ar"),
        Languages("Armenian", "hy"),
        Languages("Basque", "eu"),
        Languages("Belarusian", "be"),
        Languages("Bengali", "bn"),
        Languages("Bosnian", "bs"),
        Languages("Bulgarian", "bg"),
        Languages("Catalan", "ca"),
        Languages("Chinese", "zh"),
        Languages("Croatian", "hr"),
        Languages("Czech", "cs"),
        Languages("Danish", "da"),
        Languages("Dutch", "nl"),
        Languages("English", "en"),
        Languages("French", "fr"),
        Languages("German", "de"),
        Languages("Hindi", "hi"),
        Languages("Italian", "it"),
        Languages("Japanese", "ja"),
        Languages("Korean", "ko"),
        Languages("Persian", "fa"),
        Languages("Portuguese", "pt"),
        Languages("Russian", "ru"),
        Languages("Spanish", "es"),
        Languages("Turkish", "tr"),
        Languages("Urdu", "ur")
    )
}
