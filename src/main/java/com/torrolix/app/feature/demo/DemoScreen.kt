/*
 * Fragment for a demo screen with a top bar (a close button and a subscription-access image) and a
 * two-page pager tied to a tab strip. onViewCreated sets up the top bar, then the pager, then
 * styles the tabs. The tab styling relies on TabLayoutMediator having already created the tabs. It
 * then passes the navigation argument to the view model. The view model is observed from onCreate;
 * its state is only logged, while its SelectPage side effect jumps the pager. Billing status is
 * checked once, when the view is built, to decide whether the access image opens the paywall.
 */
package com.torrolix.app.feature.demo

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.torrolix.app.R
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.DemoScreenBinding
import com.torrolix.app.databinding.DemoTopBarBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class DemoScreen : Hilt_DemoScreen(R.layout.demo_screen) {

    @Inject
    lateinit var billingManager: BillingManager

    private val binding by FragmentViewBindingDelegate(DemoScreenBinding::class.java, this)
    private val viewModel: DemoViewModel by viewModels()
    private val args by navArgs<DemoScreenArgs>()

    /*********************** !!! PRIVATE METHODS !!! ********************************************************/

    private fun initAccessImage(): DemoTopBarBinding {
        // This local binding shadows the fragment's binding and holds the top-bar binding, so
        // every later use in this method refers to the top bar.
        val binding = binding.constraintTopBar.apply {
            constraintAccess.visible()
            constraintAccess.roundCorners(10f)
        }

        // Subscribers get the logo with no listener and no clickability; everyone else gets the
        // pro image, which navigates to the paywall.
        if (billingManager.isSubscribed()) {
            binding.constraintAccess.setOnClickListener(null)
            binding.constraintAccess.isClickable = false
            binding.constraintAccess.setImageResource(R.drawable.ic_logo)
        } else {
            // Clicks within 1000 ms of the last accepted click are dropped: accepted at 5000, a
            // click at 5800 is ignored and one at 6001 goes through. Each listener keeps its own
            // time, starting at 0.
            binding.constraintAccess.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                override fun onClick(v: View?) {
                    if (SystemClock.uptimeMillis() - mLastClickTime <= 1000) return
                    mLastClickTime = SystemClock.uptimeMillis()

                    safeNavigate(DemoScreenDirections.paywallScreen())
                }
            })
            binding.constraintAccess.isClickable = true
            binding.constraintAccess.setImageResource(R.drawable.ic_pro)
        }
         return binding
    }

    private fun initDemoPager() {
        val pages = listOf(
            CelebsPage(getString(R.string.celebs)),
            DemoListPage(getString(R.string.demo))
        )

        binding.pagerDemo.apply {
            // Using childFragmentManager and the view lifecycle makes the page fragments children
            // of this screen, tied to its view rather than to the fragment itself.
            adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return pages[position].fragment
                }

                override fun getItemCount(): Int {
                    return pages.size
                }
            }

            // With two pages, this limit of 2 keeps both pages alive instead of recreating them
            // when swiping.
            offscreenPageLimit = pages.size
            // ViewPager2's first child is its internal RecyclerView, which is where the horizontal
            // overscroll effect is attached.
            val pagerRecyclerView = getChildAt(0) as RecyclerView
            OverScrollDecoratorHelper.setUpOverScroll(pagerRecyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        }

        val tabLayout = binding.tabLayout
        // Tabs are titled from the same pages list. attach() creates the tabs, which initTabLayout
        // needs before it reads tabCount.
        TabLayoutMediator(
            tabLayout,
            binding.pagerDemo,
        ) { tab, position ->
            tab.text = pages[position].title
        }.attach()

    }

    /**
     * Selected tabs draw the blue background and unselected tabs the normal one; the selected
     * state is added first, so it wins when it matches.
     */
    private fun getTabBackgroundStates(): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            ContextCompat.getDrawable(requireContext(), R.drawable.tab_demo_normal_blue)
        )
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_selected),
            ContextCompat.getDrawable(requireContext(), R.drawable.tab_demo_normal)
        )
        return stateListDrawable
    }

    private fun initTabLayout() {
        val tabLayout = binding.tabLayout
        tabLayout.roundCorners(100f)
        val tabsCount = binding.tabLayout.tabCount
        for (i in 0 until tabsCount) {
            // The TabLayout's first child is the strip holding the tab views, so index i reaches
            // each tab. Each tab gets a new drawable so tabs don't share drawable state.
            val vgTab = binding.tabLayout.getChildAt(0) as ViewGroup
            val tabView = vgTab.getChildAt(i)
            tabView.requestLayout()
            ViewCompat.setBackground(tabView, getTabBackgroundStates())
        }
    }

    private fun initTopBar(): DemoTopBarBinding {
        val binding = binding.constraintTopBar

        // This uses the same 1000 ms debounce as the access image, so a double tap can't pop the
        // back stack twice.
        binding.imageClose.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(v: View?) {
                if (SystemClock.uptimeMillis() - mLastClickTime <= 1000) return
                mLastClickTime = SystemClock.uptimeMillis()

                safePopBackStack()
            }
        })

        binding.textTitle.text = getText(R.string.try_to_reshape)
        // The returned binding is not needed here; only the access image's setup matters.
        initAccessImage()
        return binding
    }

    /*********************** !!! REACTIVE METHODS !!! ********************************************************/

    private fun render(state: DemoState) {
        // State changes are only logged; nothing in the view reacts to them.
        Timber.d("state skipped: ${state.skipState}")
    }

    /**
     * The jump is made without smooth scrolling, so the pager moves straight to the requested
     * page.
     */
    private fun sideEffects(sideEffect: DemoSideEffect) = when (sideEffect) {
        is DemoSideEffect.SelectPage -> binding.pagerDemo.setCurrentItem(sideEffect.position, false)
    }

    /************************************ !!! LIFECYCLE METHODS !!! ************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing from onCreate with the fragment as owner ties the subscription to the
        // fragment's lifecycle.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.instance.trackAppEvent(
                "show_demo_screen"
        )
        initTopBar()
        initDemoPager()
        initTabLayout()

        //handle args here
        val demoScenario = args.demoScenario
        // This call comes after initDemoPager, so a SelectPage side effect it triggers finds the
        // pager already set up.
        viewModel.onViewCreated(demoScenario)
    }

}
