/*
 * Builds the app's network stack as singletons for Hilt. The base URL comes from a system property
 * and feeds Retrofit. The host and authorization interceptors resolve their own endpoints against
 * it and make their calls through a small logging-only client. The main OkHttp client chains the
 * named interceptors in a fixed order and backs Retrofit, which is set up to return kotlin.Result.
 * ApiService is created through createWithResults, and the WebSocketClient reads its socket URL
 * and key from the host and authorization interceptors once, when it is built.
 */
package com.torrolix.app.di

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.network.ApiService
import com.torrolix.app.feature.network.AuthorizationInterceptor
import com.torrolix.app.feature.network.HostInterceptor
import com.torrolix.app.feature.network.ResultCallAdapterFactory
import com.torrolix.app.feature.network.WebSocketClient
import com.torrolix.app.feature.network.createWithResults
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    // The backend's address is a setting: runs and tests point it at their server
    private const val BASE_URL_PROPERTY = "torrolix.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    private const val API_VERSION = "1"

    /**
     * toHttpUrl throws IllegalArgumentException on a malformed property value, so a bad setting
     * fails at injection time rather than on the first request.
     */
    @Provides
    @Singleton
    fun provideBaseUrl(): HttpUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).toHttpUrl()

    @Provides
    @Singleton
    @Named("logging")
    fun loggingInterceptor(): Interceptor =
        HttpLoggingInterceptor { Timber.tag("OkHttp").d(it) }.apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * Carries only logging, so the requests made by the host and authorization interceptors do not
     * go back through those same interceptors on the main client.
     */
    @Provides
    @Singleton
    @Named("hostConfig")
    fun provideHostConfigOkHttpClient(@Named("logging") loggingInterceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(loggingInterceptor).build()

    @Provides
    @Singleton
    @Named("authorization")
    fun authorizationInterceptor(@Named("hostConfig") client: OkHttpClient, dataStore: DataStore): Interceptor =
        AuthorizationInterceptor(client, dataStore, provideBaseUrl().resolve("temp-auth")!!)

    @Provides
    @Singleton
    @Named("apiVersion")
    fun apiVersionInterceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("api-version", API_VERSION).build())
    }

    /**
     * Resolves configs/environments against the base URL by the same rules as the authorization
     * endpoint.
     */
    @Provides
    @Singleton
    @Named("host")
    fun hostInterceptor(@Named("hostConfig") client: OkHttpClient): Interceptor =
        HostInterceptor(client, provideBaseUrl().resolve("configs/environments")!!)

    @Provides
    @Singleton
    @Named("userAgent")
    fun userAgentInterceptor(@ApplicationContext appContext: Context): Interceptor {
        // Read once, when the singleton is built, so every request of the process sends the same
        // User-Agent.
        val versionName = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
        val userAgent = "Torrolix/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
        return Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
        }
    }

    /**
     * Application interceptors run in the order added on the way out, so host handling sees the
     * request first and logging last, after the other interceptors have changed it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @Named("logging") loggingInterceptor: Interceptor,
        @Named("authorization") authorizationInterceptor: Interceptor,
        @Named("apiVersion") apiVersionInterceptor: Interceptor,
        @Named("host") hostInterceptor: Interceptor,
        @Named("userAgent") userAgentInterceptor: Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(hostInterceptor)
        .addInterceptor(authorizationInterceptor)
        .addInterceptor(apiVersionInterceptor)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Retrofit rejects a base URL whose path doesn't end in '/', so the property must keep the
     * trailing slash. ResultCallAdapterFactory must be registered here for ApiService's Result
     * return types to be accepted.
     */
    @Provides
    @Singleton
    fun provideRetrofit(baseUrl: HttpUrl, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .build()

    /**
     * Goes through createWithResults rather than create, so Results that come back without
     * suspending reach callers in the form they expect.
     */
    @Provides
    @Singleton
    fun defaultService(retrofit: Retrofit): ApiService = retrofit.createWithResults(ApiService::class.java)

    /**
     * The interceptors are cast to their concrete classes to read their values. A failed socketUrl
     * read is logged, while a failed apiAuthKey read silently falls back to an empty string.
     */
    @Provides
    @Singleton
    fun provideWebSocketClient(
        @Named("host") hostInterceptor: Interceptor,
        @Named("authorization") authorizationInterceptor: Interceptor
    ): WebSocketClient = WebSocketClient(
        // offline the client is still made (screens inject it), with no socket url until the app restarts
        socketUrl = runCatching { (hostInterceptor as HostInterceptor).socketUrl }.onFailure(Timber::e).getOrDefault(""),
        apiAuthKey = runCatching { (authorizationInterceptor as AuthorizationInterceptor).apiAuthKey }.getOrDefault("")
    )
}
