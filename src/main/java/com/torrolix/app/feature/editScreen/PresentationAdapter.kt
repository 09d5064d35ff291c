/*
 * Supplies BeforeAfterLayout pages to a RecyclerView, with the page count set by mode. Pages share
 * the adapter's background, its watermark flag and the zoom matrix that any page reports.
 * Background and image changes go out as payloads so bound pages refresh in place, while a matrix
 * change in modes 1 and 2 rebinds all pages.
 */
package com.torrolix.app.feature.editScreen

import android.graphics.Matrix
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.view.BeforeAfterLayout
import com.torrolix.app.feature.gallery.GalleryItem
import timber.log.Timber

class PresentationAdapter(
        private var mode: Int = 2,
        private var galleryItem: GalleryItem,
        private var isOnlyOnePresentationInMode2: Boolean = false,
        private var hasLabels: Boolean = false,
        private var hasWatermark: Boolean = false,
        private val onClickListener: BeforeAfterLayout.OnClickListener? = null,
        private val onScaleChangeListener: BeforeAfterLayout.OnScaleChangeListener? = null
    ) : RecyclerView.Adapter<PresentationAdapter.PresentationViewHolder>() {
        private val items = mutableSetOf<BeforeAfterPresentation>()
        private val gender
            get() = galleryItem.genderType
        /**
         * Holds the last matrix reported by a page's layout; it starts null, and any report makes
         * isEdited true until a caller sets it back to null.
         */
        var matrix: Matrix? = null

        var backgroundItem: BackgroundItem =
            BackgroundItem.originalBackgroundItem
            set(value) {
                if (field != value) {
                    field = value
                    // Only a different value notifies, and the BG payload makes bound pages run
                    // just updateBackground rather than a full rebind.
                    notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE_BG)
                }
            }

        val isEdited
            get() = matrix != null

        private val onMatrixChangedListener =
            BeforeAfterLayout.OnMatrixChangedListener {
                matrix = it
                // In modes 1 and 2 all pages are rebound so each receives the new matrix through
                // bind; other modes only store it.
                if (mode == 2 ||
                    mode == 1
                ) {
                    this.notifyDataSetChanged()
                }
            }

        init {
            // updateOnly false issues notifyDataSetChanged, since no pages are bound yet for a
            // payload update to reach.
            this.updateItems(galleryItem, this.hasWatermark, false)
        }

        override fun onBindViewHolder(
            vh: PresentationViewHolder,
            position: Int
        ) {
            vh.bind(mode, position, matrix)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = PresentationViewHolder(
            BeforeAfterLayout(parent.context)
        )

        /**
         * && binds tighter than ||, so mode 4 gives 1 page and mode 2 with the single-presentation
         * flag gives 1. Mode 2 without the flag, mode 1 or any other mode gives 3.
         */
        override fun getItemCount() =
            if (mode == 4 ||
                mode == 2 && isOnlyOnePresentationInMode2
            ) {
                1
            } else {
                3
            }

        override fun onBindViewHolder(
            holder: PresentationViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Payloads may be merged into one list, so both checks run and one pass can refresh
            // both images and background; an empty list means a full bind.
            if (payloads.isNotEmpty()) {
                if (payloads.contains(PAYLOAD_UPDATE_IMAGES)) {
                    Timber.d("Payload images")
                    holder.updateImages(items)
                }
                if (payloads.contains(PAYLOAD_UPDATE_BG)) {
                    Timber.d("Payload bg")
                    holder.updateBackground()
                }
            } else {
                onBindViewHolder(holder, position)
            }
        }

        /**
         * hasWatermark defaults to the current value; updateOnly true sends the image payload
         * across the current item range, and false rebinds everything.
         */
        fun updateItems(
            galleryItem: GalleryItem,
            hasWatermark: Boolean = this.hasWatermark,
            updateOnly: Boolean = true
        ) {
            items.clear()

            Uri.parse(galleryItem.uriBefore)

            this.hasWatermark = hasWatermark

            if (updateOnly) {
                notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE_IMAGES)
            } else {
                notifyDataSetChanged()
            }
        }

        inner class PresentationViewHolder(itemView: BeforeAfterLayout) :
            RecyclerView.ViewHolder(itemView) {
            init {
                itemView.apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    setScaleLimits()
                    // Each page is wired to the adapter's shared listeners, so a matrix change on
                    // any page reaches the adapter's matrix field.
                    onClickListener = this@PresentationAdapter.onClickListener
                    onScaleChangeListener = this@PresentationAdapter.onScaleChangeListener
                    onMatrixChangedListener = this@PresentationAdapter.onMatrixChangedListener
                }
            }

            fun bind(
                mode: Int,
                position: Int,
                matrix: Matrix? = null
            ) {
                val v = itemView as BeforeAfterLayout
            }

            fun updateBackground() {
                (itemView as BeforeAfterLayout).apply {
                    setBackground(backgroundItem)
                }
            }

            fun updateImages(presentations: Set<BeforeAfterPresentation>) {
                (itemView as BeforeAfterLayout).apply {
                }
            }
        }

        companion object {
            /**
             * Payloads are boxed Ints found by contains, so the two values must stay distinct.
             */
            private const val PAYLOAD_UPDATE_IMAGES = 0
            private const val PAYLOAD_UPDATE_BG = 1
        }
    }
