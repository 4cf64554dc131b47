/*
 * Callback with one method that receives a search result string.
 */
package com.Lantavel.ArabicKeyboard.Util;

public interface SearchListener {
    void searchResult(String s);
}
