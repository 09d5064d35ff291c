/*
 * Sets the tracking contract and holds one shared, app-wide tracker.
 */
package com.torrolix.app.feature.analytics

import android.content.Context

interface AnalyticsTracker {

    fun trackAppEvent(event: String, params: Map<String, String>? = null)

    fun trackAppScreen(screen: String, clazz: Class<*>?)

    fun trackEventAdjust(eventString: String)

    companion object {
        // create must run before any read of instance, or lateinit throws
        // UninitializedPropertyAccessException.
        lateinit var instance: AnalyticsTracker

        fun create(appContext: Context) {
            instance = AnalyticsTrackerImpl(appContext)
        }
    }
}
