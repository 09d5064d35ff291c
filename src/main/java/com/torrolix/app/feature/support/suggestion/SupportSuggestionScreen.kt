/*
 * Fragment screen where the user types a suggestion and sends it. Every text change goes to
 * viewModel.verifyText. The view model answers with a SupportSuggestionState, and render uses its
 * isMessageCorrect flag to enable or disable the send icon. Tapping send hides the keyboard and
 * passes the current text to sendSuggestion. The view model's NavigateToConfirmedScreen side
 * effect then moves on to the confirmation screen.
 */
package com.torrolix.app.feature.support.suggestion

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.SupportSuggestionScreenBinding
import com.torrolix.app.feature.confirmed_action.ConfirmedActionRoutEnum
import com.torrolix.app.utils.hideKeyboard
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SupportSuggestionScreen :
    Hilt_SupportSuggestionScreen(R.layout.support_suggestion_screen) {

    private val binding by FragmentViewBindingDelegate(SupportSuggestionScreenBinding::class.java, this)

    private val viewModel: SupportSuggestionViewModel by viewModels()

    /**
     * Removes the field's background, opens the keyboard, and reports every text change to the
     * view model so the send icon follows the text.
     */
    private fun initEditText() {
        binding.editText.apply {
            setBackground(null)
            showKeyboard()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null text is passed as an empty string, so verifyText always gets a
                    // non-null value.
                    viewModel.verifyText(s ?: "")
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun initTobBar() {
        binding.constraintTopBar.apply {
            // Clicks within 1000 ms of the previous accepted one are ignored
            var closeClickTime = 0L
            imageClose.setOnClickListener {
                // For example, if the last accepted click was at 5000 ms, a click at 5800 or 6000
                // is dropped and one at 6001 is accepted.
                if (SystemClock.uptimeMillis() <= closeClickTime + 1000) return@setOnClickListener
                closeClickTime = SystemClock.uptimeMillis()
                safePopBackStack()
            }
            textTitle.text = getString(R.string.suggestion)
            // Send keeps its own timestamp, so close and send are throttled separately.
            var sendClickTime = 0L
            imageSend.setOnClickListener {
                if (SystemClock.uptimeMillis() <= sendClickTime + 1000) return@setOnClickListener
                sendClickTime = SystemClock.uptimeMillis()
                hideKeyboard()
                // The text is read from the field at click time; the state only holds whether it
                // is valid.
                viewModel.sendSuggestion(binding.editText.editableText.toString())
            }
        }
    }

    /**
     * Both clickability and the icon come from isMessageCorrect, so an invalid message shows the
     * inactive icon and ignores taps.
     */
    private fun render(state: SupportSuggestionState) {
        binding.constraintTopBar.imageSend.apply {
            isClickable = state.isMessageCorrect
            setImageDrawable(
                if(state.isMessageCorrect) {
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_send_active
                    )
                } else {
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.ic_send_inactive
                    )
                }
            )
        }
    }

    private fun sideEffects(sideEffects: SupportSuggestionSideEffects) {
        when(sideEffects) {
            SupportSuggestionSideEffects.NavigateToConfirmedScreen -> {
                // Passes the confirmation message and the support route to the confirmed-action
                // screen.
                safeNavigate(SupportSuggestionScreenDirections.toConfirmedActionScreen(
                    getString(R.string.support_request_has_been_sent),
                    ConfirmedActionRoutEnum.SUPPORT_SCREEN
                ))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment as lifecycle owner; each state goes to render and each side effect to
        // sideEffects.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTobBar()
        initEditText()
    }

}
