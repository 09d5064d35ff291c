/*
 * Shows the photo editor's tool buttons in a RecyclerView and reports taps as the tapped button's
 * icon resource id. When the adapter is attached, it builds the button list from the gender given
 * at construction and two Firebase Remote Config flags. View holders wrap an EditorButton, ignore
 * repeat taps within a second and narrow each button to about half the parent's width when fewer
 * than three items are present.
 */
package com.torrolix.app.feature.editScreen.editor_buttons

import android.os.SystemClock
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrolix.app.R
import com.torrolix.app.common.recycler.BaseAdapter
import com.torrolix.app.common.recycler.BaseViewHolder
import com.torrolix.app.feature.editScreen.view.EditorButton
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.isAiAvatarsAvailable
import com.torrolix.app.utils.isTattoosAvailable

/**
 * The gender is fixed for the adapter's lifetime; onItemClick gets a drawable id, not a list
 * position.
 */
class EditorButtonsAdapter(
    private val gender: GenderType,
    private val onItemClick: (toolId: Int) -> Unit
) : BaseAdapter<EditorButtonItem, EditorButtonsAdapter.ButtonViewHolder>() {


    /**
     * The list is rebuilt on every attach, so the remote config flags are read again each time the
     * adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.apply {
            val isFemale = gender == GenderType.FEMALE
            val isMale = !isFemale
            val shouldShowAiAvatars =
                FirebaseRemoteConfig.getInstance().isAiAvatarsAvailable(isFemale)
            val shouldShowTattoos =
                FirebaseRemoteConfig.getInstance().isTattoosAvailable(isFemale)
            // The pair is picked by gender, but the item built from it is added only when isMale
            // holds, so in practice it carries the body pumping label and icon.
            val (breastResizeName, breastResizeIcon) = if (isFemale)
                R.string.breast_resize to R.drawable.ic_breast_resize
            else
                R.string.body_pumping to R.drawable.ic_body_pump
            setItems(
                listOfNotNull(
                    takeIf { isMale }?.let {
                        EditorButtonItem(
                            context.getString(breastResizeName),
                            breastResizeIcon,
                            true
                        )
                    },
                    EditorButtonItem(
                        context.getString(R.string.background), R.drawable.ic_remove_bg
                    ),
                    takeIf { shouldShowAiAvatars }?.let {
                        EditorButtonItem(
                            context.getString(R.string.ai_avatars),
                            R.drawable.ic_ai_avatars,
                            true
                        )
                    },
                    takeIf { shouldShowTattoos }?.let {
                        EditorButtonItem(
                            context.getString(R.string.tattoos),
                            R.drawable.ic_tattoos,
                            true
                        )
                    },

                    EditorButtonItem(context.getString(R.string.general_crop), R.drawable.ic_crop)
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        return ButtonViewHolder(containerView = EditorButton(parent.context), parent.measuredWidth, onItemClick)
    }

    inner class ButtonViewHolder(
        override val containerView: EditorButton,
        parentWidth: Int,
        onClick: (toolId: Int) -> Unit
    ) :
        BaseViewHolder<EditorButtonItem>(containerView) {

        init {
            // Ignore repeated clicks within one second
            var lastClick = 0L
            // lastClick is captured per view holder, so each button throttles independently of the
            // others.
            itemView.setOnClickListener {
                val now = SystemClock.uptimeMillis()
                // With lastClick at 5000, a tap at 5800 is dropped because 5800 is not above 6000;
                // a tap at 6100 passes and restarts the window. A dropped tap does not move the
                // window.
                if (now > lastClick + 1000) {
                    lastClick = now
                } else {
                    return@setOnClickListener
                }
                // Receivers tell tools apart by this drawable id, so two items sharing an icon
                // would be indistinguishable.
                onClick(item.icon)
            }
            // itemCount and parentWidth are read when the holder is created, so items added later
            // do not resize holders that already exist.
            if (itemCount < 3) {
                itemView.layoutParams = ViewGroup.LayoutParams(
                    (parentWidth / 2f - 30.dpToPx).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        /**
         * Holders are reused, so all three properties are set on every bind to clear state left
         * from the previous item.
         */
        override fun bind(item: EditorButtonItem) {
            containerView.apply {
                withAiIcon = item.withAiIcon
                setText(item.name)
                setIcon(item.icon)
            }
        }

    }
}
