/*
 * Adapts TabLayout's selection callbacks to two optional lambdas and ignores unselection.
 */
package com.torrolix.app.common

import com.google.android.material.tabs.TabLayout

class SelectedTabListener(
    private var onTabSelected: ((TabLayout.Tab) -> Unit)? = null,
    private var onTabReselected: ((Int) -> Unit)? = null
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // A null tab reports position -1 instead of skipping the callback, which differs from
        // onTabSelected.
        onTabReselected?.invoke(tab?.position ?: -1)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            onTabSelected?.invoke(it)
        }
    }

}
