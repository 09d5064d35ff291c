/*
 * Application class whose startup runs in a fixed order: a build-type log message, then Firebase
 * and remote config setup with an activation log listener, then the Facebook SDK and the analytics
 * tracker.
 */
package com.torrolix.app

import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.utils.addActivateListener
import com.torrolix.app.utils.setup
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class AppLoader : Hilt_AppLoader() {

    override fun onCreate() {
        super.onCreate()

        initTimber()
        initRemoteConfig()
        initAnalytics()
    }

    private fun initTimber() {
        val type = if (BuildConfig.DEBUG) "debug" else "release"
        Timber.d("initTimber with: $type")
    }

    private fun initRemoteConfig(){
        // Firebase is initialized before the remote config instance is requested, because
        // getInstance uses the default FirebaseApp.
        FirebaseApp.initializeApp(this)
        FirebaseRemoteConfig.getInstance().apply {
            setup()
            addActivateListener { Timber.d("Remote config activated") }
        }
    }

    private fun initAnalytics() {
        FacebookSdk.sdkInitialize(applicationContext)
        AnalyticsTracker.create(this)
    }
}
