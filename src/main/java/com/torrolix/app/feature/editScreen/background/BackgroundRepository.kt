/*
 * Fetches the background catalogue from ApiService once, converts it into display items and keeps
 * the result in memory for later calls. getBackgrounds returns the cached list when present.
 * Otherwise it loads on the IO dispatcher, maps on the Default dispatcher and stores the mapped
 * result. Two local backgrounds and one local category always come before the network entries.
 */
package com.torrolix.app.feature.editScreen.background

import android.content.Context
import com.torrolix.app.R
import com.torrolix.app.feature.network.ApiService
import com.torrolix.app.feature.network.responses.BackgroundList
import com.torrolix.app.utils.string
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class BackgroundRepository(private val apiService: ApiService, private val appContext: Context) {

    /**
     * Null until the first successful load. It stays null after a failure, so the next
     * getBackgrounds call tries the network again.
     */
    private var cachedBackgrounds: BackgroundItemsList? = null

    val localCategories = listOf(
        CategoryItem(
            name = appContext.string(R.string.cat_general).uppercase()
        )
    )
    private val localBackgrounds = listOf(
        BackgroundItem.originalBackgroundItem,
        BackgroundItem.removeBackgroundItem
    )

    private suspend fun loadBackgrounds(): BackgroundList {
        val response = withContext(Dispatchers.IO) {
            apiService.getBackgrounds().getOrNull()
        }

        // A failed call, or a response without result or info, throws IllegalStateException, which
        // propagates out of getBackgrounds.
        return response?.result?.info
            ?: error("network error")
    }

    /**
     * The local items are prepended, so three network backgrounds give a five-entry list with the
     * network ones at indices 2 to 4. Names that resolve to null become empty strings.
     */
    fun mapToItems(backgroundList: BackgroundList): BackgroundItemsList {
        val backgrounds = backgroundList.backgrounds
            .map {
                BackgroundItem(
                    id = it.id,
                    previewUrl = it.previewUrl,
                    url = it.url,
                    categoryId = it.categoryId,
                    name = appContext.string(it.name) ?: ""
                )
            }
            .let { localBackgrounds + it }

        val categories = backgroundList.categories
            .map {
                CategoryItem(
                    id = it.id,
                    name = appContext.string(it.name)?.uppercase() ?: ""
                )
            }
            .let { localCategories + it }

        return BackgroundItemsList(backgrounds, categories)
    }

    suspend fun getBackgrounds(): BackgroundItemsList {
        if (cachedBackgrounds != null) {
            return cachedBackgrounds!!
        }

        val backgroundsResponse = loadBackgrounds()
        cachedBackgrounds = withContext(Dispatchers.Default) {
            mapToItems(backgroundsResponse)
        }

        return cachedBackgrounds!!
    }
}
