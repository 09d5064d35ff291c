/*
 * Generates an AI avatar inside an Orbit intent and skips the work when the avatar is the original
 * or a cached image already exists for this request, processing type and background choice.
 * Otherwise it sets the loading flag and asks the editor repository to process the photo with one
 * processing type derived from the pump level. It then posts AiAvatarChanged, or posts Error on
 * failure, and clears the loading flag on both paths.
 */
package com.torrolix.app.feature.editScreen.ai_avatars

import com.torrolix.app.feature.editScreen.getProcessingTypeByPumpLevel
import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber

/**
 * Intent body that generates the given avatar, unless it is the original or already cached.
 */
internal class AiAvatarsViewModelGenerateAvatarClosure(
    private val avatar: AiAvatarItem,
    private val viewModel: AiAvatarsViewModel
) : suspend (Syntax<AiAvatarsState, AiAvatarsSideEffect>) -> Unit {

    override suspend fun invoke(syntax: Syntax<AiAvatarsState, AiAvatarsSideEffect>) {
        with(syntax) {
            Timber.d("generate avatar")

            if (avatar.isOriginal()) {
                Timber.d("no need to generate, original")
                postSideEffect(AiAvatarsSideEffect.AiAvatarChanged(avatar))
                return
            }

            // The cache lookup and the processing request both use this same processing type.
            val processingType = getProcessingTypeByPumpLevel(state.pumpLevel)

            viewModel.editorRepository.getCachedImageUri(
                requestId = state.galleryItem.requestId,
                processingType = processingType,
                filterId = avatar.filterId,
                withBlur = false,
                removeBg = !state.selectedBackground.isOriginal
            )?.also {
                Timber.d("no need to generate, avatar is in cache")
                postSideEffect(AiAvatarsSideEffect.AiAvatarChanged(avatar))
                return
            }

            // Loading is set only after both early returns, so those paths never leave it on.
            reduce {
                state.copy(
                    isLoading = true
                )
            }

            Timber.d("start avatar generation")

            try {
                viewModel.editorRepository.processPhoto(
                    requestId = state.galleryItem.requestId,
                    filterId = avatar.filterId,
                    gender = state.galleryItem.genderType,
                    processingTypes = setOf(
                        processingType
                    )
                )
            } catch (ex: Exception) {
                Timber.e(ex)
                postSideEffect(AiAvatarsSideEffect.Error(ex))

                // The flag is cleared before returning, and AiAvatarChanged is not posted for a
                // failed generation.
                reduce {
                    state.copy(isLoading = false)
                }

                return
            }

            // A failure to post is only logged, so the reduce below still clears loading.
            try {
                postSideEffect(AiAvatarsSideEffect.AiAvatarChanged(avatar))
            } catch (ex: Exception) {
                Timber.e(ex)
            }


            reduce {
                state.copy(isLoading = false)
            }
        }
    }
}
