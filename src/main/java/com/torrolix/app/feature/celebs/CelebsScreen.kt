/*
 * Shows celeb images in a grid inside a fragment that runs in either a home or a demo scenario,
 * which is passed in as a serializable argument. After the view is created, init sets up the
 * adapter, the grid styling and the empty-state block, then hands the scenario to CelebsViewModel.
 * From onCreate the fragment observes that view model's Orbit state and side effects, plus side
 * effects from the activity-scoped HomeViewModel. State swaps between the list and the empty
 * block, and a click on an image opens a preview with a shared-element transition, picking the
 * navigation directions that match the scenario.
 */
package com.torrolix.app.feature.celebs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.torrolix.app.R
import com.torrolix.app.common.GridSpacingItemDecoration
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.GalleryScreenBinding
import com.torrolix.app.feature.demo.DemoScreenDirections
import com.torrolix.app.feature.homeScreen.CELEBS_MODE
import com.torrolix.app.feature.homeScreen.HomeChildSideEffect
import com.torrolix.app.feature.homeScreen.HomeScreenDirections
import com.torrolix.app.feature.homeScreen.HomeViewModel
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.setMargins
import com.torrolix.app.utils.setPaddings
import com.torrolix.app.utils.string
import com.torrolix.app.utils.visible
import com.torrolix.app.utils.waitingSharedElements
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class CelebsScreen : Hilt_CelebsScreen(R.layout.gallery_screen) {
  companion object {
    const val SCENARIO_ARG = "CelebsScreenArg"

    /**
     * The scenario is stored under SCENARIO_ARG. init and navigateToPreview both read it back and
     * cast it to CelebScenario, so fragments should be created through this factory.
     */
    fun newInstance(scenario: CelebScenario = CelebScenario.HOME): CelebsScreen {
      return CelebsScreen().apply {
        arguments =
          bundleOf(
            SCENARIO_ARG to scenario,
          )
      }
    }
  }

  /**
   * Assigned in init, and submitList uses it afterwards.
   */
  private lateinit var celebAdapter: CelebsAdapter
  private val binding by FragmentViewBindingDelegate(GalleryScreenBinding::class.java, this)
  private val viewModel: CelebsViewModel by viewModels()
  /**
   * Scoped to the activity, so this instance is shared with the other fragments of the host
   * screen. Empty-state clicks and scroll requests go through it.
   */
  private val sharedViewModel: HomeViewModel by activityViewModels()

  private fun init() {
    celebAdapter = CelebsAdapter()
    // A bound method reference, so every image click in the adapter ends up in navigateToPreview.
    celebAdapter.events.onImageClicked = ::onImageClicked
    val paddings = GridSpacingItemDecoration(3)

    binding.recyclerGallery.apply {
      adapter = celebAdapter
      addItemDecoration(paddings)
      waitingSharedElements(this@CelebsScreen)
      roundCorners(12f)
    }
    binding.stateBlock.apply {
      buttonAllowAccess.gone()
      imageState.setImageResource(R.drawable.celeb_state_block)
      textTitle.setText(getString(R.string.no_processed_photos))
      textSubTitle.setText(getString(R.string.find_your_star))
      root.safeClick(sharedViewModel::onStateBlockClicked)
    }

    val scenario = arguments?.getSerializable(SCENARIO_ARG) as CelebScenario
    // The view model answers with state and a ChangeListParams side effect, which sideEffects
    // routes to changeListParams.
    viewModel.onViewCreated(scenario = scenario)
  }

  /**
   * HOME keeps the layout's spacing and only logs. DEMO removes all padding and adds a 32dp bottom
   * margin.
   */
  private fun changeListParams(celebScenario: CelebScenario) {
    when (celebScenario) {
      CelebScenario.HOME -> {
        Timber.d("changeRecyclerPaddings")
      }

      CelebScenario.DEMO -> {
        binding.recyclerGallery.setMargins(bottom = 32.dpToPx)
        binding.recyclerGallery.setPaddings(all = 0)
      }
    }
  }

  private fun navigateToPreview(
    celebItem: CelebItem,
    imageView: ImageView,
  ) {
    val scenario = arguments?.getSerializable(SCENARIO_ARG) as CelebScenario
    when (scenario) {
      CelebScenario.HOME -> {
        // The clicked ImageView is paired with the name imagePhoto, which the preview destination
        // must use for the shared-element transition to match.
        safeNavigate(
          directions = HomeScreenDirections.toCelebPreviewScreen(celebItem),
          extras = FragmentNavigatorExtras(imageView to "imagePhoto"),
        )
      }

      CelebScenario.DEMO -> {
        safeNavigate(
          directions = DemoScreenDirections.toCelebPreviewScreen(celebItem),
          extras = FragmentNavigatorExtras(imageView to "imagePhoto"),
        )
      }
    }
  }

  private fun observeChildSideEffects() {
    lifecycleScope.launch {
      // Collected in lifecycleScope, so it runs until the fragment is destroyed. Only ScrollToTop
      // has an effect, and every other side effect is ignored.
      sharedViewModel.childSideEffects.collect { sideEffect ->
        when (sideEffect) {
          is HomeChildSideEffect.ScrollToTop -> scrollToTop(sideEffect.position)
          is HomeChildSideEffect.ShowCelebNetworkError -> {}
          else -> {}
        }
      }
    }
  }

  internal fun onImageClicked(
    galleryItem: CelebItem,
    imageView: ImageView,
  ) {
    navigateToPreview(celebItem = galleryItem, imageView = imageView)
  }

  private fun render(state: CelebsState) {
    // When skipState is set, this state is dropped and whatever list is already shown stays as it
    // is.
    if (state.skipState) return

    submitList(list = state.celebsImages)
  }

  // Only the celebs page mode scrolls the list back to the top
  internal fun scrollToTop(pageMode: Int) {
    if (pageMode == CELEBS_MODE) {
      Timber.d("scrollToTop $pageMode")
      binding.recyclerGallery.smoothScrollToPosition(0)
    }
  }

  private fun showNetworkError() {
    val message = requireContext().string(R.string.no_internet_connection)
    val icon = R.drawable.ic_alert_red_64
    // Uses the red alert icon and the no-internet message, and is shown on the current context
    // without a fragment manager.
    PopupViewDialog.newInstance(context = requireContext(), PopupView.Data(imageRes = icon, title = message)).show()
  }

  private fun sideEffects(sideEffects: CelebsSideEffect) {
    when (sideEffects) {
      CelebsSideEffect.ShowNetworkError -> {
        showNetworkError()
      }

      is CelebsSideEffect.ChangeListParams -> {
        changeListParams(celebScenario = sideEffects.celebScenario)
      }
    }
  }

  private fun submitList(list: List<CelebItem>) {
    with(binding) {
      val listIsEmpty = list.isEmpty()
      // The recycler and the empty-state block are toggled by the same flag in opposite
      // directions. An empty list shows only the block, while for example a list of five items
      // shows only the grid.
      recyclerGallery.gone(listIsEmpty)
      celebAdapter.submitList(list)
      stateBlock.root.visible(listIsEmpty)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Render and side-effect callbacks go to render and sideEffects, and both touch binding views.
    viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
    observeChildSideEffects()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // init is called here rather than in onCreate because it needs the inflated view behind
    // binding.
    init()
  }
}
