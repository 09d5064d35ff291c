/*
 * Shows the user's processed photos in a three-column grid, with a placeholder block when there is
 * nothing to show or no file access. Its own MyPhotosViewModel sends state and side effects, which
 * are rendered into MyPhotosAdapter. The activity-scoped HomeViewModel broadcasts child side
 * effects, which this screen turns into calls on its own view model. Selection changes in the
 * adapter are pushed back to both view models. The placeholder's button keeps asking for file
 * access until the picker returns something other than a cancel.
 */
package com.torrolix.app.feature.myPhotos

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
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
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.homeScreen.HomeChildSideEffect
import com.torrolix.app.feature.homeScreen.HomeScreenDirections
import com.torrolix.app.feature.homeScreen.HomeViewModel
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.visible
import com.torrolix.app.utils.waitingSharedElements
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class MyPhotoScreen: Hilt_MyPhotoScreen(R.layout.gallery_screen) {
    
    /**
     * Assigned in init from onViewCreated, so render and sideEffect must not run before the view
     * exists or this lateinit read throws.
     */
    private lateinit var myPhotosAdapter: MyPhotosAdapter
    
    /**
     * Scoped to this fragment, whereas sharedViewModel below is shared with the activity and its
     * other children.
     */
    private val viewModel: MyPhotosViewModel by viewModels()
    private val sharedViewModel: HomeViewModel by activityViewModels()

    private val binding by FragmentViewBindingDelegate(GalleryScreenBinding::class.java, this)
    
    /**
     * Created on first use; NONE is enough because every access here runs from fragment callbacks
     * and click listeners.
     */
    private val dataPicker by lazy(LazyThreadSafetyMode.NONE) { DataPicker(this) }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate against the fragment itself, so state and side effects reach
        // render and sideEffect through this one subscription.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffect)
        observeChildSideEffects()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        myPhotosAdapter = MyPhotosAdapter().apply {
            events.onSelectionChanged = ::updateSelectorState
            events.onImageClicked = ::onImageClicked
        }

        binding.recyclerGallery.addItemDecoration(GridSpacingItemDecoration(3))
        binding.recyclerGallery.adapter = myPhotosAdapter
        binding.recyclerGallery.waitingSharedElements(this)
        binding.recyclerGallery.roundCorners(radius = 12f)
    }

    private fun observeChildSideEffects() {
        // Runs in the fragment's lifecycle scope, not the view's, so collection lasts as long as
        // the fragment.
        lifecycleScope.launch {
            sharedViewModel.childSideEffects.collect { sideEffect ->
                when (sideEffect) {
                    is HomeChildSideEffect.ScrollToTop -> {
                        scrollToTop(sideEffect.position)
                    }
                    HomeChildSideEffect.PermissionsGranted -> {
                        viewModel.onPermissionGranted()
                    }
                    HomeChildSideEffect.LoadMyPhotos -> {
                        viewModel.onUpdatePhotos()
                    }
                    HomeChildSideEffect.MediaStorageChanged -> {
                        viewModel.onUpdatePhotos()
                    }
                    HomeChildSideEffect.ClearMyPhotos -> {
                        // An empty selection list tells the view model nothing is selected any
                        // more.
                        viewModel.onMyPhotosSelected(emptyList())
                    }
                    HomeChildSideEffect.MyPhotosDeleted -> {
                        viewModel.onPhotosDeleted()
                    }
                    HomeChildSideEffect.MyPhotosSaved -> {
                        viewModel.onMyPhotosSelected(emptyList())
                    }

                    else -> {
                        Timber.d("MyPhotoScreen childEffect skipped: $sideEffect")
                    }
                }
            }
        }

    }
    
    private fun onImageClicked(galleryItem: GalleryItem) {
        val screen = HomeScreenDirections.toEditScreen(galleryItem)
        safeNavigate(screen)
    }

    private fun render(state: MyPhotosState) {
        // A state flagged with skipState is not drawn at all, leaving the grid as it was.
        if (state.skipState) return
        submitList(state.photos, state.selectedPhotos)
    }
    
    /**
     * pageMode is only logged; the grid always scrolls to its first item.
     */
    private fun scrollToTop(pageMode: Int) {
        Timber.d("scrollToTop: $pageMode")
        binding.recyclerGallery.smoothScrollToPosition(0)
    }

    private fun sideEffect(sideEffect: MyPhotosSideEffect) = when (sideEffect) {
        is MyPhotosSideEffect.Update -> submitList(sideEffect.photos, emptyList())
    }

    private fun submitList(list: List<GalleryItem>, selectedItems: List<GalleryItem>) {
        val isListEmpty = list.isEmpty()
        // For example, five photos but no file permission hide the grid, and placeholders show the
        // "no photo access" texts.
        val isEmpty = isListEmpty || !dataPicker.hasFilePermission()
        binding.recyclerGallery.gone(isEmpty)

        myPhotosAdapter.submitList(list)

        // A non-empty selection is left as the adapter already holds it; only an empty one resets
        // it.
        if (selectedItems.isEmpty()) {
            myPhotosAdapter.clearSelections()
        }

        updatePlaceHolders(isListEmpty)
    }

    /**
     * Called on every submitList, so texts, outline and click listeners are set again on each
     * update.
     */
    private fun updatePlaceHolders(isListEmpty: Boolean = true) {
        val hasFilePermission = dataPicker.hasFilePermission()
        val stateTitleResId = if (!hasFilePermission) {
            getString(R.string.no_photo_access)
        } else {
            getString(R.string.no_processed_photos)
        }
        val stateSubTitle = if (!hasFilePermission) {
            getString(R.string.we_need_to_get_access_to_all_photos)
        } else {
            getString(R.string.go_ahead_try_it)
        }

        with(binding) {
            // The same condition as isEmpty in submitList, so the grid and the placeholder are
            // never both visible.
            val emptyStateViewState = !hasFilePermission || isListEmpty
            stateBlock.root.visible(emptyStateViewState)
            stateBlock.imageState.safeClick { sharedViewModel.onCreate() }
            stateBlock.textTitle.text = stateTitleResId
            stateBlock.textSubTitle.text = stateSubTitle

            stateBlock.buttonAllowAccess.outlineProvider = CornersOutlineProvider(radius = 20f)
            stateBlock.buttonAllowAccess.clipToOutline = true
            // The allow-access button appears only while file permission is missing.
            stateBlock.buttonAllowAccess.gone(hasFilePermission)
            stateBlock.buttonAllowAccess.safeClick { doubleCheckAllowAccess() }
        }
    }
    
    private fun updateSelectorState() {
        // Reads the adapter's whole current selection, not just the item that changed, and sends
        // the same list to both view models.
        val items = myPhotosAdapter.allSelectedItems
        viewModel.onMyPhotosSelected(items)
        sharedViewModel.onMyPhotosSelected(items)
    }
    
    // Asks for file access again for as long as the user cancels the picker
    private fun doubleCheckAllowAccess() {
        dataPicker.askFile {
            // Any state other than CANCELED is reported to the shared view model as granted
            // permission.
            if (it.dataPickerState == DataPickerState.CANCELED) {
                doubleCheckAllowAccess()
            } else {
                sharedViewModel.onPermissionsGranted()
            }
        }
    }
    
    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance() = MyPhotoScreen()
    }
}
