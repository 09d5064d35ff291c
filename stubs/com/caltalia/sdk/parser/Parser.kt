// Stand-in for the Caltalia SDK (com.caltalia.sdk, not served here): the JSON parser that the mappers take.
package com.caltalia.sdk.parser

interface Parser
