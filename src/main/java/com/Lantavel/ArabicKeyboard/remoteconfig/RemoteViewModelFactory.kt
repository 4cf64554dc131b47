/*
 * A ViewModel factory that builds RemoteViewModel from the application and RemoteRepo it was
 * given. A request for any other class throws IllegalArgumentException.
 */
package com.Lantavel.ArabicKeyboard.remoteconfig

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RemoteViewModelFactory(
    private val application: Application,
    private val repository: RemoteRepo
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of RemoteViewModel, which is why the result
        // needs the unchecked cast to T.
        if (modelClass.isAssignableFrom(RemoteViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RemoteViewModel(application, repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
