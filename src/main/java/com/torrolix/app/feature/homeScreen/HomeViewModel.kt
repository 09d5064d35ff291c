/*
 * Drives the home screen through an Orbit container. State holds the subscription flag and the top
 * pager's position. One-shot events go to the host screen as HomeSideEffect. A second stream,
 * childSideEffects, carries events for the pager's child pages, such as reloading the gallery or
 * the user's photos. When the container is created it starts listening to billing and media
 * storage, schedules the one-time notifications and may show the paywall. The view must call
 * onViewCreated and onViewDestroyed so that the top pager timer starts and stops with it.
 */
package com.torrolix.app.feature.homeScreen

import androidx.lifecycle.ViewModel
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.notifications.ScheduleData
import com.torrolix.app.feature.sharingfiles.SharedFile
import com.torrolix.app.feature.splash.AppRepository
import com.torrolix.app.feature.splash.SplashScenario
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val appRepository: AppRepository,
    private val billingManager: BillingManager,
    private val dataStore: DataStore
) : ViewModel(), ContainerHost<HomeState, HomeSideEffect> {

    /**
     * Orbit runs onContainerCreated once, when the container is first used.
     */
    override val container: Container<HomeState, HomeSideEffect> =
        container(HomeState()) { onContainerCreated() }

    /**
     * Has no replay and no buffer. With no subscriber, an emitted event is dropped. With
     * subscribers, emit suspends until each one has taken the event.
     */
    private val childSideEffectsFlow = MutableSharedFlow<HomeChildSideEffect>()

    // Effects for the pages of the gallery pager
    val childSideEffects: Flow<HomeChildSideEffect> = childSideEffectsFlow

    /**
     * Reads billing directly on every access, unlike state.isSubscribed, which is updated from
     * billingStateFlow.
     */
    val isSubscribed: Boolean
        get() = billingManager.isSubscribed()

    private var topPageJob: Job? = null

    private fun onContainerCreated() = intent {
        // Each listener runs in its own intent, so a long-running collect does not hold up the
        // steps that follow.
        listenSubscription()
        listenMediaStorage()
        scheduleNotifications()

        // Every start after the first one offers the subscription again
        val appEntranceCounter = homeRepository.increaseAppEntranceCounter()
        if (appEntranceCounter > 1 && !billingManager.isSubscribed()) {
            postSideEffect(HomeSideEffect.ShowPaywall)
        }
    }

    private fun listenSubscription() = intent {
        billingManager.billingStateFlow().collect {
            // Each emission re-reads isSubscribed from the billing manager instead of using the
            // emitted value.
            reduce { state.copy(isSubscribed = billingManager.isSubscribed()) }
        }
    }

    private fun listenMediaStorage() = intent {
        homeRepository.listenMediaStorageChanges {
            // The callback does not suspend, so the emit is wrapped in a new intent.
            postChildSideEffect(HomeChildSideEffect.MediaStorageChanged)
        }
    }

    private fun postChildSideEffect(sideEffect: HomeChildSideEffect) = intent {
        childSideEffectsFlow.emit(sideEffect)
    }

    private fun scheduleNotifications() = intent {
        // Both notifications receive the subscription status as it is at this moment.
        val scheduleData = ScheduleData(isSubscribed = billingManager.isSubscribed())
        if (!dataStore.isDontForgetNotificationShown()) {
            // The flag is saved before the effect is posted, so a later call skips this block.
            dataStore.setDontForgetNotificationShown(true)
            postSideEffect(HomeSideEffect.ScheduleNotification(scheduleData))
        }
        if (!dataStore.isWannaAmazeNotificationShown()) {
            dataStore.setWannaAmazeNotificationShown(true)
            postSideEffect(HomeSideEffect.ScheduleNotification2(scheduleData))
        }
    }

    // The top pager moves on by itself after each page has been shown for a while
    private fun startTopPageTimer() {
        // Cancelling first keeps at most one timer running, and each page change restarts the full
        // delay.
        topPageJob?.cancel()
        topPageJob = intent {
            delay(state.topPageDelay)
            // NextTopPage only asks the view to advance; if the view then reports the new page
            // through onTopPageSelected, the timer starts again.
            postSideEffect(HomeSideEffect.NextTopPage)
        }
    }

    fun onViewCreated() = intent {
        // home is shown once the onboarding is over: the next start opens home
        dataStore.saveSplashScenario(SplashScenario.HOME)
        postSideEffect(HomeSideEffect.ChooseDefaultPage(homeRepository.getDefaultPage()))

        val sharedFile = appRepository.getSharedFile()
        // A file shared into the app takes priority over the permission request. The cache is
        // cleared only after the shared file has been read.
        if (sharedFile != SharedFile.SharedEmptyFile) {
            appRepository.clearCache()
            postSideEffect(HomeSideEffect.PostSharedFile(sharedFile))
        } else {
            postSideEffect(HomeSideEffect.AskPermissions)
        }

        childSideEffectsFlow.emit(HomeChildSideEffect.LoadGallery)
        startTopPageTimer()
    }

    fun onViewDestroyed() {
        // Only the timer is cancelled; the listeners started at creation keep running for the life
        // of the view model.
        topPageJob?.cancel()
    }

    fun onTopPageSelected(index: Int) = intent {
        reduce { state.copy(lastPagePosition = index) }
        startTopPageTimer()
    }

    fun onTabReselected(position: Int): Job = intent {
        childSideEffectsFlow.emit(HomeChildSideEffect.ScrollToTop(position))
    }

    fun onPermissionsGranted() = intent {
        postSideEffect(HomeSideEffect.PermissionsGranted)
        // Posted to both streams, so the host and the child pages can each react.
        childSideEffectsFlow.emit(HomeChildSideEffect.PermissionsGranted)
    }

    // The discount is offered once, after the second processed photo
    fun checkProcessCounter() = intent {
        if (billingManager.isSubscribed()) return@intent
        // With a counter of 2 or more and the flag unset, the flag is saved and the discount is
        // shown; later calls see the flag and stop here.
        if (homeRepository.getProcessCounter() >= 2 && !homeRepository.isDiscountScreenShown()) {
            homeRepository.setDiscountScreenShown()
            postSideEffect(HomeSideEffect.ShowDiscount)
        }
    }

    // The first processed photo asks for a rating
    fun onProcessPhotoSaved() = intent {
        // LoadMyPhotos is emitted first, so the list refreshes whether or not the rating screen
        // follows.
        childSideEffectsFlow.emit(HomeChildSideEffect.LoadMyPhotos)
        if (homeRepository.getProcessCounter() == 1) {
            postSideEffect(HomeSideEffect.ShowRateScreen)
        }
    }

    fun onCreate() = intent {
        postSideEffect(HomeSideEffect.SelectCelebPage)
    }

    fun onStateBlockClicked() = intent {
        // Without internet, the child page shows a network error instead of switching pages.
        if (appRepository.isInternetAvailable()) {
            postSideEffect(HomeSideEffect.SelectGalleryPage)
        } else {
            childSideEffectsFlow.emit(HomeChildSideEffect.ShowCelebNetworkError)
        }
    }

    fun onMyPhotosSelected(photos: List<GalleryItem>) = intent {
        postSideEffect(HomeSideEffect.MyPhotosSelected(photos))
        // An empty selection also tells the child pages to clear theirs.
        if (photos.isEmpty()) {
            childSideEffectsFlow.emit(HomeChildSideEffect.ClearMyPhotos)
        }
    }

    fun onMyPhotosDeleted(photos: List<GalleryItem>) = intent {
        homeRepository.deleteMyPhotos(photos)
        childSideEffectsFlow.emit(HomeChildSideEffect.MyPhotosDeleted)
        // Starts a separate intent that resets the selection after the deletion has been reported.
        onMyPhotosSelected(emptyList())
    }

    fun onMyPhotosShared(photos: List<GalleryItem>) = intent {
        val uris = homeRepository.getShareUris(photos)
        // If no photo could be exported, nothing is shared, but the selection is still reset.
        if (uris.isNotEmpty()) {
            postSideEffect(HomeSideEffect.MyPhotosShare(uris))
        }
        onMyPhotosSelected(emptyList())
    }

    fun onMyPhotosSaved(photos: List<GalleryItem>) = intent {
        val savedPhotos = homeRepository.saveMyPhotos(photos)
        // Reports only the photos actually written, which can be fewer than were selected.
        postSideEffect(HomeSideEffect.MyPhotosSaved(savedPhotos))
        childSideEffectsFlow.emit(HomeChildSideEffect.MyPhotosSaved)
        // Posts the empty selection directly, so unlike delete and share it does not emit
        // ClearMyPhotos to the child pages.
        postSideEffect(HomeSideEffect.MyPhotosSelected(emptyList()))
    }
}
