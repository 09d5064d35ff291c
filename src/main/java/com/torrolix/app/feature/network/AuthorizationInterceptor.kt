/*
 * Adds an auth header to each request and fetches the key lazily on first use, then caches it for
 * the interceptor's lifetime. The key comes from a blocking POST of the stored UUID to a separate
 * endpoint through its own client, and apiAuthKey exposes the same cached value to other callers.
 */
package com.torrolix.app.feature.network

import com.google.gson.Gson
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.network.responses.AuthResponse
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

// Gets a temp-auth token for the app's UUID once and sends it as header api-auth-key
class AuthorizationInterceptor(
    private val client: OkHttpClient,
    private val dataStore: DataStore,
    private val tempAuthUrl: HttpUrl
) : Interceptor {

    /**
     * Null until the first successful fetch; a failed fetch leaves it null, so the next call tries
     * again.
     */
    private var token: String? = null

    val apiAuthKey: String
        get() = token()

    /**
     * Synchronized, so concurrent first requests wait for a single fetch and then all see the same
     * key.
     */
    @Synchronized
    private fun token(): String = token ?: run {
        val gson = Gson()
        // runBlocking bridges the suspend UUID read into this synchronous call on the network
        // thread.
        val body = gson.toJson(mapOf("temp_id" to runBlocking { dataStore.getUUID() }))
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        client.newCall(Request.Builder().url(tempAuthUrl).post(body).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("temp-auth: HTTP ${response.code}")
            gson.fromJson(response.body!!.charStream(), AuthResponse::class.java).apiAuthKey
        }
    }.also { token = it }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("api-auth-key", token()).build())
}
