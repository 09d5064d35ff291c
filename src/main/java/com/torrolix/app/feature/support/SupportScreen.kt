/*
 * Builds the support menu: two cells that navigate to the suggestion and answers screens, and a
 * top bar whose close button pops the back stack. State from the view model, subscribed in
 * onCreate, drives render, which shows or hides a new-messages marker in the answers cell.
 */
package com.torrolix.app.feature.support

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.viewModels
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.SupportScreenBinding
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SupportScreen : Hilt_SupportScreen(R.layout.support_screen) {

    private val binding by FragmentViewBindingDelegate(SupportScreenBinding::class.java, this)
    private val viewModel: SupportViewModel by viewModels()

    private fun addMenuCells() {
        binding.supportBlock.addSupportScreenCell(getString(R.string.suggestion)) { onSuggestionClick() }
        binding.answersBlock.addSupportScreenCell(resources.getString(R.string.the_answers)) {
            onAnswersClick()
        }
    }

    private fun initTopBar() = binding.constraintTopBar.apply {
        // Captured by the close listener, so it restarts at zero each time the view is created.
        var mLastClickTime = 0L

        imageClose.setOnClickListener {
            // Ignores taps within 1000 ms of the last accepted one: after a tap at 5000, a tap at
            // 5800 is dropped since 5800 <= 6000, while one at 6001 passes.
            if (SystemClock.uptimeMillis() <= mLastClickTime + 1000) return@setOnClickListener
            mLastClickTime = SystemClock.uptimeMillis()
            safePopBackStack()
        }

        textTitle.text = getString(R.string.support)
    }

    private fun onAnswersClick() {
        safeNavigate(SupportScreenDirections.toSupportAnswersScreen())
    }

    private fun onSuggestionClick() {
        safeNavigate(SupportScreenDirections.toSupportSuggestionScreen())
    }

    private fun render(state: SupportState) {
        val visibility = if (state.hasNewMessages) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Looks the marker up inside the answers block by id rather than through the binding.
        binding.answersBlock.findViewById<View>(R.id.textNew).visibility = visibility
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.observe(this, state = ::render)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTopBar()
        addMenuCells()

        viewModel.onViewCreated()
    }
}
