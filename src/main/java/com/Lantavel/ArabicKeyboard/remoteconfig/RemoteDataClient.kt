/*
 * Sets up the Firebase Remote Config instance with a short fetch throttle and an in-app default,
 * then returns it to the caller.
 */
package com.Lantavel.ArabicKeyboard.remoteconfig

import android.content.Context
import android.util.Log
import com.Lantavel.ArabicKeyboard.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteDataClient {
    /**
     * Assigned only by init, so it is set before the rest of init reads it.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        // The whole default RemoteAdSettings is stored as one JSON string under the remote_topic
        // key, so getString returns it until fetched values are activated.
        remoteConfig.setDefaultsAsync(
            mapOf(
                context.getString(R.string.remote_topic) to Gson().toJson(
                    RemoteAdSettings()
                )
            )
        )
        val data = remoteConfig.getString(context.getString(R.string.remote_topic))
        Log.d("TESTING", "init:-----$data ")
        return remoteConfig
    }
}
