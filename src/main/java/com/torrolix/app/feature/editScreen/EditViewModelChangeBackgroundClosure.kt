/*
 * Selects an edit background, downloading its image first when needed. Backgrounds flagged as
 * remove or original are applied at once. Other backgrounds are applied at once if Glide already
 * has the image cached. Otherwise the image is fetched at immediate priority while isLoadingShort
 * is set. Every applied case sets selectedBackground and then posts UpdateBackground to the view.
 */
package com.torrolix.app.feature.editScreen

import com.bumptech.glide.Priority
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber

internal class EditViewModelChangeBackgroundClosure(
    private val background: BackgroundItem,
    private val model: EditViewModel
) : suspend (Syntax<EditState, EditSideEffects>) -> Unit {

    override suspend fun invoke(syntax: Syntax<EditState, EditSideEffects>) {
        with(syntax) {
            // Choosing the background that is already selected ends the call with no state change
            // and no side effect.
            if (background == state.selectedBackground) {
                return
            }
            // These two kinds are applied without the file manager looking up their url.
            if (background.isRemoveBackground || background.isOriginal) {
                reduce { state.copy(selectedBackground = background) }
                postSideEffect(
                    EditSideEffects.UpdateBackground(background)
                )
                return
            }

            Timber.d("Check if background is cached")

            val isCachedInGlide = model.fileManager.isImageCachedViaGlide(background.url)
            if (isCachedInGlide) {
                Timber.d("Background is cached")

                reduce {
                    state.copy(selectedBackground = background)
                }
                postSideEffect(
                    EditSideEffects.UpdateBackground(background)
                )
            } else {
                Timber.d("Need to download background ${background.url}")

                reduce {
                    state.copy(isLoadingShort = true)
                }
                // The background is selected only once it has been downloaded
                val isDownloaded = model.fileManager.downloadImageViaGlide(
                    background.url,
                    Priority.IMMEDIATE
                )
                if (isDownloaded) {
                    reduce {
                        state.copy(selectedBackground = background)
                    }
                    postSideEffect(
                        EditSideEffects.UpdateBackground(background)
                    )
                }
                Timber.d("Background downloaded: $isDownloaded")
                // The loading flag is cleared whether or not the download succeeded; on failure
                // the previous selection stays.
                reduce {
                    state.copy(isLoadingShort = false)
                }
            }
        }
    }
}
