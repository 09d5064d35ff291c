/*
 * Runs the photo editor screen: it sets up a before/after image view, editor buttons, pump-level
 * and background panels and a tab bar, then draws EditViewModel state and reacts to its side
 * effects through Orbit's observe. User input goes into the view model as calls such as
 * changePumpLevel, changeBackground, changeCurrentFilter and changeAspectRatioAndCrop. Results
 * come back either as state (loading, card visibility) or as side effects that reload the images
 * held by BeforeAfterLayout. The current tab maps to a numeric presentation mode (1, 2 or 4), and
 * that mode picks which image set and matrix are shown. Results from the AI avatar, tattoo and
 * crop screens arrive through fragment result keys registered in onViewCreated.
 */
package com.torrolix.app.feature.editScreen

import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.torrolix.app.R
import com.torrolix.app.common.DataPicker
import com.torrolix.app.common.DataPickerState
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.EditScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.dialog.ChangeBackgroundView
import com.torrolix.app.feature.editScreen.dialog.DialogActionsListener
import com.torrolix.app.feature.editScreen.dialog.PumpLevelsDialogView
import com.torrolix.app.feature.editScreen.editor_buttons.EditorButtonsAdapter
import com.torrolix.app.feature.editScreen.result_picker.ResultPickerMode
import com.torrolix.app.feature.editScreen.tattoo.TattooItem
import com.torrolix.app.feature.editScreen.view.BeforeAfterLayout
import com.torrolix.app.feature.editScreen.view.EditTabsView
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.utils.clearSecureFlag
import com.torrolix.app.utils.addSecureFlag
import com.torrolix.app.utils.onLottieListener
import com.torrolix.app.utils.playOnAnimationEnd
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.applyConstraint
import com.torrolix.app.utils.MarginItemDecoration
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.visible
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlin.collections.listOfNotNull
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class EditScreen : Hilt_EditScreen(R.layout.edit_screen) {
    companion object {
        /**
         * The scale threshold is used twice. The save button is enabled only when the scale is
         * strictly above it, and onSaveClicked returns early when the scale is strictly below it.
         */
        const val MIN_ALLOWED_SCALE = 0.5f
        /**
         * The three request keys must match the keys the other screens use when they set fragment
         * results. Each listener in onViewCreated checks the key again before reading the bundle.
         */
        const val AI_AVATAR_REQUEST_KEY = "request_key_ai_avatar"
        const val TATTOO_REQUEST_KEY = "request_key_tattoo"
        const val CROP_REQUEST_KEY = "request_key_crop"
        /**
         * These are the bundle keys read from those results: the filter name for the avatar and
         * tattoo results, the ratio string and CropData for the crop result, and the TattooItem
         * list for the tattoo result.
         */
        const val SELECTED_FILTER_KEY = "selected_filter_key"
        const val ASPECT_RATIO_KEY = "aspect_ratio_key"
        const val CROP_KEY = "crop_key"
        const val SELECTED_TATTOO_PARTS = "tattoo_parts_key"
    }

    private val binding by FragmentViewBindingDelegate(EditScreenBinding::class.java, this)
    private val args by navArgs<EditScreenArgs>()

    private val viewModel: EditViewModel by viewModels()
    /**
     * Created on first use without synchronization. It is only used from navigateToCameraScreen,
     * which runs from a click handler.
     */
    private val dataPicker: DataPicker by lazy(LazyThreadSafetyMode.NONE) { DataPicker(this) }

    /**
     * Looks up the raw resources text_1 through text_14 by name on first access. getIdentifier
     * returns 0 for any name that is not found, and that 0 stays in the array. startPlayingText
     * picks a random entry from it.
     */
    private val lottieTexts: IntArray by lazy(LazyThreadSafetyMode.NONE) {
        val names = (1..14).map { "text_$it" }
        names.map { name ->
            resources.getIdentifier(name, "raw", requireContext().packageName)
        }.toIntArray()
    }

    /**
     * Each read of state goes to viewModel.state again. Two reads inside one method can therefore
     * see different snapshots if the view model has emitted a new state in between.
     */
    private val state: EditState
        get() = viewModel.state

    /**
     * Taps are handled only in modes 2 and 4. In mode 4 the tap position chooses a pump level:
     * position 2 gives -33 when useOverweight is set and 66 otherwise, position 3 gives 100, and
     * any other position gives 33. The level is written to both the panel and the view model
     * before the tab advances.
     */
    private val onPhotoClickListener = object : BeforeAfterLayout.OnClickListener {
        override fun onClick(position: Int) {
            val mode = getPresentationModeByTabPosition()
            if (mode == 2 || mode == 4) {
                Timber.d("onPhotoClick. mode: $mode; position: $position")
                if (mode == 4) {
                    val level = when (position) {
                        2 -> if (viewModel.useOverweight) -33 else 66
                        3 -> 100
                        else -> 33
                    }
                    binding.pumpLevelsView.pumpLevel = level
                    viewModel.changePumpLevel(level)
                }
                binding.editTopBar.tabs.nextTab()
            }
        }
    }

    /**
     * The same boolean drives both the enabled state and the alpha of the save button. For
     * example, a scale of 0.5 gives false, so the button is disabled and drawn at half opacity.
     */
    private val onPhotoScaleChangeListener = object : BeforeAfterLayout.OnScaleChangeListener {
        override fun onScale(scale: Float) {
            (scale > MIN_ALLOWED_SCALE).also {
                binding.editTopBar.buttonSaveShare.isEnabled = it
                binding.editTopBar.buttonSaveShare.alpha = if (it) 1f else 0.5f
            }
        }
    }

    /**
     * Saves the latest pan/zoom matrix into the config for the current mode, copying the rest of
     * the config from the view model. Later tab switches and collectCropData read that mode's
     * matrix back.
     */
    private val onMatrixChangedListener = object: BeforeAfterLayout.OnMatrixChangedListener {
        override fun onChanged(matrix: Matrix) {
            val mode = getPresentationModeByTabPosition()
            state.presentationsConfig[mode] = viewModel.getPresentationConfig(mode).copy(
                matrix = matrix
            )
        }
    }

    /**
     * Listener for the background panel. Close and Confirm both just hide the panels, because a
     * background choice is already sent to the view model live through onBackgroundSelected.
     */
    private val dialogActionsListener = object : DialogActionsListener {
        override fun onCloseClicked() {
            closeActionDialogs()
        }

        override fun onConfirmClicked() {
            closeActionDialogs()
        }

        override fun onRemoveBlurClicked() {
            navigateToPaywallScreen()
        }
    }

    /**
     * Pump level captured when the pump panel opens, so Close can restore it. It starts at 33
     * until a pump button is first tapped.
     */
    private var pumpLevelOnDialogOpen = 33

    /**
     * Listener for the pump panel. Close restores the level captured at open and redraws. Confirm
     * keeps the new level: if aiFilter is anything other than "noFilter" it asks the view model to
     * recompute for the filter, otherwise it only redraws.
     */
    private val bodyPumpingActionsListener = object : DialogActionsListener {
        override fun onCloseClicked() {
            viewModel.changePumpLevel(pumpLevelOnDialogOpen)
            closeActionDialogs()
            updateImages()
        }

        override fun onConfirmClicked() {
            closeActionDialogs()
            if (state.aiFilter != "noFilter") {
                viewModel.changePumpLevelForFilter()
            } else {
                updateImages()
            }
        }

        override fun onRemoveBlurClicked() {
            navigateToPaywallScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not once per view creation. The secure flag is added
        // only for users who are not subscribed and is cleared in sideEffects when
        // UpdateBlurredPhotos arrives.
        AnalyticsTracker.instance.trackAppEvent("show_editor_screen")
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
        if (!viewModel.isSubscribed) { requireActivity().addSecureFlag() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before initViews, which reads state values such as pumpLevel, backgroundItemsList
        // and selectedBackground.
        viewModel.onViewCreated(args.galleryItem)
        initViews()

        setFragmentResultListener(AI_AVATAR_REQUEST_KEY) { requestKey, bundle ->
            if (requestKey != AI_AVATAR_REQUEST_KEY) { return@setFragmentResultListener }
            val filter = bundle.getString(SELECTED_FILTER_KEY)
            // A null or empty filter name drops the result with no change.
            if (filter.isNullOrEmpty()) { return@setFragmentResultListener }
            viewModel.changeCurrentFilter(filter)
        }
        setFragmentResultListener(TATTOO_REQUEST_KEY) { requestKey, bundle ->
            if (requestKey != TATTOO_REQUEST_KEY) { return@setFragmentResultListener }
            val filter = bundle.getString(SELECTED_FILTER_KEY)
            if (filter.isNullOrEmpty()) { return@setFragmentResultListener }
            // The tattoo result needs both a non-empty filter and a body-part list. Converting the
            // list to a set removes duplicate parts before the view model receives them.
            val bodyParts = bundle.getParcelableArrayList<TattooItem>(SELECTED_TATTOO_PARTS)
            if (bodyParts != null) viewModel.updateTattooBodyParts(bodyParts.toSet(), filter)
        }
        setFragmentResultListener(CROP_REQUEST_KEY) { requestKey, bundle ->
            if (requestKey != CROP_REQUEST_KEY) { return@setFragmentResultListener }
            val ratio = bundle.getString(ASPECT_RATIO_KEY) ?: return@setFragmentResultListener
            // If the ratio is missing, or the parcelable is missing or is not CropData, the result
            // is ignored without any message.
            val crop = bundle.getParcelable<Parcelable>(CROP_KEY) as? CropData ?: return@setFragmentResultListener
            viewModel.changeAspectRatioAndCrop(ratio, crop)
        }

        // Back presses go through onCloseClicked, so an open panel closes before the screen is
        // popped. Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onCloseClicked() }
    }

    private fun initViews() = binding.apply {
        // A celeb image hides the editor buttons and the FOUR tab. It also skips pump-panel setup
        // unless the gender is male.
        val isCustomCeleb = args.galleryItem.imageSource == GalleryImageSource.CELEB
        val genderType = args.galleryItem.genderType

        beforeAfterLayout.roundCorners(12f)
        beforeAfterLayout.setScaleLimits()
        beforeAfterLayout.onClickListener = onPhotoClickListener
        beforeAfterLayout.onScaleChangeListener = onPhotoScaleChangeListener
        beforeAfterLayout.onMatrixChangedListener = onMatrixChangedListener
        bindPresentation()

        editButtonsRecycler.isVisible = !isCustomCeleb
        if (!isCustomCeleb) {
            editButtonsRecycler.addItemDecoration(MarginItemDecoration(5.dpToPx))
            editButtonsRecycler.adapter = EditorButtonsAdapter(genderType) { imageId ->
                when (imageId) {
                    // Opening the pump panel first saves the current level, then shows mode 1
                    // images without filters. It switches to tab ONE without calling the tab
                    // listener, so bindPresentation does not run again and replace those images.
                    R.drawable.ic_body_pump, R.drawable.ic_breast_resize -> {
                        pumpLevelOnDialogOpen = state.pumpLevel
                        showActionDialog(pumpLevelsView)
                        updateImages(mode = 1, ignoreBubbles = true)
                        editTopBar.tabs.setCurrentTab(EditTab.ONE, callTabChangeListener = false)
                    }
                    R.drawable.ic_remove_bg -> {
                        showActionDialog(changeBgView)
                    }
                    R.drawable.ic_ai_avatars -> {
                        editTopBar.tabs.setCurrentTab(EditTab.ONE, callTabChangeListener = false)
                        navigateToAiAvatarsScreen()
                    }
                    R.drawable.ic_tattoos -> {
                        editTopBar.tabs.setCurrentTab(EditTab.ONE, callTabChangeListener = false)
                        navigateToTattooScreen()
                    }
                    R.drawable.ic_crop -> {
                        editTopBar.tabs.setCurrentTab(EditTab.ONE, callTabChangeListener = false)
                        // Navigation is posted so that it runs after the tab switch has been
                        // handled. collectCropData, used by navigateToCropScreen, then reads the
                        // front image of the new tab.
                        editTopBar.tabs.post { navigateToCropScreen() }
                    }
                }
            }
        }

        // The pump slider range is -33..100 when useOverweight is set and 0..100 otherwise, and it
        // starts at the current state.pumpLevel.
        if (genderType == GenderType.MALE || !isCustomCeleb) {
            binding.pumpLevelsView.init(
                gender = genderType,
                minRange = if (viewModel.useOverweight) -33 else 0,
                maxRange = 100,
                pumpLevel = state.pumpLevel,
            )
            binding.pumpLevelsView.actionsListener = bodyPumpingActionsListener
            binding.pumpLevelsView.pumpChangeListener = object : PumpLevelsDialogView.ActionsListener {
                override fun onPumpLevelChanged(level: Int) {
                    Timber.d("Pump level: $level")
                    viewModel.changePumpLevel(level)
                    // The slider's level always reaches the view model. The preview gets the same
                    // level when it lies within -33..100.
                    if (level in -33..100) binding.beforeAfterLayout.setPumpLevel(level)
                    else binding.beforeAfterLayout.setPumpLevel(100)
                }
            }
        }

        // The background panel is built from the state at this moment. Later list changes arrive
        // through the UpdateBackgroundsList side effect.
        binding.changeBgView.init(state.backgroundItemsList, state.selectedBackground)
        binding.changeBgView.actionsListener = dialogActionsListener
        binding.changeBgView.backgroundChangeListener = object: ChangeBackgroundView.ActionsListener {
            override fun onBackgroundSelected(background: BackgroundItem) {
                Timber.d("Selected background: ${background.previewUrl}")
                viewModel.changeBackground(background)
            }
        }

        editTopBar.tabs.onTabChangeListener = object : EditTabsView.OnTabChangeListener {
            override fun onTabChanged(currentTab: EditTab) {
                if (currentTab != EditTab.ONE) {
                    closeActionDialogs()
                }
                // Leaving tab ONE closes any open panel. The presentation is then rebuilt for the
                // new tab using the slider's level, not state.pumpLevel. Back in tab ONE, an
                // active AI filter triggers a new filtered-image request.
                bindPresentation(getPresentationModeByTabPosition(currentTab), pumpLedLevel = binding.pumpLevelsView.pumpLevel)
                AnalyticsTracker.instance.trackAppEvent("photo_before_after_behavior")
                if (currentTab == EditTab.ONE && state.aiFilter != "noFilter") viewModel.getFilteredImage()
            }
        }

        // listOfNotNull drops the null entry. A celeb image therefore gets only tab ONE, and other
        // images get FOUR followed by ONE.
        val editTopBarTabs = listOfNotNull(
                if (isCustomCeleb) null else EditTab.FOUR,
                EditTab.ONE
        )
        editTopBar.tabs.init(editTopBarTabs)
        editTopBar.root.isVisible = true
        editTopBar.tabs.isVisible = true
        editTopBar.textTitle.isVisible = false
        editTopBar.imageClose.safeClick { onCloseClicked() }
        editTopBar.buttonSaveShare.roundCorners(10f)
        editTopBar.buttonSaveShare.safeClick {
            onSaveClicked(ResultPickerMode.SAVE_SHARE)
        }

        changeBodyBtn.roundCorners(12f)
        removeBlurBtn.roundCorners(12f)
        changeBodyBtn.safeClick { navigateToCameraScreen() }
        removeBlurBtn.safeClick { navigateToPaywallScreen() }
    }

    /**
     * Runs for every state emission. While isLoading stays true, each new state restarts the
     * progress loop and the text overlay. The loop plays from 0 to 0.715 and back, and after the
     * first end its lower bound becomes 0.340.
     */
    internal fun render(state: EditState) = with(binding) {
        if (state.isLoading) {
            lottieProgressView.visible()
            lottieProgressView.setMinAndMaxProgress(0f, 0.715f)
            lottieProgressView.repeatMode = LottieDrawable.REVERSE
            lottieProgressView.repeatCount = LottieDrawable.INFINITE
            lottieProgressView.onLottieListener(
                onEnd = {
                    lottieProgressView.setMinAndMaxProgress(0.340f, 0.715f)
                }
            )
            lottieProgressView.playAnimation()
            startPlayingText()
        } else {
            lottieText.isVisible = false
            lottieProgressView.isVisible = false
        }

        progressView.isVisible = state.isLoadingShort

        // The cards are left alone while a panel is open, because showActionDialog hides them.
        // closeActionDialogs restores them from state.
        if (!isActionDialogVisible()) {
            changeBodyBtn.visible(state.isBodyCardVisible)
            removeBlurBtn.visible(state.isBlurCardVisible)
        }
    }

    internal fun sideEffects(sideEffect: EditSideEffects) {
        when (sideEffect) {
            is EditSideEffects.UpdateBlurredPhotos -> {
                updateImages()
                // Clearing the secure flag here reverses the addSecureFlag call made in onCreate.
                requireActivity().clearSecureFlag()
            }
            is EditSideEffects.UpdateAiFilters -> updateImages()
            is EditSideEffects.UpdateBackground -> {
                updateImages()
                binding.beforeAfterLayout.setBackground(sideEffect.background)
            }
            is EditSideEffects.UpdateBackgroundsList -> {
                binding.changeBgView.init(sideEffect.bgList, state.selectedBackground)
            }
            is EditSideEffects.UpdateSegmentedPhotos -> {
                // New segmented photos cause a redraw only when the selected background is not the
                // original one.
                if (!state.selectedBackground.isOriginal) updateImages()
            }
            is EditSideEffects.FileResultSaved -> {
                AnalyticsTracker.instance.trackAppEvent("save")
                navigateToShareScreen(sideEffect.uri)
            }
            is EditSideEffects.UpdateAspectRatioAndCrop -> {
                // The tab is switched without calling the listener. The ratio and preview matrix
                // are then applied in a posted block, so they take effect after that switch.
                binding.editTopBar.tabs.setCurrentTab(EditTab.ONE, callTabChangeListener = false)
                binding.editTopBar.tabs.post {
                    updateAspectRatio(sideEffect.aspectRatio)
                    binding.beforeAfterLayout.setImageMatrix(sideEffect.crop.previewMatrix)
                }
            }
            EditSideEffects.ShowFileError -> showPopupFileError()
        }
    }

    /**
     * Rebuilds the whole before/after view for a mode, using the stored matrix and selected
     * background. Images without filters are used in mode 4 or while the pump panel is visible;
     * otherwise the processed set with backup is used.
     */
    private fun bindPresentation(
        mode: Int = getPresentationModeByTabPosition(),
        pumpLedLevel: Int = state.pumpLevel
    ) {
        val presentationConfig = viewModel.getPresentationConfig(mode)
        // updateAspectRatio works out its own mode from the current tab, not from the mode
        // parameter passed here.
        updateAspectRatio(viewModel.state.aspectRatio)

        /** Пакеты с фотками без фильтров
         * 33, 66, 100, undo*/
        val photoMap = if (mode == 4 || binding.pumpLevelsView.isVisible) {
            viewModel.getImageUriListNoFilter()
        } else {
            viewModel.getImageUriListByProcessingTypesWithBackup()
        }

        binding.beforeAfterLayout.setPresentation(
            mode = mode,
            images = photoMap,
            pumpLevel = pumpLedLevel,
            hasWatermark = !viewModel.skipWatermark,
            hasLabels = false,
            matrix = presentationConfig.matrix,
            gender = viewModel.state.galleryItem.genderType,
            isViewOnlyMode = false,
            backgroundItem = state.selectedBackground,
            0,
            0,
        )

        // Mode 4 puts the layout in preview mode; every other mode puts it in edit mode.
        if (mode == 4) {
            binding.beforeAfterLayout.setPreviewMode()
        } else {
            binding.beforeAfterLayout.setEditMode()
        }
    }

    /**
     * Reads the front image of the before/after layout: its scale, its size, its image matrix and
     * its supplementary matrix, each into a ParcelableMatrix. The isChanged flag comes from the
     * presentation config of the current mode.
     */
    private fun collectCropData(): CropData {
        val frontLayout = binding.beforeAfterLayout.firstElement
        val mode = getPresentationModeByTabPosition()
        val isChanged = viewModel.getPresentationConfig(mode).isChanged()
        val imageMatrix = ParcelableMatrix().apply { set(frontLayout.imageMatrix) }
        val supMatrix = ParcelableMatrix().apply { frontLayout.getSuppMatrix(this) }

        return CropData(
            scale = frontLayout.scale,
            width = frontLayout.width,
            height = frontLayout.height,
            matrix = imageMatrix,
            previewMatrix = supMatrix,
            isChanged = isChanged,
        )
    }

    private fun showPopupFileError() {
        PopupViewDialog.newInstance(
            requireContext(),
            PopupView.Data(
                imageRes = R.drawable.ic_alert_124,
                title = getString(R.string.something_is_wrong),
                subTitle = getString(R.string.something_is_wrong_with_the_files),
            )
        ).show()
    }

    /**
     * Hides the cards and the close icon while a panel is shown. Back presses still reach
     * onCloseClicked through the dispatcher callback.
     */
    private fun showActionDialog(view: View) = with(binding) {
        view.visible()
        changeBodyBtn.isVisible = false
        removeBlurBtn.isVisible = false
        editTopBar.imageClose.isVisible = false
    }

    /**
     * Hides both panels whichever one is open, then restores the close icon and card visibility
     * from current state.
     */
    private fun closeActionDialogs() = with(binding) {
        pumpLevelsView.isVisible = false
        changeBgView.isVisible = false
        editTopBar.imageClose.isVisible = true
        changeBodyBtn.visible(state.isBodyCardVisible)
        removeBlurBtn.visible(state.isBlurCardVisible)
    }

    private fun isActionDialogVisible() =
        binding.pumpLevelsView.isVisible || binding.changeBgView.isVisible

    /**
     * @param mode 4 - Original preview
     * @param ignoreBubbles true - в любом режиме пакет с фотками без фильтров применяется
     * */
    private fun updateImages(
        mode: Int = getPresentationModeByTabPosition(),
        ignoreBubbles: Boolean = binding.pumpLevelsView.isVisible
    ) {
        // Reloads images without rebuilding the presentation. For example, opening the pump panel
        // calls this with mode 1 and ignoreBubbles true, so images without filters are loaded even
        // though mode is not 4.
        val imagesMap =
            if (mode == 4 || ignoreBubbles) viewModel.getImageUriListNoFilter()
            else viewModel.getImageUriListByProcessingTypesWithBackup()
        // state.pumpLevel is used here, not the panel's slider value.
        binding.beforeAfterLayout.updateImages(imagesMap, state.pumpLevel)
    }

    /**
     * The analytics event is sent before the scale check, so it is recorded even when the save is
     * blocked. A successful save returns as FileResultSaved, which opens the share screen.
     */
    internal fun onSaveClicked(saveMode: ResultPickerMode, selectedModelId: String = "") {
        when (saveMode) {
            ResultPickerMode.SAVE, ResultPickerMode.SAVE_SHARE ->
                AnalyticsTracker.instance.trackAppEvent("save_processing")
            ResultPickerMode.SHARE ->
                AnalyticsTracker.instance.trackAppEvent("sharing_processing")
        }

        // Closing the panels first means a pump preview in progress is not left open behind the
        // save.
        if (binding.beforeAfterLayout.getScale() < MIN_ALLOWED_SCALE) return
        closeActionDialogs()

        viewModel.onSaveClicked(
            cropData = collectCropData(),
            mode = getPresentationModeByTabPosition(),
            background = state.selectedBackground,
        )
    }

    internal fun onCloseClicked() {
        // With a panel open, back or close only hides it. Otherwise the screen is popped.
        if (isActionDialogVisible()) closeActionDialogs()
        else safePopBackStack()
    }

    internal fun navigateToPaywallScreen() {
        val directions = EditScreenDirections.toPaywallScreen()
        safeNavigate(directions)
    }

    internal fun navigateToCameraScreen() {
        // Navigates to the camera unless the picker reports CANCELED.
        dataPicker.askCamera { state ->
            if (state.dataPickerState == DataPickerState.CANCELED) return@askCamera
            val directions = EditScreenDirections.toCameraScreen()
            safeNavigate(directions)
        }
    }

    private fun navigateToShareScreen(uri: Uri) {
        val previewMode = getPresentationModeByTabPosition()
        // The pump level passed on is the raw value when aiFilter is "noFilter", and
        // roundPumpLevel() of it otherwise.
        val roundPumpLevel =
            if (state.aiFilter == "noFilter") state.pumpLevel
            else state.pumpLevel.roundPumpLevel()
        val directions = EditScreenDirections.toBeforeAfterShareScreen(
            viewModel.state.galleryItem,
            state.selectedBackground,
            collectCropData(),
            previewMode,
            roundPumpLevel,
            uri.toString(),
            viewModel.state.aiFilter,
        )
        safeNavigate(directions)
    }

    /**
     * If the fragment is not added or has no view, tab FOUR is assumed, so mode 4 is returned
     * without touching the binding. ONE maps to 1, TWO to 2, FOUR to 4, and null or any other tab
     * maps to 2.
     */
    private fun getPresentationModeByTabPosition(
        tab: EditTab? = if (isAdded && view != null) binding.editTopBar.tabs.currentTab
        else EditTab.FOUR,
    ) = when (tab) {
        EditTab.ONE -> 1
        EditTab.TWO -> 2
        EditTab.FOUR -> 4
        else -> 2
    }

    private fun navigateToTattooScreen() {
        val roundPumpLevel =
            if (state.aiFilter == "noFilter") state.pumpLevel
            else state.pumpLevel.roundPumpLevel()
        // The rounded level is written back to the view model, so state matches the value sent to
        // the next screen.
        viewModel.changePumpLevel(roundPumpLevel)

        val directions = EditScreenDirections.toTattooScreen(
            args.galleryItem,
            state.selectedBackground,
            roundPumpLevel
        )
        safeNavigate(directions)
    }

    private fun navigateToAiAvatarsScreen() {
        val roundPumpLevel =
            if (state.aiFilter == "noFilter") state.pumpLevel
            else state.pumpLevel.roundPumpLevel()
        // Same rounding rule as navigateToShareScreen, written back to state before navigating.
        viewModel.changePumpLevel(roundPumpLevel)

        val directions = EditScreenDirections.toAiAvatarsScreen(
            args.galleryItem,
            state.selectedBackground,
            state.aiFilter,
            roundPumpLevel
        )
        safeNavigate(directions)
    }

    private fun navigateToCropScreen() {
        val roundPumpLevel =
            if (state.aiFilter == "noFilter") state.pumpLevel
            else state.pumpLevel.roundPumpLevel()
        // Crop navigation also sends the current aspect ratio and freshly collected crop data, so
        // the crop screen starts from the current pan/zoom.
        viewModel.changePumpLevel(roundPumpLevel)

        val directions = EditScreenDirections.toCropScreen(
            args.galleryItem,
            state.selectedBackground,
            state.aiFilter,
            roundPumpLevel,
            viewModel.state.aspectRatio,
            collectCropData(),
        )
        safeNavigate(directions)
    }

    /**
     * Cancels any running text, starts a random text animation, and chains playOnAnimationEnd so
     * that each end swaps in another random entry. The same text may repeat.
     */
    private fun startPlayingText() = with (binding.lottieText) {
        cancelAnimation()
        setAnimation(lottieTexts.random())
        speed = 1f
        visible()
        playOnAnimationEnd {
            pauseAnimation()
            setAnimation(lottieTexts.random())
            playAnimation()
        }
    }

    private fun updateAspectRatio(aspectRatio: String) {
        val mode = getPresentationModeByTabPosition()
        binding.root.applyConstraint {
            // Mode 4 or the ratio "Fit" removes the dimension ratio, so the layout fills its
            // constraints. Any other string is passed to setDimensionRatio as it is.
            if (mode == 4 || aspectRatio == "Fit") {
                constrainHeight(R.id.beforeAfterLayout, ConstraintSet.MATCH_CONSTRAINT)
                setDimensionRatio(R.id.beforeAfterLayout, null)
            } else {
                constrainHeight(R.id.beforeAfterLayout, ConstraintSet.MATCH_CONSTRAINT)
                setDimensionRatio(R.id.beforeAfterLayout, aspectRatio)
            }
        }
    }
}
