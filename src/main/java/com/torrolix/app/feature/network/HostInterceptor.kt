/*
 * Lazily loads the environment list on first use, caches it, and points every outgoing request at
 * the prod entry's scheme, host and port. socketUrl reads the same cached entry and gives an empty
 * string when that entry has no websocket url.
 */
package com.torrolix.app.feature.network

import com.google.gson.Gson
import com.torrolix.app.feature.network.responses.EnvConfigData
import com.torrolix.app.feature.network.responses.EnvConfigResponse
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

// Sends every request to the url of the environment list's prod entry; its websocket url is the socket's
class HostInterceptor(private val client: OkHttpClient, private val envConfigUrl: HttpUrl) : Interceptor {

    /**
     * Cached after the first successful load; a failure throws IOException and leaves it null, so
     * the next request retries.
     */
    private var environment: EnvConfigData? = null

    val socketUrl: String
        get() = environment().websocket.orEmpty()

    /**
     * Synchronized, so concurrent first requests trigger only one load.
     */
    @Synchronized
    private fun environment(): EnvConfigData = environment ?: client
        .newCall(Request.Builder().url(envConfigUrl).build())
        .execute()
        .use { response ->
            if (!response.isSuccessful) throw IOException("environment list: HTTP ${response.code}")
            // A null parse or a list without a prod entry is treated as a failure, not as an empty
            // host.
            Gson().fromJson(response.body!!.charStream(), EnvConfigResponse::class.java)?.getProdEnv()
                ?: throw IOException("environment list without prod")
        }
        .also { environment = it }

    override fun intercept(chain: Interceptor.Chain): Response {
        val host = environment().url.toHttpUrl()
        val request = chain.request()
        // Only scheme, host and port are replaced; path, query, method, headers and body of the
        // original request are kept.
        val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
