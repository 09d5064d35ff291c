/*
 * Loads AI avatar filters per gender from the API and applies a chosen filter to a photo.
 * processPhoto first posts an action sequence over HTTP to get an action id. It then opens the
 * websocket, subscribes to that id and waits for the first matching event carrying a result URL.
 * After closing the socket it downloads the image to internal storage. Shared state is the two
 * gender caches and currentRequestId, both written by the public methods.
 */
package com.torrolix.app.feature.editScreen.filters

import com.google.gson.Gson
import com.torrolix.app.feature.editScreen.ProcessingType
import com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarItem
import com.torrolix.app.feature.fileManager.FileDestination
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.mlKit.MlKitRepositorySocketFilterApplyInlinedFilterClosure
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.feature.network.ApiService
import com.torrolix.app.feature.network.WebSocketClient
import com.torrolix.app.feature.network.request.ActionResult
import com.torrolix.app.feature.network.request.ApplyFilterActionRequest
import com.torrolix.app.feature.network.responses.HomeFiltersResponse
import com.torrolix.app.feature.network.responses.HomeItem
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

@Singleton
class AiFiltersRepository(
    private val apiService: ApiService,
    private val fileManager: FileManager,
    private val webSocketClient: WebSocketClient
) {
    /**
     * processPhoto runs on this dispatcher, while downloadImage and loadFiltersList switch to IO
     * for their own work.
     */
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    private val gson = Gson()

    /**
     * Null means not loaded yet. FEMALE uses the female cache, and every other GenderType shares
     * this male cache.
     */
    private var cachedMaleFilters: List<AiAvatarItem>? = null

    private var cachedFemaleFilters: List<AiAvatarItem>? = null

    /**
     * Prepended to every list getAiFilters returns, so the original item always comes first.
     */
    private val localFilters = listOf(AiAvatarItem.original)

    private suspend fun downloadImage(url: String): String {
        return withContext(Dispatchers.IO) {
            // An empty URL returns an empty string without touching the network, so the caller
            // still gets a map entry.
            if (url.isEmpty()) {
                return@withContext ""
            }

            val bitmap = fileManager.downloadBitmap(url = url, retryCount = 10)

            if (bitmap == null) {
                // error throws IllegalStateException, which propagates out of processPhoto after
                // the socket is already closed.
                error("error on download bitmap")
            }

            val imgUri = fileManager.saveImageToInternalStorage(
                bitmap,
                fileDestination = FileDestination.PHOTOS
            )

            // Only the saved URI is returned, so the bitmap is freed once it has been written.
            bitmap.recycle()

            imgUri.toString()
        }
    }

    /**
     * Used for failures after connect so the socket is not left open; the empty map tells the
     * caller nothing was produced.
     */
    private fun failAndCloseSocket(): Map<ProcessingType, String> {
        webSocketClient.close()
        return emptyMap()
    }

    private var currentRequestId = ""

    suspend fun processPhoto(
        resourceId: String,
        filterId: String,
        processingTypes: Set<ProcessingType> = ProcessingType.entries.toSet()
    ): Map<ProcessingType, String> {
        return withContext(defaultDispatcher) {

            currentRequestId = resourceId

            // Step 1 Photo processing
            val actionSequenceResponse =
                sequenceApply(inputResourceId = resourceId, filterId = filterId)

            // The socket has not been opened yet, so a plain empty map is returned without closing
            // anything.
            if (actionSequenceResponse == null || actionSequenceResponse.actionId.isEmpty()) {
                return@withContext emptyMap()
            }

            Timber.d("$filterId sequence received")
            Timber.d("Open socket")

            webSocketClient.connect()

            Timber.d("Socket has been opened")

            val filterUrl = socketFilterApply(actionSequenceResponse.actionId)

            // Null covers both a flow that ended without a matching event and an event with no
            // data or URL.
            if (filterUrl == null || filterUrl.isEmpty()) {
                Timber.e("error with filter apply $filterUrl")
                return@withContext failAndCloseSocket()
            } else {
                Timber.d("filterUrl: $filterUrl")
            }

            webSocketClient.close()
            Timber.d("socket has been closed")

            val downloadedImageUrl = downloadImage(url = filterUrl)

            // Every requested type maps to the same downloaded URI, so {A, B} gives two entries
            // with one value. An empty processingTypes set returns an empty map.
            return@withContext HashMap<ProcessingType, String>().apply {
                for (type in processingTypes) {
                    put(type, downloadedImageUrl)
                }
            }
        }
    }

    private suspend fun sequenceApply(
        inputResourceId: String,
        filterId: String
    ): ActionResult? {
        // The body is a JSON array holding one action, and only the first ActionResult of the
        // reply is used. A failed call yields null through getOrNull.
        val actionRequest = listOf(ApplyFilterActionRequest(filterId, inputResourceId))

        val actionRequestJson = gson.toJson(actionRequest)

        val requestBody =
            actionRequestJson.toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = apiService.actionSequence(requestBody)

        val actionSequenceResponse = response.getOrNull()

        return actionSequenceResponse?.firstOrNull()
    }

    private suspend fun socketFilterApply(actionId: String): String? {
        Timber.d("filter apply: $actionId")
        // Subscribing to the action happens before waiting on eventObserver, so its completion
        // event can be matched by actionId.
        webSocketClient.processingConnect(actionId)

        // waits for the first socket event that belongs to this action
        val completedActionState =
            MlKitRepositorySocketFilterApplyInlinedFilterClosure(
                webSocketClient.eventObserver,
                actionId
            ).firstOrNull()

        // firstOrNull suspends until a matching event arrives and gives null only if the flow
        // completes first.
        return if (completedActionState == null) {
            null
        } else {
            completedActionState.data?.url
        }
    }

    suspend fun getAiFilters(gender: GenderType): List<AiAvatarItem> {
        val cachedItems = when (gender) {
            GenderType.FEMALE -> cachedFemaleFilters
            else -> cachedMaleFilters
        }

        if (cachedItems != null) {
            return cachedItems
        }

        // A failed load throws and leaves the cache null, so the next call retries the network.
        val categories =
            loadFiltersList(gender)
                ?: error("network error")

        val aiAvatarItems = mapToAiAvatarsList(categories = categories)

        when (gender) {
            GenderType.FEMALE -> {
                cachedFemaleFilters = localFilters + aiAvatarItems
            }

            else -> cachedMaleFilters = localFilters + aiAvatarItems
        }

        return localFilters + aiAvatarItems
    }

    internal suspend fun loadFiltersList(genderType: GenderType): HomeFiltersResponse? {
        return withContext(Dispatchers.IO) {
            // Locale.ROOT keeps the lowercasing the same on every device locale, so FEMALE always
            // becomes "female".
            val gender = genderType.name.lowercase(Locale.ROOT)

            apiService.getHomeFilters(gender = gender).getOrNull()
        }
    }

    private fun mapToAiAvatarsList(categories: HomeFiltersResponse): List<AiAvatarItem> {
        val aiAvatarList = mutableListOf<AiAvatarItem>()
        // Keeps only entries where isCategory() is true and, inside them, only items that are
        // filters or multi filters. Category order is preserved in the flat result.
        categories.filter { homeCategory ->
            homeCategory.isCategory()
        }.forEach {
            aiAvatarList.addAll(
                mapToAiAvatarsList(items = it.items.filter { item -> item.isFilter() || item.isFilterMulti() })
            )
        }
        return aiAvatarList
    }

    private fun mapToAiAvatarsList(items: List<HomeItem>): List<AiAvatarItem> {
        return items.map {
            AiAvatarItem(it.id, it.displayName, it.iconURL, it.isPaid)
        }
    }

    companion object {
        const val NO_FILTER = "noFilter"

        const val TATTOO_FILTER_MALE_ID = "tattoo_realistic"
        /**
         * Resolves to "tattoo_realistic-mask".
         */
        const val TATTOO_FILTER_MALE_MASK_ID = "$TATTOO_FILTER_MALE_ID-mask"
    }
}
