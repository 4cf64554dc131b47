package com.Lantavel.ArabicKeyboard.Util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.Lantavel.ArabicKeyboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Client of the translation web service whose address is R.string.translation_service_url. The
 * service answers GET <url>?q=<text>&sl=<source code>&tl=<target code> with the translated text
 * as plain UTF-8.
 */
class Translation(private val context: Context, private val iTranslate: ITranslate) {

    interface ITranslate {
        /**
         * Called on the main thread with the translated text, or null when the request failed.
         */
        fun returnTranslatedText(translatedText: String?)
    }

    /**
     * Translates text from sourceCode into targetCode off the main thread.
     */
    fun runTranslation(text: String, targetCode: String, sourceCode: String) {
        val address = context.getString(R.string.translation_service_url) +
                "?q=" + URLEncoder.encode(text, "UTF-8") +
                "&sl=" + URLEncoder.encode(sourceCode, "UTF-8") +
                "&tl=" + URLEncoder.encode(targetCode, "UTF-8")
        CoroutineScope(Dispatchers.IO).launch {
            val translated = try {
                val connection = URL(address).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    } else null
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post { iTranslate.returnTranslatedText(translated) }
        }
    }
}
