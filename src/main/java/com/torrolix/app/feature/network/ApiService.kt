/*
 * Declares the backend calls as Retrofit suspend functions, each returning a Result so callers
 * handle success and failure through the value. Paths are relative, and HostInterceptor rewrites
 * the scheme, host and port of every request to the chosen environment. Photo processing uses a
 * multipart upload and a raw request body, configuration reads are GETs, and both support calls
 * are POSTs.
 */
package com.torrolix.app.feature.network

import com.torrolix.app.feature.network.request.ActionResultList
import com.torrolix.app.feature.network.request.AllMessageRequest
import com.torrolix.app.feature.network.request.MessageRequestRaw
import com.torrolix.app.feature.network.request.ProcessingResource
import com.torrolix.app.feature.network.responses.AllMessagesResponse
import com.torrolix.app.feature.network.responses.BackgroundListResponse
import com.torrolix.app.feature.network.responses.DefaultResponse
import com.torrolix.app.feature.network.responses.HomeFiltersResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @POST("photo/register-resource")
    suspend fun registerResource(@Body formData: MultipartBody): Result<List<ProcessingResource>>

    @POST("photo/action-sequence")
    suspend fun actionSequence(@Body requestBody: RequestBody): Result<ActionResultList>

    @GET("configs/home-filters")
    suspend fun getHomeFilters(@Query("gender") gender: String): Result<HomeFiltersResponse>

    @GET("configs/backgrounds")
    suspend fun getBackgrounds(): Result<BackgroundListResponse>

    @GET("configs/celebs")
    suspend fun getCelebInfo(): Result<DefaultResponse>

    @POST("support/messages")
    suspend fun getAllMessages(@Body request: AllMessageRequest): Result<AllMessagesResponse>

    @POST("support/message")
    suspend fun sendMessage(@Body request: MessageRequestRaw): Result<DefaultResponse>
}
