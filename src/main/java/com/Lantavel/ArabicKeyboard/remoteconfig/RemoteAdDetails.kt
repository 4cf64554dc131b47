/*
 * Holds one integer read from the JSON key "value", defaulting to 0.
 */
package com.Lantavel.ArabicKeyboard.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Int = 0
)
