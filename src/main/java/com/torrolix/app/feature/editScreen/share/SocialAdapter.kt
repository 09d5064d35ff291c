/*
 * Shows a fixed row of share targets and passes the package id of a tapped row to onItemClick. The
 * list is built in onAttachedToRecyclerView because the labels need a Context, which comes from
 * the RecyclerView. Each view holder binds an item's label and icon into a SocialView. Each holder
 * also installs its own tap throttle.
 */
package com.torrolix.app.feature.editScreen.share

import android.os.SystemClock
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.R
import com.torrolix.app.common.recycler.BaseAdapter
import com.torrolix.app.common.recycler.BaseViewHolder
import com.torrolix.app.feature.editScreen.view.SocialView

class SocialAdapter(
    private val onItemClick: (String) -> Unit
) : BaseAdapter<SocialItem, SocialAdapter.SocialViewHolder>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Labels are resolved from the RecyclerView's context at attach time.
        setItems(listOf(
            SocialItem(
                R.drawable.ic_social_insta_round,
                recyclerView.context.getString(R.string.instagram),
                "com.instagram.android"
            ),
            SocialItem(
                R.drawable.ic_social_twitter_round,
                recyclerView.context.getString(R.string.twitter),
                "com.twitter.android"
            ),
            SocialItem(
                R.drawable.ic_social_tiktik_round,
                recyclerView.context.getString(R.string.tiktok),
                "com.zhiliaoapp.musically"
            ),
            SocialItem(
                R.drawable.ic_social_facebook_round,
                recyclerView.context.getString(R.string.facebook),
                "com.facebook.katana"
            ),
            SocialItem(
                R.drawable.ic_social_share_round,
                recyclerView.context.getString(R.string.general_share),
                ""
            )
        ))
    }

    /**
     * viewType is ignored; every row uses the same SocialView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = SocialViewHolder(SocialView(parent.context), onItemClick)


    class SocialViewHolder(
        override val containerView: SocialView, onClick: (String) -> Unit
    ) : BaseViewHolder<SocialItem>(containerView) {

        init {
            // Ignores repeated taps within one second
            var clickTime = 0L
            itemView.setOnClickListener {
                // For example, a tap at 5000 sets clickTime to 5000. A tap at 5800 is dropped
                // (5800 <= 6000), and a tap at 6001 goes through.
                if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                onClick.invoke(item.packageId)
            }
        }

        override fun bind(item: SocialItem) {
            containerView.setText(item.text)
            containerView.setIcon(item.icon)
        }
    }
}
