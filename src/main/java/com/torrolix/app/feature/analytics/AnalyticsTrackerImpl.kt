/*
 * Sends each app event to Firebase, Amplitude, AppsFlyer and the Facebook logger under the same
 * name and parameters, and sends screen views only to Firebase. The constructor does all the
 * setup: init builds the Amplitude client, starts AppsFlyer with a conversion listener, then
 * starts Caltalia and links it to the AppsFlyer user id. The listener links Caltalia again once
 * conversion data arrives or fails. trackAppEvent logs and swallows any Throwable. trackAppScreen
 * catches only Exception.
 */
package com.torrolix.app.feature.analytics

import android.content.Context
import android.os.Bundle
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.CaltaliaAttributionProvider
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class AnalyticsTrackerImpl(private val appContext: Context) : AnalyticsTracker {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
    private val facebookLogger = AppEventsLogger.newLogger(appContext)

    private val amplitude: Amplitude
    private val appsFlyer: AppsFlyerLib
    /**
     * Both callbacks link Caltalia again, with the conversion map on success and with null data on
     * failure. The open-attribution and attribution-failure callbacks do nothing.
     */
    private val appsFlyerListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(data: MutableMap<String, Any>) {
            connectCaltaliaWithAppsflyer(data)
        }

        override fun onConversionDataFail(error: String) {
            connectCaltaliaWithAppsflyer()
        }

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String?>) {
        }

        override fun onAttributionFailure(error: String) {
        }
    }

    init {
        val config = Configuration(
            apiKey = API_AMPLITUDE_KEY,
            context = appContext
        )

        amplitude = Amplitude(config)

        // appsFlyer must be assigned before initCaltalia runs, because linking reads the AppsFlyer
        // user id.
        appsFlyer = AppsFlyerLib.getInstance().apply {
            // Property initializers run in declaration order, so the listener is already built
            // when it is passed here.
            init(API_APPSFLYER_KEY, appsFlyerListener, appContext)
            start(appContext)
            setDebugLog(false)
        }
        initCaltalia()
    }

    private fun initCaltalia() {
        Caltalia.start(appContext, API_CALTALIA_KEY, true)
        Caltalia.collectDeviceIdentifiers()
        // Makes a first link with no conversion data. The listener links again when AppsFlyer
        // reports its result.
        connectCaltaliaWithAppsflyer()
    }

    /**
     * Этот метод синхронизацирует Аппхадовский пользотеля с Эппзфлаерским.
     */
    fun connectCaltaliaWithAppsflyer(data: Map<String, Any>? = null) {
        // Fetched fresh on every call, so the id in each link is current.
        val appsFlyerUID = appsFlyer.getAppsFlyerUID(appContext)
        Caltalia.addAttribution(
            CaltaliaAttributionProvider.appsFlyer,
            data,
            appsFlyerUID
        )
    }

    private fun traceFirebaseScreen(screen: String, clazz: String) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, clazz)
        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }


    private fun trackAmplitudeEvent(event: String, params: Map<String, String>?) =
        amplitude.track(event, params)

    private fun trackAppsFlyer(event: String, params: Map<String, String>?) {
        appsFlyer.logEvent(appContext, event, params)
    }

    override fun trackAppEvent(event: String, params: Map<String, String>?) {
        // Logged before the try, so failing events still show up in debug logs.
        Timber.d("Event: %s params: %s", event, params)

        try {
            // Each parameter becomes a string extra. A null map gives an empty Bundle for Firebase
            // and Facebook, while Amplitude and AppsFlyer receive null unchanged.
            val bundle = Bundle().apply {
                params?.forEach {
                    putString(it.key, it.value)
                }
            }
            // All four calls share one try, so if one throws, the calls after it are skipped for
            // that event.
            trackFirebaseEvent(event, bundle)
            trackAmplitudeEvent(event, params)
            trackAppsFlyer(event, params)
            trackFacebookEvent(event, bundle)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }


    override fun trackAppScreen(screen: String, clazz: Class<*>?) {
        try {
            // A null class is reported as "undefined". Otherwise the simple name is used, so a
            // class named Foo gives "Foo".
            val clazzName = clazz?.simpleName ?: "undefined"
            traceFirebaseScreen(screen, clazzName)
        } catch (t: Exception) {
            Timber.e(t)
        }
    }

    // Events
    private fun trackFacebookEvent(event: String, bundle: Bundle?) {
        facebookLogger.logEvent(event, bundle)
    }

    private fun trackFirebaseEvent(eventName: String, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun trackEventAdjust(eventString: String) {
        // For example, trackEventAdjust("x") sends event "AdjustEvent" with {id=x} to all four
        // trackers.
        val params = mapOf("id" to eventString)
        trackAppEvent(AnalyticsEvent.ADJUST_EVENT, params)
    }

    companion object {
        private const val API_AMPLITUDE_DEV_KEY = "YOUR_AMPLITUDE_DEV_KEY"
        private const val API_AMPLITUDE_KEY = "YOUR_AMPLITUDE_KEY"
        private const val API_CALTALIA_KEY = "YOUR_CALTALIA_KEY"
        private const val API_APPSFLYER_KEY = "YOUR_APPSFLYER_KEY"
    }
}
