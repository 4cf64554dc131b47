/*
 * Wraps a FirebaseRemoteConfig so RemoteViewModel can reach it.
 */
package com.Lantavel.ArabicKeyboard.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepo(
    val firebaseRemoteConfig: FirebaseRemoteConfig
) {

}
