// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here).
// No Firebase server can be reached, so the values are the defaults given by setDefaultsAsync
// (an XML resource <defaultsMap><entry><key/><value/></entry>...</defaultsMap>, read through the
// application context). fetchAndActivate fetches nothing: it activates on the main looper, as a
// real fetch completes later, and then calls the listeners given to addOnActivateListener.
package com.google.firebase.remoteconfig

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArrayList
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var values: Map<String, String> = emptyMap()
    private val activateListeners = CopyOnWriteArrayList<() -> Unit>()

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        values = readDefaults(resourceId)
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        Handler(Looper.getMainLooper()).post {
            activateListeners.forEach { it() }
            source.setResult(true)
        }
        return source.task
    }

    /** Calls [listener] each time the config is activated. */
    fun addOnActivateListener(listener: () -> Unit) {
        activateListeners.add(listener)
    }

    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = values[key]?.trim()?.lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    private fun readDefaults(resourceId: Int): Map<String, String> {
        val defaults = HashMap<String, String>()
        val parser = applicationContext().resources.getXml(resourceId)
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            if (key != null) defaults[key] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return defaults
    }

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val defaultInstance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance

        // The real SDK takes the context from FirebaseApp, which has no default app here (no google_app_id).
        private fun applicationContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
