/*
 * Converts placement DTOs into domain placements, delegating paywall conversion to a
 * PaywallsMapper built from the same parser.
 */
package com.caltalia.sdk.mappers

import com.caltalia.sdk.client.dto.CaltaliaPlacementDto
import com.caltalia.sdk.domain.CaltaliaPlacement
import com.caltalia.sdk.parser.Parser

internal class PlacementsMapper(
    private val parser: Parser
) {

    private val paywallsMapper = PaywallsMapper(parser)

    // Only the first paywall of a placement is mapped
    fun map(placementDto: CaltaliaPlacementDto): CaltaliaPlacement = with(placementDto) {
        // An empty paywall list yields a null paywall rather than an error.
        val paywall = (paywalls.firstOrNull()?.let { paywallsMapper.map(it) })

        CaltaliaPlacement(identifier, paywall, id)
    }

    fun map(dto: List<CaltaliaPlacementDto>): List<CaltaliaPlacement> =
        dto.map(this::map)
}
