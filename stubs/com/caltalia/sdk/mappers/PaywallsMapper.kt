// Stand-in for the Caltalia SDK (com.caltalia.sdk, not served here): maps paywall DTOs for PlacementsMapper.
package com.caltalia.sdk.mappers

import com.caltalia.sdk.client.dto.CaltaliaPaywallDto
import com.caltalia.sdk.domain.CaltaliaPaywall
import com.caltalia.sdk.parser.Parser

internal class PaywallsMapper(
    private val parser: Parser
) {
    fun map(dto: CaltaliaPaywallDto): CaltaliaPaywall = CaltaliaPaywall(dto.id)
}
