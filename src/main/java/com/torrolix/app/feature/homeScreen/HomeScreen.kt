/*
 * Shows the home screen: a looping carousel of promo pages at the top, a three-tab photo gallery
 * below, and camera, gallery, settings and access buttons. onCreate subscribes to HomeViewModel,
 * so each state goes to render (page dots and access badge) and each side effect goes to
 * sideEffects. sideEffects then asks for permissions, scrolls pagers, enters or leaves
 * photo-selection mode, shares files, schedules WorkManager reminders, or asks MainViewModel to
 * show a paywall or discount. onViewCreated must build the DataPicker and both pagers before any
 * picker-based side effect or click runs, because dataPicker is lateinit.
 */
package com.torrolix.app.feature.homeScreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.tabs.TabLayoutMediator
import com.torrolix.app.R
import com.torrolix.app.common.CornersOutlineProvider
import com.torrolix.app.common.DataPicker
import com.torrolix.app.common.DataPickerState
import com.torrolix.app.common.InfinitePageCallback
import com.torrolix.app.common.SelectedTabListener
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.HomeScreenBinding
import com.torrolix.app.databinding.TryDemoPageBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.demo.DemoScenario
import com.torrolix.app.feature.discount.DiscountScreenDirections
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mainScreen.MainViewModel
import com.torrolix.app.feature.notifications.ScheduleData
import com.torrolix.app.feature.schedule.ReminderWorker
import com.torrolix.app.feature.schedule.RepeatReminderWorker
import com.torrolix.app.feature.sharingfiles.SharedFile
import com.torrolix.app.utils.clearSecureFlag
import com.torrolix.app.utils.durationTo
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.invisible
import com.torrolix.app.utils.isFragmentInBackStack
import com.torrolix.app.utils.navigateToGoogleStore
import com.torrolix.app.utils.prepareFileShareIntent
import com.torrolix.app.utils.quickInit
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.setStatusBarIconColor
import com.torrolix.app.utils.startRateFlow
import com.torrolix.app.utils.toast
import com.torrolix.app.utils.visible
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import com.torrolix.app.view.SnackbarView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class HomeScreen : Hilt_HomeScreen(R.layout.home_screen) {

    companion object {
        /**
         * Delay in milliseconds before onViewCreated attaches the camera, gallery and settings
         * click listeners, so taps in the first second do nothing.
         */
        const val BUTTONS_INIT_DELAY = 1_000L
    }

    /**
     * Resolves HomeScreenBinding from the fragment's view, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    private val binding: HomeScreenBinding by FragmentViewBindingDelegate(HomeScreenBinding::class.java, this)
    /**
     * Created lazily on first access; internal so the listener and observer classes outside this
     * file can call into it.
     */
    internal val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        HomeScreenSpecialInlinedActivityViewModelsDefaultClosure(this),
        HomeScreenSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        HomeScreenSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )
    private val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        HomeScreenSpecialInlinedActivityViewModelsDefaultClosure4(this),
        HomeScreenSpecialInlinedActivityViewModelsDefaultClosure5(null, this),
        HomeScreenSpecialInlinedActivityViewModelsDefaultClosure6(this)
    )
    /**
     * Set in onViewCreated. Every permission, camera or gallery path below touches it, so reaching
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dataPicker: DataPicker

    /**
     * Requests camera access and reports success to the view model. A cancel ends the chain
     * quietly.
     */
    private fun askCameraPermission() {
        dataPicker.askCamera {
            if (it.dataPickerState == DataPickerState.CANCELED) {
                return@askCamera
            }

            viewModel.onPermissionsGranted()
        }
    }

    /**
     * Requests file access first, then camera access whatever the file result was. When both are
     * granted, onPermissionsGranted runs once per grant, so twice in total.
     */
    private fun askPermissions() {
        dataPicker.askFile {
            if (it.dataPickerState == DataPickerState.CANCELED) {
                askCameraPermission()
                return@askFile
            }

            viewModel.onPermissionsGranted()
            askCameraPermission()
        }
    }

    /**
     * Waits 250 ms before jumping so the gallery pager has time to lay out its pages. The jump is
     * not animated, so the user sees the tab already selected.
     */
    private fun chooseDefaultPage(defaultPage: Int) = binding.apply {
        Timber.e("chooseDefaultPage")
        pagerGallery.safeDelay(250L) {
            pagerGallery.setCurrentItem(defaultPage, false)
        }
    }

    /**
     * Puts the screen into selection mode. It moves the motion layout to its end state, freezes
     * the swipe transition and pager swiping, and hides the tabs and access button.
     * hideSelectedState undoes each of these steps.
     */
    private fun disablePagerInput() = binding.apply {
        motionHomeScreen.transitionToEnd()
        motionHomeScreen.getTransition(R.id.swipeTransition).setEnabled(false)
        pagerGallery.isUserInputEnabled = false
        tabGallery.invisible()
        constraintAccess.invisible()
    }

    /**
     * The order of this list sets the carousel order and the dot count, which is two here.
     * routeByDrawable chooses the tap action by these drawable ids, so a new page needs a matching
     * branch there.
     */
    private fun getPages(isSubscribed: Boolean): ArrayList<Int> {
        return arrayListOf(
            R.drawable.home_demo_photos,
            R.drawable.home_page_2
        )
    }

    /**
     * Leaves selection mode. It clears the close, delete and share listeners so the old photo
     * lists they hold are released, then turns swiping and the tab and access views back on.
     */
    private fun hideSelectedState() = with(binding) {
        selectTopBar.root.invisible()

        buttonCamera.visible()
        buttonGallery.visible()

        selectBottomBar.apply {
            root.gone()

            imageClose.setOnClickListener(null)
            buttonDelete.setOnClickListener(null)
            buttonShare.setOnClickListener(null)
        }

        motionHomeScreen.getTransition(R.id.swipeTransition).setEnabled(true)
        pagerGallery.isUserInputEnabled = true

        tabGallery.visible()
        constraintAccess.visible()
    }

    /**
     * Builds the gallery pager with three fixed pages: results, gallery and celebs, in that order.
     * The indices matter, because the custom tab view and selectTab(1) and selectTab(2) in
     * sideEffects depend on gallery being 1 and celebs being 2.
     */
    private fun initGalleryPager() = with(binding) {
        val pages = listOf(
            ResultPhotosPage(getString(R.string.results)),
            GalleryPage(getString(R.string.gallery)),
            CelebsPage(getString(R.string.celebs))
        )

        pagerGallery.apply {
            adapter = HomeScreenInitGalleryPagerClosure1x1(pages, this@HomeScreen)
            // A limit equal to the page count keeps all three pages alive, so switching tabs does
            // not rebuild them.
            offscreenPageLimit = pages.size

            (getChildAt(0) as RecyclerView).also {
                OverScrollDecoratorHelper.setUpOverScroll(
                    it,
                    OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
                )
            }

            registerOnPageChangeCallback(HomeScreenInitGalleryPagerClosure2())
        }
        // Takes each tab's text from the matching page title, so tabs and pages stay paired by
        // position.
        TabLayoutMediator(
            tabGallery,
            pagerGallery,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = pages[position].title
            }).attach()

        // Swaps in a custom layout for the celebs tab only. The null-safe call skips this if the
        // tab is missing.
        tabGallery.getTabAt(2)?.setCustomView(R.layout.home_custom_tab_celebs)

        // Only the reselect event is handled. Tapping the tab that is already selected forwards to
        // the view model.
        tabGallery.addOnTabSelectedListener(
            SelectedTabListener(
                onTabReselected = HomeScreenInitGalleryPagerClosure4x1(viewModel)
            )
        )
    }

    /**
     * Sets up the top carousel from getPages and sizes the dots indicator to match.
     */
    private fun initTopPager() = binding.apply {
        val pages = getPages(viewModel.isSubscribed)

        dotsView.setSize(pages.size)
        // The dots fade as the motion layout collapses: progress 0 gives alpha 1, and progress
        // 0.25 gives alpha 0.75.
        dotsView.alpha = 1f - motionHomeScreen.progress

        pagerTop.apply {
            quickInit<Int>(
                pages,
                R.layout.try_demo_page,
                { drawableResId: Int, position: Int ->
                    onBindTopPager(this, drawableResId, position, pages.size)
                },
                true
            )

            // Two page-change callbacks are registered. The infinite-scroll callback goes first,
            // then a second one that is given the page list and this fragment.
            registerOnPageChangeCallback(InfinitePageCallback(this))
            registerOnPageChangeCallback(HomeScreenInitTopPagerClosure1x1x2(pages, this@HomeScreen))

            offscreenPageLimit = pages.size
            (getChildAt(0) as RecyclerView).let {
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
        }
    }

    internal fun navigateToPaywallScreen() {
        safeNavigate(HomeScreenDirections.toPaywallScreen())
    }

    /**
     * Handles a file shared into the app. It opens the preview only after file access is granted.
     */
    private fun navigateToPreviewScreen(sharedFile: SharedFile) {
        dataPicker.askFile {
            if (it.dataPickerState == DataPickerState.CANCELED) {
                return@askFile
            }

            // Only a single shared file supplies a URI. Any other SharedFile kind still navigates,
            // with an empty uriBefore.
            val uriString = when (sharedFile) {
                is SharedFile.SharedSingleFile -> {
                    sharedFile.fileUri.toString()
                }

                else -> ""
            }
            val photo = GalleryItem(uriBefore = uriString, imageSource = GalleryImageSource.GALLERY)
            safeNavigate(HomeScreenDirections.previewScreen(photo))
        }
    }

    internal fun navigateToSettingsScreen() {
        safeNavigate(HomeScreenDirections.toSettingScreen())
    }

    /**
     * Moves the carousel forward by one and wraps to the start. With 2 items, from 0 it goes to 1,
     * and from 1 it goes to 0 because 2 is not below itemCount 2. A null adapter counts as 0
     * items, so it always goes to 0.
     */
    private fun nextTopPage() {
        val nextPosition = binding.pagerTop.currentItem + 1
        val nextPage =
            if (nextPosition < (binding.pagerTop.adapter?.itemCount ?: 0)) binding.pagerTop.currentItem + 1
            else 0
        binding.pagerTop.setCurrentItem(nextPage, true)
    }

    /**
     * Binds one carousel page. It shows the drawable with 16-pixel rounded corners and makes a tap
     * route by drawable id.
     */
    private fun onBindTopPager(
        view: View,
        drawableResId: Int,
        position: Int,
        size: Int
    ) = with(TryDemoPageBinding.bind(view)) {
        Timber.d("Top page position is: $position")
        imageTryDemo.setImageResource(drawableResId)
        imageTryDemo.outlineProvider = CornersOutlineProvider(radius = 16f)
        // The outline provider only sets the shape. clipToOutline is what actually crops the image
        // to the rounded corners.
        imageTryDemo.clipToOutline = true
        // The drawable id is captured here, so a tap on this page runs the routeByDrawable branch
        // for its image. Each page gets its own AtomicReference, so no click state is shared
        // between pages.
        imageTryDemo.setOnClickListener(
            HomeScreenOnBindTopPagerLambdaInlinedSafeClickClosure16x1(
                AtomicReference<Long?>(0L),
                1000,
                this@HomeScreen,
                drawableResId
            )
        )
    }

    /**
     * Opens the camera screen only after camera access is granted. A cancel leaves the user on the
     * home screen.
     */
    internal fun onCameraButtonClicked() {
        dataPicker.askCamera {
            if (it.dataPickerState == DataPickerState.CANCELED) {
                return@askCamera
            }

            safeNavigate(HomeScreenDirections.toCameraScreen())
        }
    }

    /**
     * Suspend entry point for state updates from the observer set up in onCreate. It forwards to
     * render.
     */
    internal suspend fun onCreateRender(state: HomeState) {
        render(state)
    }

    /**
     * Suspend entry point for side effects from the same observer. It forwards to sideEffects.
     */
    internal suspend fun onCreateSideEffects(effect: HomeSideEffect) {
        sideEffects(effect)
    }

    /**
     * Builds a gallery-sourced item from the picked URI and opens the preview. Nothing happens on
     * cancel.
     */
    internal fun onGalleryButtonClicked() {
        dataPicker.openGallery {
            if (it.dataPickerState == DataPickerState.CANCELED) {
                return@openGallery
            }
            val photo = GalleryItem(uriBefore = it.uri.toString(), imageSource = GalleryImageSource.GALLERY)
            safeNavigate(HomeScreenDirections.previewScreen(photo))
        }
    }

    private fun onPermissionGranted() = with(binding) {
        pagerGallery.visible()
    }

    /**
     * Runs on every state emission. It moves the dots to the saved page position and refreshes the
     * access badge from the subscription flag.
     */
    private fun render(state: HomeState) {
        binding.dotsView.setPosition(state.lastPagePosition)
        updateAccess(state.isSubscribed)
    }

    /**
     *  Routes a tap on a top pager page to the action bound to its drawable.
     */
    internal fun routeByDrawable(drawableResId: Int) {
        // Any drawable without a branch is only logged, so the tap does nothing for the user.
        when (drawableResId) {
            R.drawable.home_demo_photos -> {
                safeNavigate(HomeScreenDirections.toDemoScreen(DemoScenario.DEMO))
            }

            R.drawable.home_demo_fitness -> {
                requireActivity().toast("to Fitness !!!")
            }

            // This branch follows the same permission-then-navigate flow as onCameraButtonClicked.
            R.drawable.home_page_2 -> {
                dataPicker.askCamera {
                    if (it.dataPickerState == DataPickerState.CANCELED) {
                        return@askCamera
                    }

                    safeNavigate(HomeScreenDirections.toCameraScreen())
                }
            }

            else -> {
                Timber.e("Top pager is not handled")
            }
        }
    }

    /**
     * Enqueues a single reminder two hours from now under a unique name. With KEEP, a repeat call
     * while that work exists leaves the first one and its delay untouched. The worker gets the
     * title and subtitle under the keys "title" and "subTitle".
     */
    private fun scheduleNotification(scheduleData: ScheduleData) {
        val title = getString(R.string.two_hours_after_first_run_tilte)
        val subTitle = getString(R.string.two_hours_after_first_run_body)

        val work = OneTimeWorkRequestBuilder<ReminderWorker>()
            .setInitialDelay(2L, TimeUnit.HOURS)
            .setInputData(
                workDataOf(
                    "title" to title,
                    "subTitle" to subTitle
                )
            )
            .addTag("reminder_once_in_120_min")
            .build()
        WorkManager
            .getInstance(requireContext())
            .enqueueUniqueWork(
                "reminder_once_in_120_min",
                ExistingWorkPolicy.KEEP, //Do nothing if the work already exists in some state
                work
            )
    }

    /**
     * Enqueues a reminder that repeats every two days, with the worker given the text and a
     * remaining_repeat_count of 10.
     */
    private fun scheduleNotification2(scheduleData: ScheduleData) {
        val title = getString(R.string.app_name)
        val subTitle = getString(R.string.every_two_days)

        // The reminders occur every two days around 8 PM.
        val repeatTimes = 10
        val currentTime = Calendar.getInstance()
        // The result is used as minutes until the next 20:00 below.
        val durationToDesiredHourOfDayMin = currentTime.durationTo(20)
        Timber.d("Schedule notification. Delay from now to desired hour of day: $durationToDesiredHourOfDayMin")
        // The first reminder is pushed three more days ahead
        val firstRunDelayDays = 3
        Timber.d("Schedule notification. Delay do desired notification time: ${durationToDesiredHourOfDayMin + TimeUnit.DAYS.toMinutes(firstRunDelayDays.toLong())}")

        // The first run waits the minutes to 20:00 plus three days. For example, if the time to
        // 20:00 is 120 minutes, the delay is 120 + 3 × 1440 = 4440 minutes. Later runs come every
        // two days after that.
        val work = PeriodicWorkRequestBuilder<RepeatReminderWorker>(2L, TimeUnit.DAYS)
            .setInitialDelay(durationToDesiredHourOfDayMin + TimeUnit.DAYS.toMinutes(firstRunDelayDays.toLong()), TimeUnit.MINUTES)
            .setInputData(
                workDataOf(
                    "title" to title,
                    "subTitle" to subTitle,
                    "remaining_repeat_count" to repeatTimes
                )
            )
            .addTag("reminder_repeat_48")
            .build()
        // With KEEP under the unique name, calling this again while the work exists does not
        // reschedule it or reset its start time.
        WorkManager
            .getInstance(requireContext())
            .enqueueUniquePeriodicWork(
                "reminder_repeat_48",
                ExistingPeriodicWorkPolicy.KEEP, //Do nothing if the work already exists in some state.
                work
            )
    }

    /**
     * Selects a gallery tab by index. An index with no tab is ignored because of the null-safe
     * call.
     */
    private fun selectTab(tabMode: Int) {
        binding.tabGallery.getTabAt(tabMode)?.select()
    }

    /**
     * Opens the system chooser for the given image URIs, with the same string used as both the
     * share text and the chooser title.
     */
    private fun shareFiles(uriList: List<Uri>) {
        val context = requireContext()
        startActivity(
            Intent.createChooser(
                context.prepareFileShareIntent(
                    ArrayList(uriList),
                    "jpg",
                    getString(R.string.share_your_perfect_body)
                ),
                getString(R.string.share_your_perfect_body)
            )
        )
    }

    /**
     * Asks the user to rate the app. Continue opens the store listing, and Not now navigates using
     * the discount screen's toHomeScreen direction.
     */
    internal fun showGooglePlayDialog() {
        PopupViewDialog.newInstance(
            context = requireContext(),
            data = PopupView.Data(
                imageRes = R.drawable.ic_alert_124,
                title = getString(R.string.enjoying_nufa),
                subTitle = getString(R.string.continue_to_rate),
                actionText = getString(R.string.general_continue),
                cancelText = getString(R.string.not_now),
                false,
                action = {
                    requireContext().navigateToGoogleStore()
                },
                cancel = {
                    val action = DiscountScreenDirections.toHomeScreen()
                    safeNavigate(action)
                }
            )
        ).show()
    }

    /**
     * Shows selection mode for the chosen photos, or leaves it when the list is empty. Each action
     * listener captures the same photo list.
     */
    private fun showSelectedBars(photos: List<GalleryItem>) {
        if (photos.isEmpty()) {
            hideSelectedState()
        } else {
            with(binding) {
                buttonCamera.gone()
                buttonGallery.gone()

                selectTopBar.apply {
                    root.visible()
                    // Fills the title with the selected count through a format string, for example
                    // 3 selected photos gives the string with 3.
                    textTitle.setText(getString(R.string._selected, photos.size))
                }

                selectBottomBar.apply {
                    root.visible()

                    imageClose.apply {
                        visible()
                        setOnClickListener(
                            HomeScreenShowSelectedBarsLambdaLambdaInlinedSafeClickClosure24x23x1(
                                AtomicReference<Long?>(0L),
                                1000,
                                this@HomeScreen
                            )
                        )
                    }

                    buttonDelete.apply {
                        visible()
                        setOnClickListener(
                            HomeScreenShowSelectedBarsLambdaLambdaInlinedSafeClickClosure24x23x2(
                                AtomicReference<Long?>(0L),
                                1000,
                                this@HomeScreen,
                                photos
                            )
                        )
                    }

                    buttonShare.apply {
                        visible()
                        setOnClickListener(
                            HomeScreenShowSelectedBarsLambdaLambdaInlinedSafeClickClosure24x23x3(
                                AtomicReference<Long?>(0L),
                                1000,
                                this@HomeScreen,
                                photos
                            )
                        )
                    }

                    // The save button is the one action not cleared in hideSelectedState.
                    buttonSave.apply {
                        visible()
                        setOnClickListener(
                            HomeScreenShowSelectedBarsLambdaLambdaInlinedSafeClickClosure24x23x4(
                                AtomicReference<Long?>(0L),
                                1000,
                                this@HomeScreen,
                                photos
                            )
                        )
                    }
                }

                // Called last, so swiping and the tab and access views are turned off only after
                // the bars are shown.
                disablePagerInput()
            }
        }
    }

    /**
     * An empty list means nothing was saved, so it shows an error. One or more photos give the
     * same saved message. The snackbar is attached to the window's root view.
     */
    private fun showSnackbar(photos: List<GalleryItem>) {
        val message = when {
            photos.isEmpty() -> getString(R.string.something_is_wrong_with_the_files)
            photos.size == 1 -> getString(R.string.photo_is_saved)
            else -> getString(R.string.photo_is_saved)
        }
        SnackbarView.show(binding.root.rootView, message)
    }

    /**
     * Runs each one-shot event from the view model. The when is exhaustive over HomeSideEffect, so
     * a new event type fails to compile until it is handled here.
     */
    private fun sideEffects(sideEffect: HomeSideEffect) {
        when (sideEffect) {
            HomeSideEffect.AskPermissions -> askPermissions()
            HomeSideEffect.PermissionsGranted -> onPermissionGranted()
            HomeSideEffect.NextTopPage -> nextTopPage()
            is HomeSideEffect.MyPhotosSelected -> showSelectedBars(sideEffect.photos)
            is HomeSideEffect.MyPhotosSaved -> showSnackbar(sideEffect.photos)
            is HomeSideEffect.MyPhotosShare -> shareFiles(sideEffect.photoUris)
            is HomeSideEffect.ChooseDefaultPage -> chooseDefaultPage(sideEffect.defaultPage)
            is HomeSideEffect.PostSharedFile -> navigateToPreviewScreen(sideEffect.sharedFile)
            is HomeSideEffect.ScheduleNotification -> scheduleNotification(sideEffect.scheduleData)
            is HomeSideEffect.ScheduleNotification2 -> scheduleNotification2(sideEffect.scheduleData)
            // Tab indices come from the page order in initGalleryPager: 1 is gallery and 2 is
            // celebs.
            HomeSideEffect.SelectCelebPage -> selectTab(2)
            HomeSideEffect.SelectGalleryPage -> selectTab(1)
            HomeSideEffect.ShowPaywall -> {
                // Skips the request if either the discount or the paywall screen is already in the
                // back stack, so the two are never stacked.
                if (!isFragmentInBackStack(R.id.discountScreen) && !isFragmentInBackStack(R.id.paywallScreen)) {
                    mainViewModel.showPaywall()
                }
            }

            HomeSideEffect.ShowDiscount -> {
                if (!isFragmentInBackStack(R.id.discountScreen) && !isFragmentInBackStack(R.id.paywallScreen)) {
                    mainViewModel.showDiscount()
                }
            }

            // The rate flow gets a callback that points back to this fragment.
            HomeSideEffect.ShowRateScreen -> requireActivity().startRateFlow(
                HomeScreenSideEffectsClosure(this)
            )
        }
    }

    /**
     * Subscribers see a logo that does nothing when tapped. Everyone else sees a pro badge whose
     * tap listener has its own AtomicReference.
     */
    private fun updateAccess(isSubscribed: Boolean) = binding.apply {
        constraintAccess.visible()
        if (isSubscribed) {
            constraintAccess.setOnClickListener(null)
            constraintAccess.isClickable = false
            constraintAccess.setImageResource(R.drawable.ic_logo)
        } else {
            constraintAccess.setOnClickListener(
                HomeScreenUpdateAccessLambdaInlinedSafeClickClosure6x1(
                    AtomicReference<Long?>(0L),
                    1000,
                    this@HomeScreen
                )
            )
            constraintAccess.isClickable = true
            constraintAccess.setImageResource(R.drawable.ic_pro)
        }
    }

    /**
     * Subscribes in onCreate with the fragment as lifecycle owner, so the subscription is not tied
     * to the view. The analytics event is sent on every fragment creation, including recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observe(
            this,
            state = HomeScreenOnCreateClosure(this),
            sideEffect = HomeScreenOnCreateClosure2(this),
        )
        AnalyticsTracker.instance.trackAppEvent("show_home_screen")
    }

    /**
     * Tells the view model the view is gone, after the base class has torn it down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onViewDestroyed()
    }

    /**
     * Runs the view model's process-counter check each time the screen comes to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkProcessCounter()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Must be created before anything that uses dataPicker, and before the view model is told
        // the view exists.
        dataPicker = DataPicker(this)
        requireActivity().setStatusBarIconColor()
        requireActivity().clearSecureFlag()

        initTopPager()
        initGalleryPager()

        // Listeners are attached after BUTTONS_INIT_DELAY on the root view, so each of the three
        // buttons gets its own fresh AtomicReference starting at 0.
        binding.root.safeDelay(BUTTONS_INIT_DELAY) {
            with(binding) {
                buttonCamera.setOnClickListener(
                    HomeScreenOnViewCreatedLambdaLambdaInlinedSafeClickClosure3x2x1(
                        AtomicReference<Long?>(0L),
                        1000,
                        this@HomeScreen
                    )
                )
                buttonGallery.setOnClickListener(
                    HomeScreenOnViewCreatedLambdaLambdaInlinedSafeClickClosure3x2x2(
                        AtomicReference<Long?>(0L),
                        1000,
                        this@HomeScreen
                    )
                )

                imageSettings.setOnClickListener(
                    HomeScreenOnViewCreatedLambdaLambdaInlinedSafeClickClosure3x2x3(
                        AtomicReference<Long?>(0L),
                        1000,
                        this@HomeScreen
                    )
                )
            }
        }

        // Back presses are swallowed while the home screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            Timber.d("Back press blocked!")
        }

        // Called last, once the picker, both pagers and the back handler exist, so anything the
        // view model triggers next can use them.
        viewModel.onViewCreated()
    }
}
