/*
 * Logs each cached draft's request id, filter count and filter keys, then the total number of
 * cached drafts. Before logging, each key is made readable by swapping its filter id for the
 * filter's name and removing "_noFilter". Both the male and female AI filter lists are loaded
 * first. Any throwable, including one from loading those lists, is caught and logged.
 */
package com.torrolix.app.feature.editScreen

import com.torrolix.app.feature.mlKit.gender.GenderType
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Logs the cached drafts, replacing filter ids in the cache keys with readable filter names.
 */
internal class EditorRepositoryPrintCacheClosure(
    private val repository: EditorRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val aiFiltersMale = repository.aiFiltersRepository.getAiFilters(GenderType.MALE)
            val aiFiltersFemale = repository.aiFiltersRepository.getAiFilters(GenderType.FEMALE)

            repository.cache.forEach { (requestId, editorDraft) ->
                val filters = editorDraft.filters.keys
                    .mapTo(LinkedHashSet()) { filter ->
                        val fileNameRegex = filter
                        val parts = fileNameRegex.split("_")
                        if (parts.size >= 2) {
                            // The second underscore-separated part is taken as the filter id. For
                            // example, "a_123_noFilter" with a male filter 123 named "Retro"
                            // becomes "a_Retro_noFilter" and then "a_Retro".
                            val tag = parts[1]
                            // The male list is searched first, and a female name is used only when
                            // no male filter has that id.
                            val name = aiFiltersMale.find { it.filterId == tag }?.name
                                ?: aiFiltersFemale.find { it.filterId == tag }?.name
                            if (name != null) {
                                // replace swaps every occurrence of the tag in the key, not just
                                // the second part.
                                fileNameRegex.replace(tag, name)
                            } else {
                                fileNameRegex
                            }
                        } else {
                            fileNameRegex
                        }.replace("_noFilter", "")
                    }
                Timber.d("Cache: $requestId size: ${editorDraft.filters.size} filters: $filters")
            }
            Timber.d("Cache size total: ${repository.cache.size}")
        } catch (e: Throwable) { Timber.e(e) }
    }
}
