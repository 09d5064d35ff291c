/*
 * Tests the app's network stack: the OkHttp client, Retrofit, ApiService and MlKitRepository are
 * fetched from AppRunner.singleton by provider name and run against a stub BackendServer. Most
 * tests read AppRunner.server before fetching anything. The failure test points
 * BackendServer.BASE_URL_PROPERTY at a private server it later shuts down, then restores the
 * shared URL.
 */
package com.torrolix.app.feature.network

import android.graphics.Bitmap
import android.net.Uri
import com.torrolix.app.AppRunner
import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.stubs.server.BackendServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit

/** NetworkModule's client, ApiService and WebSocketClient as the app's Dagger component provides them, against the stubs/ backend. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Test
    fun callsCarryTheTempAuthToken() {
        // The value is discarded, so this line is here only for the side effect of reading it
        // before any provider is looked up.
        AppRunner.server
        val client: OkHttpClient = AppRunner.singleton("provideOkHttpClientProvider")
        client.newCall(Request.Builder().url(AppRunner.server.baseUrl + "configs/backgrounds").build()).execute().use {
            assertEquals(200, it.code)
            // The headers are read from the response's request rather than the bare request built
            // above, so headers the client adds on its own are the ones checked.
            assertTrue(it.request.header("api-auth-key").orEmpty().startsWith("token-"))
            assertEquals("1", it.request.header("api-version"))
        }
        val api: ApiService = AppRunner.singleton("defaultServiceProvider")
        // ApiService returns a Result, and getOrThrow rethrows any failure so that it fails the
        // test.
        assertEquals("ok", runBlocking { api.getBackgrounds() }.getOrThrow().status)
    }

    @Test
    fun aResponseThatComesBeforeTheCallerSuspendsIsAResultToo() {
        AppRunner.server
        val retrofit: Retrofit = AppRunner.singleton("provideRetrofitProvider")
        val client = retrofit.callFactory()
        // each call is answered inside enqueue, as a quick response can come before the calling coroutine suspends
        val answeredAtOnce = retrofit.newBuilder().callFactory { request ->
            object : okhttp3.Call by client.newCall(request) {
                // Because execute() runs inside enqueue, onResponse fires before enqueue returns.
                // Every other Call method delegates to the real call.
                override fun enqueue(responseCallback: okhttp3.Callback) = responseCallback.onResponse(this, execute())
            }
        }.build()
        assertEquals("ok", runBlocking { answeredAtOnce.createWithResults(ApiService::class.java).getBackgrounds() }.getOrThrow().status)
    }

    @Test
    fun failedCallsComeBackAsFailure() {
        val own = BackendServer().apply { start() }
        // This is set before the service is fetched. The finally block restores the shared
        // server's URL so later tests do not reach the shut-down one.
        System.setProperty(BackendServer.BASE_URL_PROPERTY, own.baseUrl)
        try {
            val api: ApiService = AppRunner.singleton("defaultServiceProvider")
            val unknownResource = """[{"action":"apply-filter","config":{"filter_id":"fat_to_slim","input":[{"id":"none","type":"input_image"}]}}]"""
                .toRequestBody("application/json".toMediaType())
            val httpError = runBlocking { api.actionSequence(unknownResource) }.exceptionOrNull()
            // If the failure is not an HttpException, the cast throws and the test fails.
            assertEquals(404, (httpError as HttpException).code())

            own.shutdown()
            // With the server gone the call cannot connect, and this must surface as a failed
            // Result rather than a thrown exception.
            assertTrue(runBlocking { api.getBackgrounds() }.isFailure)
        } finally {
            System.setProperty(BackendServer.BASE_URL_PROPERTY, AppRunner.server.baseUrl)
        }
    }

    @Test
    fun processedPhotoComesBackOverTheSocket() {
        AppRunner.server
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.jpg")
        photo.outputStream().use { AppRunner.personImage().compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val repository: MlKitRepository = AppRunner.singleton("provideMlKitRepositoryProvider")

        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.Default) { repository.processPhoto(Uri.fromFile(photo), GenderType.MALE) }
        // takeIf yields null until the job completes, so waitFor keeps polling up to its 60_000
        // limit.
        AppRunner.waitFor(60_000) { job.isCompleted.takeIf { it } }
        // The job has already completed, so await returns at once or rethrows the job's exception.
        val result = runBlocking { job.await() }

        assertNotNull(result.requestId)
        for (image in listOf(result.toned, result.strong, result.bodybuilder)) {
            // Each of the three outputs must be present, since !! throws on null, and must measure
            // 1080 by 1920.
            assertEquals(1080 to 1920, image!!.width to image.height)
        }
    }
}
