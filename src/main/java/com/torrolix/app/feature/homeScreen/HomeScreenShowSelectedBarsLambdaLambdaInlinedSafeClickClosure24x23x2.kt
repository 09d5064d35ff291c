/*
 * On a throttled click, passes the photos given at construction to the view model's
 * onMyPhotosDeleted.
 */
package com.torrolix.app.feature.homeScreen

import android.os.SystemClock
import android.view.View
import com.torrolix.app.feature.gallery.GalleryItem
import java.util.concurrent.atomic.AtomicReference

class HomeScreenShowSelectedBarsLambdaLambdaInlinedSafeClickClosure24x23x2(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val screen: HomeScreen,
    private val photos: List<GalleryItem>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.uptimeMillis()
        if (currentTime > (clickTime.get() ?: 0L) + throttleTime) {
            clickTime.set(SystemClock.uptimeMillis())
            // The photos sent are those captured when the listener was made; a new listener is
            // needed to send a changed selection.
            screen.viewModel.onMyPhotosDeleted(photos)
        }
    }
}
