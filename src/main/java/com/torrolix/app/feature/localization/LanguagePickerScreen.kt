/*
 * Shows a fixed list of app languages, highlights the one whose tag matches the stored language,
 * and applies a tapped language app-wide. onViewCreated reads the stored tag and builds the
 * adapter with that item as the selection. It also passes a callback that saves the new tag and
 * hands it to AppCompatDelegate. The adapter owns the current selection: a tap swaps it, fires the
 * callback and sends a payload refresh so rows only recolor instead of fully rebinding.
 */
package com.torrolix.app.feature.localization

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope

import com.torrolix.app.R
import com.torrolix.app.common.recycler.BaseAdapter
import com.torrolix.app.common.recycler.BaseViewHolder
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.data.DataStore
import com.torrolix.app.databinding.ItemLanguagePickerBinding
import com.torrolix.app.databinding.LanguagePickerScreenBinding
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.MarginItemDecoration
import com.torrolix.app.utils.safePopBackStack

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class LanguagePickerScreen :  Hilt_LanguagePickerScreen(R.layout.language_picker_screen){
    @Inject lateinit var dataStore :DataStore
    private val binding by FragmentViewBindingDelegate(LanguagePickerScreenBinding::class.java, this)

    /**
     * Locale strings are language tags passed to LocaleListCompat.forLanguageTags and compared
     * verbatim with the stored language, so a stored tag written in another form matches no entry
     * here.
     */
    private val availableLanguages = listOf(
    LocalizationListItem(
        name = "English",
        description = "English",
        locale = "en-US"
    ),
    LocalizationListItem(
        name = "Spanish",
        description = "Español",
        locale = "es-ES"
    ),
    LocalizationListItem(
        name = "Thai",
        description = "ภาษา",
        locale = "th-TH"
    ),
    LocalizationListItem(
        name = "Chinese Traditional",
        description = "繁體中文",
        locale = "zh-TW"
    ),
    LocalizationListItem(
        name = "Chinese Simplified",
        description = "简体中文",
        locale = "zh-CN"
    ),
    LocalizationListItem(
        name = "Hindi",
        description = "हिंदी",
        locale = "hi-IN"
    ),
    LocalizationListItem(
        name = "Polish",
        description = "Polski",
        locale = "pl-PL"
    ),
    LocalizationListItem(
        name = "French",
        description = "Français",
        locale = "fr-FR"
    ),
    LocalizationListItem(
        name = "Portuguese",
        description = "Português",
        locale = "pt-PT"
    ),
    LocalizationListItem(
        name = "Indonesian",
        description = "Bahasa Indonesia",
        locale = "in"
    ),
    LocalizationListItem(
        name = "Turkish",
        description = "Türkçe",
        locale = "tr"
    ),
    LocalizationListItem(
        name = "Urdu",
        description = "اردو",
        locale = "ur"
    )
)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imageClose.setOnClickListener(object :View.OnClickListener{
            private var lastClickTime = 0L
            override fun onClick(p0: View?) {
                // Taps within 1000 ms of the last accepted one are ignored, so a quick double tap
                // cannot pop the back stack twice.
                if (SystemClock.uptimeMillis() <= lastClickTime + 1000) return
                lastClickTime = SystemClock.uptimeMillis()

                safePopBackStack()
            }
        })
        binding.recycler.addItemDecoration(MarginItemDecoration(0,5.dpToPx))

        lifecycleScope.launch(Dispatchers.Main) {
            // If the stored tag matches no entry, the first entry, English, is shown as selected.
            val selectedLanguage = availableLanguages.find { dataStore.getCurrentLanguage() == it.locale } ?: availableLanguages.first()
            binding.recycler.adapter = LanguagePickerAdapter(
                selectedLanguage
            ){ language ->
                Timber.d("Selected language: $language")
                // The tag is saved before it is applied, so the store already holds the new value
                // when setApplicationLocales recreates the activity.
                lifecycleScope.launch {
                    dataStore.setCurrentLanguage(language.locale)
                    val locale = LocaleListCompat.forLanguageTags(language.locale)
                    AppCompatDelegate.setApplicationLocales(locale)
                }
            }.also { it.setItems(availableLanguages)  }
        }
    }

    inner class LanguagePickerAdapter(
        private var selectedItem :LocalizationListItem,
        private val onItemSelected :(LocalizationListItem)-> Unit
    ): BaseAdapter<LocalizationListItem,LanguagePickerAdapter.LanguageViewHolder>(){

        /**
         * Equality is the data-class comparison of all three fields, so tapping the already
         * selected row does nothing. The payload 1 asks every row for a partial bind, which
         * onBindViewHolder handles.
         */
        internal fun setSelectedItem(value :LocalizationListItem) {
            if (selectedItem != value){
                this.selectedItem = value
                onItemSelected(value)
                notifyItemRangeChanged(0,itemCount,1)
            }
        }

        override fun onBindViewHolder(holder: LanguageViewHolder,position: Int, payloads: List<Any>) {
            // Any payload means only the selection changed, so the row's texts stay and only its
            // colors and check icon are updated.
            if (payloads.isNotEmpty()){
                holder.toggleSelectedState()
            }else super.onBindViewHolder(holder, position)
        }
        override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): LanguageViewHolder {
            return ItemLanguagePickerBinding.inflate(
                LayoutInflater.from(parent.context),parent,false
            ).run { LanguageViewHolder(binding = this) }
        }

        /**
         * Each holder rounds its corners and installs its own 1000 ms tap debounce once, at
         * creation, so recycled rows keep both.
         */
        inner class LanguageViewHolder(private val binding: ItemLanguagePickerBinding): BaseViewHolder<LocalizationListItem>(binding.root){
            init {
                itemView.roundCorners(16f)
                itemView.setOnClickListener(object : View.OnClickListener{
                    private var lastClickTime = 0L
                    override fun onClick(p0: View) {
                        if (SystemClock.uptimeMillis() <= lastClickTime + 1000) return
                        lastClickTime = SystemClock.uptimeMillis()
                        // adapterPosition indexes the adapter's current items, which setItems
                        // filled with availableLanguages.
                        setSelectedItem(getItems()[adapterPosition])
                    }

                })
            }
            override fun bind(item: LocalizationListItem) {

                binding.name.text = item.name
                binding.description.text = item.description
                toggleSelectedState()
            }
            /**
             * Despite the name, this sets the state rather than flipping it: the row gets the
             * selected styling only when its item equals the adapter's selectedItem, and the
             * normal styling otherwise.
             */
            fun toggleSelectedState(){
                if (item == selectedItem){
                    binding.name.setTextColor(context.color(R.color.white))
                    binding.description.setTextColor(context.color(R.color.white_70))
                    itemView.setBackgroundColor(context.color(R.color.neon_blue))
                }else {
                    binding.name.setTextColor(context.color(R.color.grey_pure))
                    binding.description.setTextColor(context.color(R.color.grey_70))
                    itemView.setBackgroundColor(context.color(R.color.white))
                }
                binding.selectedIcon.visibility = if (item == selectedItem) View.VISIBLE else View.GONE
            }
        }
    }


}
