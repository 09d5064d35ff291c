/*
 * Apply-filter action for one filter and one input id, keeping the single default output.
 */
package com.torrolix.app.feature.network.request

class ApplyFilterActionRequest(filterId: String, inputId: String) : ActionRequest(
    action = "apply-filter",
    config = ActionRequestConfig(
        filterId = filterId,
        input = listOf(InputImageActionRequest(inputId))
    )
)
