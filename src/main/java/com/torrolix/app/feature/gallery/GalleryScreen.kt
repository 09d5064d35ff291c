/*
 * Shows the device photos as a paged list and swaps it for a placeholder block when file access is
 * missing or the list is empty. Its own GalleryViewModel supplies state, one-off effects and the
 * PagingData fed into GalleryAdapter. The activity-scoped HomeViewModel relays scroll, permission
 * and reload events from the home screen and receives access grants made here. Clicking a photo
 * navigates to the processing screen.
 */
package com.torrolix.app.feature.gallery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torrolix.app.R
import com.torrolix.app.common.CornersOutlineProvider
import com.torrolix.app.common.DataPicker
import com.torrolix.app.common.DataPickerState
import com.torrolix.app.common.GridSpacingItemDecoration
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.GalleryScreenBinding
import com.torrolix.app.feature.camera.CameraData
import com.torrolix.app.feature.homeScreen.GALLERY_MODE
import com.torrolix.app.feature.homeScreen.HomeChildSideEffect
import com.torrolix.app.feature.homeScreen.HomeScreenDirections
import com.torrolix.app.feature.homeScreen.HomeViewModel
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class GalleryScreen : Hilt_GalleryScreen(R.layout.gallery_screen) {

    /**
     * Rebuilt in init on every onViewCreated, so each new view gets a fresh adapter collecting the
     * same pagingData flow.
     */
    private lateinit var galleryAdapter: GalleryAdapter

    private val viewModel: GalleryViewModel by viewModels()
    private val sharedViewModel: HomeViewModel by activityViewModels()

    private val binding by FragmentViewBindingDelegate(GalleryScreenBinding::class.java, this)

    /**
     * NONE skips locking, so first use must stay on one thread, as fragment callbacks do.
     */
    private val dataPicker by lazy(LazyThreadSafetyMode.NONE) { DataPicker(this) }

    /**
     * Cached from the last settled state so that updatePlaceHolders can pick its title without a
     * state argument. The adapter's load listener also calls updatePlaceHolders.
     */
    private var isAnalysing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle rather than the view's, like the child effect
        // collector.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffect)
        observeChildSideEffects()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        galleryAdapter = GalleryAdapter().apply {
            events.onImageClicked = ::onImageClicked
            // Every paging load state change rechecks the placeholder, since itemCount changes
            // only as pages load.
            addLoadStateListener { updatePlaceHolders() }
        }

        binding.recyclerGallery.addItemDecoration(GridSpacingItemDecoration(3))
        binding.recyclerGallery.adapter = galleryAdapter
        binding.recyclerGallery.roundCorners(radius = 12f)

        // Collection is scoped to the view. collectLatest cancels a pending submitData when a
        // newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData.collectLatest(galleryAdapter::submitData)
        }
        // The home's PermissionsGranted effect may come before this page listens to it
        if (dataPicker.hasFilePermission()) viewModel.onPermissionGranted()
    }

    private fun observeChildSideEffects() {
        // Runs from onCreate until the fragment is destroyed, so home events are still received
        // between views.
        lifecycleScope.launch {
            sharedViewModel.childSideEffects.collect { sideEffect ->
                when (sideEffect) {
                    is HomeChildSideEffect.ScrollToTop -> {
                        // position carries a home page mode, which scrollToTop compares with
                        // GALLERY_MODE.
                        scrollToTop(sideEffect.position)
                    }
                    HomeChildSideEffect.PermissionsGranted -> {
                        viewModel.onPermissionGranted()
                    }
                    HomeChildSideEffect.LoadGallery -> {
                        viewModel.onUpdateGallery()
                    }
                    // A load request and a media storage change both reload through
                    // onUpdateGallery.
                    HomeChildSideEffect.MediaStorageChanged -> {
                        viewModel.onUpdateGallery()
                    }

                    else -> {
                        Timber.d("GalleryScreen childEffect skipped: $sideEffect")
                    }
                }
            }
        }
    }

    // Photos of the smart gallery have passed the checks already, so they go straight to processing
    private fun onImageClicked(galleryItem: GalleryItem) {
        val cameraData = CameraData(imageUriOriginal = galleryItem.uriBefore)
        safeNavigate(HomeScreenDirections.toProcessingScreen(cameraData))
    }

    private fun render(state: GalleryState) {
        // Loading states are skipped, so the previous isAnalysing value and placeholder stay until
        // a settled state arrives.
        if (state.isLoading) return
        isAnalysing = state.isAnalysing
        updatePlaceHolders()
    }

    // Only the gallery page mode scrolls the list back to the top
    private fun scrollToTop(pageMode: Int) {
        if (pageMode == GALLERY_MODE) {
            Timber.d("scrollToTop $pageMode")
            binding.recyclerGallery.smoothScrollToPosition(0)
        }
    }

    private fun sideEffect(sideEffect: GallerySideEffect) = when (sideEffect) {
        // The when is an expression, so any new GallerySideEffect case must be handled here for
        // the code to compile.
        GallerySideEffect.Update -> galleryAdapter.refresh()
    }

    private fun updatePlaceHolders() {
        val hasFilePermission = dataPicker.hasFilePermission()
        val isListEmpty = galleryAdapter.itemCount == 0
        // Title priority is no access first, then analysing, then empty. For example, with access
        // granted, isAnalysing true and 0 items, the block shows the finding_the_body title with
        // the go_ahead_try_it subtitle, and the access button is hidden.
        val stateTitle = when {
            !hasFilePermission -> getString(R.string.no_photo_access)
            isAnalysing -> getString(R.string.finding_the_body)
            else -> getString(R.string.no_photos_in_gallery)
        }
        val stateSubTitle = if (!hasFilePermission) {
            getString(R.string.we_need_to_get_access_to_all_photos)
        } else {
            getString(R.string.go_ahead_try_it)
        }

        with(binding) {
            // Missing access shows the block even when the adapter still holds items from an
            // earlier grant.
            val emptyStateViewState = !hasFilePermission || isListEmpty
            recyclerGallery.gone(emptyStateViewState)
            stateBlock.root.visible(emptyStateViewState)
            stateBlock.textTitle.text = stateTitle
            stateBlock.textSubTitle.text = stateSubTitle

            // Runs on every update, setting the outline and click handler again each time.
            stateBlock.buttonAllowAccess.outlineProvider = CornersOutlineProvider(radius = 20f)
            stateBlock.buttonAllowAccess.clipToOutline = true
            stateBlock.buttonAllowAccess.gone(hasFilePermission)
            stateBlock.buttonAllowAccess.safeClick { doubleCheckAllowAccess() }
        }
    }

    // Asks for file access again for as long as the user cancels the picker
    private fun doubleCheckAllowAccess() {
        // Every picker state other than CANCELED is reported as granted through the shared
        // HomeViewModel.
        dataPicker.askFile {
            if (it.dataPickerState == DataPickerState.CANCELED) {
                doubleCheckAllowAccess()
            } else {
                sharedViewModel.onPermissionsGranted()
            }
        }
    }

    companion object {
        fun newInstance() = GalleryScreen()
    }
}
