/*
 * Holds one dictionary entry in mutable fields; searchWord only replaces word.
 */
package com.Lantavel.ArabicKeyboard.Model

class DictionaryData {
    var id = 0
    var word: String? = null
    var hint: String? = null
    var favorite = 0
    var language = false

    fun searchWord(word: String?) {
        this.word = word
    }
}
