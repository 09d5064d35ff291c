// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): settings.
// There is no server to fetch from, so the settings have no effect.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        /**
         * The interval is dropped and a negative one is accepted; Firebase keeps it and rejects a
         * negative one.
         */
        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = this

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
    }
}
