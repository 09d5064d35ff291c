/*
 * Shows the support answers as a stack of blocks, or a no-answers message when the list is empty.
 * State from the view model is observed from onCreate and drawn by render. onViewCreated sets up
 * the top bar and then calls the view model's onViewCreated. Each rendered state rebuilds the
 * whole list from its messages.
 */
package com.torrolix.app.feature.support.answers

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.viewModels
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.SupportAnswersScreenBinding
import com.torrolix.app.feature.support.MessageItem
import com.torrolix.app.feature.support.SupportBlock
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.setMargins
import com.torrolix.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SupportAnswersScreen : Hilt_SupportAnswersScreen(R.layout.support_answers_screen) {

    private val binding by FragmentViewBindingDelegate(SupportAnswersScreenBinding::class.java, this)
    private val viewModel: SupportAnswersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observe(this, state = ::render)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTopBar()
        viewModel.onViewCreated()
    }

    private fun render(state: SupportAnswersState) {
        // The default state has skipState true and an empty list, so this return keeps the
        // no-answers text from showing before the view model emits a real state.
        if (state.skipState) return

        bindMessages(state.messages)
        showEmptyState(state.messages.isEmpty())
    }

    private fun showEmptyState(isEmpty: Boolean) = with(binding) {
        nestedScroll.gone(isEmpty)
        textViewNoAnswers.visible(isEmpty)
    }

    private fun bindMessages(messages: List<MessageItem>) {
        // Clearing first makes each render replace the blocks instead of appending duplicates of
        // earlier ones.
        binding.linearSupport.removeAllViews()
        messages.forEach(::bindAnswerBlock)
    }

    private fun bindAnswerBlock(item: MessageItem) {
        val block = SupportBlock(requireContext()).apply {
            addTextCell(item)
        }
        binding.linearSupport.addView(block)
        // Puts 12dp of space, converted to pixels, below each block.
        block.setMargins(bottom = 12f.dpToPx)
    }

    private fun initTopBar() {
        val topBar = binding.constraintTopBar
        topBar.textTitle.text = getString(R.string.answer)

        topBar.imageBack.setOnClickListener(object : View.OnClickListener {
            // Lives in this one listener and starts at 0. With a tap at 5000 ms, a tap at 5800 ms
            // is ignored and one at 6001 ms pops the back stack.
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                // Ignore repeated taps within one second
                if (SystemClock.uptimeMillis() <= lastClickTime + 1000) {
                    return
                }
                lastClickTime = SystemClock.uptimeMillis()
                safePopBackStack()
            }
        })
    }
}
