/*
 * Shows a full-screen preview of an image whose URI comes from navigation args, optionally with a
 * background drawable loaded by Glide behind it. The close button pops the back stack, and the
 * remove-blur button opens the paywall and is shown only when the args say the user is not
 * subscribed. Both buttons ignore taps that come within 1000 ms of the last accepted tap.
 */
package com.torrolix.app.feature.editScreen.fullscreen

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.PreviewFullScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PreviewFullScreen : Hilt_PreviewFullScreen(R.layout.preview_full_screen) {

    private val args by navArgs<PreviewFullScreenArgs>()
    private val binding by FragmentViewBindingDelegate(PreviewFullScreenBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        AnalyticsTracker.instance.trackAppEvent("show_preview_full_screen")

        binding.imageClose.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the two buttons are debounced separately.
            private var lastClickTime = 0L

            override fun onClick(item: View?) {
                // For example, a tap at 5000 ms is accepted, a tap at 5800 ms is ignored because
                // 5800 <= 6000, and a tap at 6001 ms is accepted.
                if (SystemClock.uptimeMillis() <= lastClickTime + 1000) return
                lastClickTime = SystemClock.uptimeMillis()

                safePopBackStack()
            }
        })

        binding.removeBlurBtn.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(item: View?) {
                if (SystemClock.uptimeMillis() <= lastClickTime + 1000) return
                lastClickTime = SystemClock.uptimeMillis()

                safeNavigate(PreviewFullScreenDirections.toPaywallScreen())
            }
        })

        binding.photoView.setImageURI(Uri.parse(args.imageUri))
        setBackground(args.background)

        binding.removeBlurBtn.visible(!args.isSubscribed)
    }

    private fun setBackground(backgroundItem: BackgroundItem) {
        // For original or remove-background items nothing is loaded, so the photo view keeps its
        // current background.
        if (!backgroundItem.isOriginal && !backgroundItem.isRemoveBackground) {
            val customTarget = object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    Timber.d("Background load finished ${backgroundItem.url}")
                    // The load can finish after the view is destroyed, and returning here avoids
                    // using the binding without a view.
                    if (view == null) return
                    binding.photoView.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Clearing goes through Glide only while the fragment still has a context.
                    context?.let { Glide.with(it).clear(this) }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

            }
            Timber.d("Start background load ${backgroundItem.url}")
            // Glide.with(this) ties the request to the fragment's lifecycle.
            Glide.with(this)
                .load(backgroundItem.url)
                .into(customTarget)
        }
    }
}
