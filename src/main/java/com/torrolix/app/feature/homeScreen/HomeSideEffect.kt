/*
 * Lists the home screen's one-off events as a sealed hierarchy, so a `when` over them can be
 * exhaustive. Events without a payload are singleton objects. Events that carry photo URIs,
 * gallery items, a shared file, schedule data or a page index are data classes and compare by
 * value.
 */
package com.torrolix.app.feature.homeScreen

import android.net.Uri
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.notifications.ScheduleData
import com.torrolix.app.feature.sharingfiles.SharedFile

sealed class HomeSideEffect {
	object AskPermissions : HomeSideEffect()
	object PermissionsGranted : HomeSideEffect()
	data class MyPhotosShare(val photoUris: List<Uri>) : HomeSideEffect()
	object ShowPaywall : HomeSideEffect()
	object ShowRateScreen : HomeSideEffect()
	data class MyPhotosSaved(val photos: List<GalleryItem>) : HomeSideEffect()
	object NextTopPage : HomeSideEffect()
	object SelectCelebPage : HomeSideEffect()
	object SelectGalleryPage : HomeSideEffect()
	object ShowDiscount : HomeSideEffect()
	data class ChooseDefaultPage(val defaultPage: Int) : HomeSideEffect()
	data class MyPhotosSelected(val photos: List<GalleryItem>) : HomeSideEffect()
	data class PostSharedFile(val sharedFile: SharedFile) : HomeSideEffect()
	data class ScheduleNotification(val scheduleData: ScheduleData) : HomeSideEffect()
	/**
	 * This class has the same payload type as ScheduleNotification but is a separate class, so a
	 * `when` must match each one on its own.
	 */
	data class ScheduleNotification2(val scheduleData: ScheduleData) : HomeSideEffect()
}
