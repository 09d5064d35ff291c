/*
 * Shows a grid of demo photos and opens the processing screen for a tapped photo with a
 * shared-element transition. initRecycler loads the list from LoadResProvider and binds each row
 * through onBindPager. onBindPager gives each image a transition name keyed by its item id, plus a
 * click listener that navigates with that image as the shared element. onViewCreated runs this
 * setup once the view exists.
 */
package com.torrolix.app.feature.demo

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.torrolix.app.R
import com.torrolix.app.common.GridSpacingItemDecoration
import com.torrolix.app.common.LoadResProvider
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.DemoItemBinding
import com.torrolix.app.databinding.DemoListScreenBinding
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.quickInit
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.waitingSharedElements
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DemoListScreen : Hilt_DemoListScreen(R.layout.demo_list_screen) {

    companion object {
        fun newInstance(): DemoListScreen = DemoListScreen()
    }

    @Inject
    lateinit var billingManager: BillingManager

    private val binding by FragmentViewBindingDelegate(DemoListScreenBinding::class.java, this)

    private fun initRecycler() {
        with(binding.recycler) {
            quickInit(LoadResProvider.getDemoList(requireContext()), R.layout.demo_item) { item, _ ->
               onBindPager(this, item)
            }
            addItemDecoration(GridSpacingItemDecoration(2, 2.dpToPx))
            waitingSharedElements(this@DemoListScreen)
            roundCorners(12f)
        }
    }
    private fun onBindPager(view: View, demoItem: DemoItem) {
        val binding = DemoItemBinding.bind(view)
        binding.imageView.run {
            // Unique per item, so the transition can find the tapped image; the extras below map
            // it to the shared name "demoPhoto".
            transitionName = "demoPhoto${demoItem.id}"

            setImageResource(demoItem.imageResBefore)
            setOnClickListener(object : View.OnClickListener {
                private var clickTime = 0L
                override fun onClick(v: View) {
                    // Ignores taps within 1000 ms of the last accepted one. For example, a tap at
                    // 1500 after one at 1000 is dropped, so quick repeated taps don't navigate
                    // twice.
                    if (SystemClock.uptimeMillis() <= clickTime + 1000) return
                    clickTime = SystemClock.uptimeMillis()

                    val action = DemoScreenDirections.toDemoProcessingScreen(demoItem)
                    val extras = FragmentNavigatorExtras(
                        this@run to "demoPhoto"
                    )
                    safeNavigate(action, extras)
                }
            })
        }
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()

    }

}
