/*
 * A HashSet of EnvConfigData that can be searched by environment name; getDevEnv and getProdEnv
 * each scan it and return the first matching entry, or null when none matches.
 */
package com.torrolix.app.feature.network.responses

import java.util.HashSet

class EnvConfigResponse : HashSet<EnvConfigData>(){
    override fun contains(element: EnvConfigData): Boolean {
        return super.contains(element)
    }

    fun getDevEnv(): EnvConfigData? {
        var config: EnvConfigData? = null
        // HashSet iteration order is unspecified, so if several "dev" entries exist, which one is
        // returned is not fixed.
        for (env in this) {
            if (env.isDev()) {
                config = env
                break
            }
        }
        return config
    }

    fun getProdEnv(): EnvConfigData? {
        var config: EnvConfigData? = null
        for (env in this) {
            if (env.isProd()) {
                config = env
                break
            }
        }
        return config
    }

    override val size: Int
        get() = super.size

    override fun remove(element: EnvConfigData): Boolean {
        return super.remove(element)
    }


}
