/*
 * Exposes remote ad settings in two ways: asynchronously through LiveData after a fetch, or
 * synchronously from whatever values are currently active. Both paths parse the same JSON key into
 * RemoteAdSettings with Gson.
 */
package com.Lantavel.ArabicKeyboard.remoteconfig

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.Lantavel.ArabicKeyboard.R
import com.google.gson.Gson

class RemoteViewModel(application: Application, private val repository: RemoteRepo) :
    AndroidViewModel(application) {

    /**
     * Stays empty until getRemoteConfigSplash succeeds, so observers receive nothing if the fetch
     * fails.
     */
    var remoteConfig = MutableLiveData<RemoteAdSettings>()


    fun getRemoteConfigSplash(context: Activity) {
        // Binding the listener to the Activity removes the callback once that Activity stops, so a
        // slow fetch that finishes after leaving the screen updates nothing.
        repository.firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(context) { task ->
                if (task.isSuccessful) {
                    remoteConfig.value =
                        Gson().fromJson(
                            repository.firebaseRemoteConfig.getString(context.getString(R.string.remote_topic)),
                            RemoteAdSettings::class.java
                        )
                } else {
                    // A failed task reaches both this branch and the failure listener below.
                    Log.d("RemoteViewModel", "getRemoteConfigSplash: ")
                }
            }.addOnFailureListener {
                Log.d("RemoteViewModel", "getRemoteConfigSplash: ${it.stackTrace}, reason:${it.message}")
            }
    }


    /**
     * Does no fetch: returns the currently active value, or the registered default if nothing has
     * been activated yet.
     */
    fun getRemoteConfig(context: Context): RemoteAdSettings {
        return Gson().fromJson(
            repository.firebaseRemoteConfig.getString(context.getString(R.string.remote_topic)),
            RemoteAdSettings::class.java
        )
    }

}
