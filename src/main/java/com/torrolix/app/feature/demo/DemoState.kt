/*
 * Screen state; skipState becomes true once the initial page selection has been posted.
 */
package com.torrolix.app.feature.demo

data class DemoState(
    val skipState: Boolean = false
)
